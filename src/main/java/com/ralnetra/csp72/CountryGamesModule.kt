package com.ralnetra.csp72

import android.content.Context
import android.content.SharedPreferences
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.data.app.calendar.CalendarDao
import com.ralnetra.csp72.model.data.app.event.EventDao
import com.ralnetra.csp72.model.data.remote.LocaleInterceptor
import com.ralnetra.csp72.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.csp72.model.data.remote.calendar.CalendarApi
import com.ralnetra.csp72.model.data.remote.contacts.ContactsApi
import com.ralnetra.csp72.model.data.remote.event.EventApi
import com.ralnetra.csp72.model.data.remote.excursion.ExcursionApi
import com.ralnetra.csp72.model.data.remote.info_for_guests.InfoForGuestsApi
import com.ralnetra.csp72.model.data.remote.information.InformationApi
import com.ralnetra.csp72.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.csp72.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.csp72.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.csp72.model.data.remote.news.NewsApi
import com.ralnetra.csp72.model.data.remote.partners.PartnersApi
import com.ralnetra.csp72.model.data.remote.pdflist.PdfListApi
import com.ralnetra.csp72.model.data.remote.phones.PhonesApi
import com.ralnetra.csp72.model.data.remote.schedule.ScheduleApi
import com.ralnetra.csp72.model.holders.EventIdHolderImpl
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.accreditation.AccreditationRepositoryImpl
import com.ralnetra.csp72.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.csp72.model.repository.calendar.CalendarRepositoryImpl
import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import com.ralnetra.csp72.model.repository.contacts.ContactsRepository
import com.ralnetra.csp72.model.repository.contacts.IContactsRepository
import com.ralnetra.csp72.model.repository.event.EventRepositoryImpl
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.excursions.ExcursionsRepositoryImpl
import com.ralnetra.csp72.model.repository.excursions.IExcursionsRepository
import com.ralnetra.csp72.model.repository.info_for_guests.IInfoForGuestsRepository
import com.ralnetra.csp72.model.repository.info_for_guests.InfoForGuestsRepositoryImpl
import com.ralnetra.csp72.model.repository.mediagallery.album.AlbumsRepositoryImpl
import com.ralnetra.csp72.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.csp72.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.csp72.model.repository.mediagallery.photo.PhotosRepositoryImpl
import com.ralnetra.csp72.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.csp72.model.repository.mediagallery.video.VideoRepositoryImpl
import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.repository.news.NewsRepositoryImpl
import com.ralnetra.csp72.model.repository.offlineaccreditation.AccreditationsListRepositoryImpl
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.csp72.model.repository.partners.IPartnersRepository
import com.ralnetra.csp72.model.repository.partners.PartnersRepositoryImpl
import com.ralnetra.csp72.model.repository.pdflist.IPdfListRepository
import com.ralnetra.csp72.model.repository.pdflist.PdfListRepositoryImpl
import com.ralnetra.csp72.model.repository.phones.IPhonesRepository
import com.ralnetra.csp72.model.repository.phones.PhonesRepositoryImpl
import com.ralnetra.csp72.model.repository.result.IPdfRepository
import com.ralnetra.csp72.model.repository.result.PdfRepositoryImpl
import com.ralnetra.csp72.model.repository.schedule.ISchedulesRepository
import com.ralnetra.csp72.model.repository.schedule.SchedulesRepositoryImpl
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.model.system.linkhandler.LinkRouter
import com.ralnetra.csp72.presentation.accreditation.AccreditationPresenter
import com.ralnetra.csp72.presentation.archive.ArchivePresenter
import com.ralnetra.csp72.presentation.calendar.CalendarPresenter
import com.ralnetra.csp72.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import com.ralnetra.csp72.presentation.contacts.ContactsPresenter
import com.ralnetra.csp72.presentation.countrygames.CountryGamesPresenter
import com.ralnetra.csp72.presentation.excursion.ExcursionPresenter
import com.ralnetra.csp72.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsPresenter
import com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemPresenter
import com.ralnetra.csp72.presentation.invite.PdfPresenter
import com.ralnetra.csp72.presentation.mainactivity.MainActivityPresenter
import com.ralnetra.csp72.presentation.mediagallery.MediaGalleryPresenter
import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsPresenter
import com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import com.ralnetra.csp72.presentation.mediagallery.videos.VideoPresenter
import com.ralnetra.csp72.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.csp72.presentation.news.NewsPresenter
import com.ralnetra.csp72.presentation.newslist.NewsListPresenter
import com.ralnetra.csp72.presentation.offlineaccreditation.AccreditationsListPresenter
import com.ralnetra.csp72.presentation.partners.PartnersPresenter
import com.ralnetra.csp72.presentation.partners_item.PartnersItemPresenter
import com.ralnetra.csp72.presentation.pdflist.PdfListPresenter
import com.ralnetra.csp72.presentation.phones.PhonesPresenter
import com.ralnetra.csp72.presentation.scanner.ScannerPresenter
import com.ralnetra.csp72.presentation.schedule.SchedulePresenter
import com.ralnetra.csp72.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import com.ralnetra.csp72.util.GlobalNavigation
import com.ralnetra.csp72.util.IGlobalNavigation
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

val countryGamesModule = module {
    //region Navigation
    val cicerone = Cicerone.create()
    // Both singles read from the one Cicerone created when the module is defined. Commands sent
    // through Router therefore reach whichever navigator is attached to this NavigatorHolder.
    // Creating a Cicerone per definition would split them.
    single<NavigatorHolder> { cicerone.navigatorHolder }
    single<Router> { cicerone.router }
    //endregion

    single<AccreditationDao> { provideAccreditationDao(get()) }
    single<EventDao> { provideEventDao(get()) }
    single<CalendarDao> { provideCalendarDao(get()) }

    // A single, so every class that injects IEventIdHolder shares one instance, and a value stored
    // in it is visible to all of them.
    single<IEventIdHolder> { EventIdHolderImpl() }
    single<IGlobalNavigation> { GlobalNavigation(getKoin().get(), get()) }
    // Koin resolves each get() by the constructor parameter's type. Every parameter type needs
    // exactly one matching definition in this module or in another loaded module, or resolution
    // fails at injection time.
    single<ILinkRouter> { LinkRouter(get(), get(), get(), get(), get(), get(), get()) }

    // Koin caches whatever getInstance returns, so this definition hands out one ErrorHandler for
    // the app's lifetime.
    single { ErrorHandler.getInstance() }

    // The client builds its own logging, Chucker and LocaleInterceptor instances, so changing the
    // singles defined below does not affect it. OkHttp runs application interceptors in the order
    // they are added, so logging and Chucker see each request before LocaleInterceptor handles it.
    single<OkHttpClient> {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BASIC logs only request and response lines with timing, never headers or bodies.
                // Release builds log nothing.
                level = when(BuildConfig.DEBUG) {
                    true -> HttpLoggingInterceptor.Level.BASIC
                    false -> HttpLoggingInterceptor.Level.NONE
                }
            })
            .addInterceptor(ChuckerInterceptor(
                context = get(),
                collector = get(),
                maxContentLength = 250000L,
                alwaysReadResponseBody = false
            ))
            .addInterceptor(LocaleInterceptor())
            .build()
    }
    // One collector backs both ChuckerInterceptor definitions, so all captured traffic lands in
    // one store and one notification. Captured transactions are kept for one hour.
    single {
        ChuckerCollector(
            context = get(),
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
    }
    // maxContentLength caps each stored body at 250000 bytes. With alwaysReadResponseBody false,
    // Chucker does not read a response body the caller never consumes.
    single {
        ChuckerInterceptor(
            context = get(),
            collector = get(),
            maxContentLength = 250000L,
            alwaysReadResponseBody = false
        )
    }
    single {
        HttpLoggingInterceptor()
    }
    // Every Api below comes from this single Retrofit, so all of them share the OkHttpClient
    // single and its interceptors. Retrofit rejects a baseUrl whose path does not end in '/'.
    single {
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
    single {
        LocaleInterceptor()
    }
    // Each Api is a single, so its Retrofit proxy is created once and reused.
    single {
        get<Retrofit>().create(ScheduleApi::class.java)
    }
    single {
        get<Retrofit>().create(ExcursionApi::class.java)
    }
    single {
        get<Retrofit>().create(VideoApi::class.java)
    }
    single {
        get<Retrofit>().create(AlbumApi::class.java)
    }
    single {
        get<Retrofit>().create(PhotoApi::class.java)
    }
    single {
        get<Retrofit>().create(ContactsApi::class.java)
    }
    single {
        get<Retrofit>().create(CalendarApi::class.java)
    }
    single {
        get<Retrofit>().create(EventApi::class.java)
    }
    single {
        get<Retrofit>().create(PdfListApi::class.java)
    }
    single {
        get<Retrofit>().create(AccreditationApi::class.java)
    }
    single {
        get<Retrofit>().create(InformationApi::class.java)
    }
    single {
        get<Retrofit>().create(NewsApi::class.java)
    }
    single {
        get<Retrofit>().create(InfoForGuestsApi::class.java)
    }
    single {
        get<Retrofit>().create(PhonesApi::class.java)
    }
    single {
        get<Retrofit>().create(PartnersApi::class.java)
    }


    single {
        SchedulersProvider()
    }
    // Stored values live in the private file named "preferences". Renaming it starts from an empty
    // file, and values saved under the old name are no longer read.
    single<SharedPreferences> {
        getKoin().get<Context>().getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    //repositories
    factory<IExcursionsRepository> {
        // This is the only repository given an asset path as a constructor argument.
        ExcursionsRepositoryImpl(get(), get(), get(), AssetsConfig.EXCURSIONS_APP_PATH)
    }
    factory<ICalendarRepository> {
        CalendarRepositoryImpl(get(), get(), get())
    }
    factory<ISchedulesRepository> {
        SchedulesRepositoryImpl(get(), get(), get())
    }
    factory<IVideoRepository> {
        VideoRepositoryImpl(get(), get(), get())
    }
    factory<IAlbumsRepository> {
        AlbumsRepositoryImpl(get(), get(), get())
    }
    factory<IPhotosRepository> {
        PhotosRepositoryImpl(get(), get(), get())
    }
    factory<IEventRepository> {
        EventRepositoryImpl(get(), get(), get())
    }
    factory<IContactsRepository> {
        ContactsRepository(get(), get(), get())
    }
    factory<IPdfRepository> {
        // PdfRepositoryImpl takes no dependencies from this module.
        PdfRepositoryImpl()
    }
    factory<IPdfListRepository> {
        PdfListRepositoryImpl(get(), get(), get(), get())
    }
    factory<IAccreditationRepository> {
        AccreditationRepositoryImpl(get(), get(), get(), get(), get(), get())
    }
    factory<IAccreditationsListRepository> {
        AccreditationsListRepositoryImpl(get(), get(), get(), get(), get())
    }
    factory<INewsRepository> {
        NewsRepositoryImpl(get(), get(), get())
    }
    factory<IInfoForGuestsRepository> {
        InfoForGuestsRepositoryImpl(get(), get(), get())
    }
    factory<IPhonesRepository> {
        PhonesRepositoryImpl(get(), get())
    }
    factory<IPartnersRepository> {
        PartnersRepositoryImpl(get(), get(), get())
    }


    //presenters
    factory {
        CountryGamesPresenter(get(), get(), get(), get(), get())
    }
    factory {
        CalendarPresenter(get(), get(), get(), get())
    }
    factory {
        DetailedCalendarPresenter(get(), get(), get(), get())
    }
    factory {
        MediaGalleryPresenter(get(), get())
    }
    factory {
        AlbumsPresenter(get(), get(), get(), get())
    }
    factory {
        VideoPresenter(get(), get(), get(), get())
    }
    factory {
        VideoPlayerPresenter(get())
    }
    factory {
        ExcursionPresenter(get(), get(), get(), get())
    }
    factory {
        SchedulePresenter(get(), get(), get(), get())
    }
    factory {
        DetailedSchedulePresenter(get(), get(), get(), get())
    }
    factory {
        DetailedExcursionPresenter(get(), get(), get())
    }
    factory {
        PdfPresenter(get(), get(), get())
    }
    factory {
        PdfListPresenter(get(), get(), get(), get())
    }
    factory {
        PhotoGalleryPresenter(get(), get(), get())
    }
    factory {
        PhotoViewerPresenter(get(), get())
    }
    factory {
        ContactsPresenter(get(), get(), get())
    }
    factory {
        ScannerPresenter(get(), get())
    }
    factory {
        AccreditationPresenter(get(), get(), get(), get())
    }
    factory {
        MainActivityPresenter(get(), get(), get(), get())
    }
    factory {
        NavigationDrawerPresenter(get(), get())
    }
    factory {
        AccreditationsListPresenter(get(), get(), get())
    }
    factory {
        NewsListPresenter(get(), get(), get())
    }
    factory {
        NewsPresenter(get(), get(), get())
    }
    factory {
        ArchivePresenter(get(), get(), get())
    }
    factory {
        InfoForGuestsPresenter(get(), get(), get(), get())
    }
    factory {
        InfoForGuestsItemPresenter(get(), get(), get(), get())
    }
    factory {
        PhonesPresenter(get(), get(), get(), get())
    }
    factory {
        PartnersPresenter(get(), get(), get())
    }
    factory {
        PartnersItemPresenter(get(), get(), get(), get())
    }
}
