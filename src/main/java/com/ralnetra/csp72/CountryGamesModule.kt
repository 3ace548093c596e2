/*
 * Builds the Koin module that wires the app's dependency graph. It sets up navigation from a
 * single Cicerone instance and an OkHttp client that feeds one Retrofit instance, which backs the
 * remote API interfaces. It also provides a private preferences file and registers named
 * definitions for the remaining APIs, DAOs, shared state, repositories and presenters. Singles are
 * built on first request and then reused, while factories build a new object on every get.
 * Dependencies are resolved lazily inside the lambdas (Retrofit needs OkHttpClient, which needs
 * LocaleInterceptor and optionally ChuckerInterceptor), so the order of declarations in the module
 * does not matter.
 */
package com.ralnetra.csp72

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.ralnetra.csp72.model.data.remote.LocaleInterceptor
import com.ralnetra.csp72.model.data.remote.contacts.ContactsApi
import com.ralnetra.csp72.model.data.remote.excursion.ExcursionApi
import com.ralnetra.csp72.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.csp72.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.csp72.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.csp72.model.data.remote.schedule.ScheduleApi
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.terrakok.cicerone.Cicerone

/**
 * Serves both as the preferences file name and as the Koin qualifier, so injecting the preferences
 * needs get(named(APP_SETTINGS_NAME)).
 */
const val APP_SETTINGS_NAME = "app_settings"
/**
 * MODE_PRIVATE keeps the preferences file readable only by this app.
 */
const val APP_SETTINGS_MODE = Context.MODE_PRIVATE

val countryGamesModule = module {
    /*Navigation*/
    val cicerone = Cicerone.create()
    // The Cicerone instance is created once, when the module is defined, so these factories still
    // return the same holder and router every time, and router commands reach whichever navigator
    // is currently set on that holder.
    factory { cicerone.navigatorHolder }
    factory { cicerone.router }

    /*Remote*/
    single { LocaleInterceptor() }

    single {
        OkHttpClient.Builder()
            .addInterceptor(get<LocaleInterceptor>())
            .apply {
                // With the flag off, ChuckerInterceptor is never requested, so neither it nor
                // ChuckerCollector is ever built. Application interceptors run in the order they
                // are added, so Chucker records each request after LocaleInterceptor has handled
                // it.
                if (BuildConfig.CHUCKER_ENABLED) {
                    addInterceptor(get<ChuckerInterceptor>())
                }
            }
            .build()
    }

    single {
        // Captured traffic is kept for one hour and announced through a notification.
        ChuckerCollector(
            context = androidContext(),
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
    }

    single {
        // Built once, and it writes every captured call into the shared collector above.
        ChuckerInterceptor.Builder(androidContext())
            .collector(get<ChuckerCollector>())
            .build()
    }

    single {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    single {
        // Every API interface shares this client, its base URL, and Gson date fields parsed and
        // written with the "yyyy-MM-dd HH:mm:ss" pattern. RxJava2CallAdapterFactory.create()
        // yields synchronous observables, so callers must pick the thread with subscribeOn.
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // Each API proxy is created once from the shared Retrofit instance and reused by every
    // repository that asks for it.
    single { get<Retrofit>().create(ScheduleApi::class.java) }

    single { get<Retrofit>().create(ExcursionApi::class.java) }

    single { get<Retrofit>().create(VideoApi::class.java) }

    single { get<Retrofit>().create(AlbumApi::class.java) }

    single { get<Retrofit>().create(PhotoApi::class.java) }

    single { get<Retrofit>().create(ContactsApi::class.java) }

    // Opened once with the application context, so every holder reads and writes the same
    // preferences instance.
    single(named(APP_SETTINGS_NAME)) {
        androidContext().getSharedPreferences(APP_SETTINGS_NAME, APP_SETTINGS_MODE)
    }

    // These APIs are also singles, so each is built once and shared, the same as the Retrofit
    // proxies above.
    single(definition = AccreditationApiDefinition)
    single(definition = CalendarApiDefinition)
    single(definition = EventApiDefinition)
    single(definition = InfoForGuestsApiDefinition)
    single(definition = InformationApiDefinition)
    single(definition = NewsApiDefinition)
    single(definition = PartnersApiDefinition)
    single(definition = PdfListApiDefinition)
    single(definition = PhonesApiDefinition)

    /*Local*/
    // One database per DAO: each definition builds its database once, as a single.
    single(definition = AccreditationDaoDefinition)
    single(definition = CalendarDaoDefinition)
    single(definition = EventDaoDefinition)

    /*Shared state*/
    // The drawer sets the event that every event screen reads, and the screens' menu buttons
    // open the drawer that MainActivity listens to: one instance of each.
    single(definition = EventIdHolderDefinition)
    single(definition = GlobalNavigationDefinition)
    single(definition = ErrorHandlerDefinition)
    single(definition = SchedulersProviderDefinition)
    // Unlike the singles around it, this is a factory, so each requester gets its own instance.
    factory(definition = LinkRouterDefinition)

    /*Repositories*/
    factory(definition = AccreditationRepositoryDefinition)
    factory(definition = AccreditationsListRepositoryDefinition)
    factory(definition = AlbumsRepositoryDefinition)
    factory(definition = CalendarRepositoryDefinition)
    factory(definition = ContactsRepositoryDefinition)
    factory(definition = EventRepositoryDefinition)
    factory(definition = ExcursionsRepositoryDefinition)
    factory(definition = InfoForGuestsRepositoryDefinition)
    factory(definition = NewsRepositoryDefinition)
    factory(definition = PartnersRepositoryDefinition)
    factory(definition = PdfListRepositoryDefinition)
    factory(definition = PdfRepositoryDefinition)
    factory(definition = PhonesRepositoryDefinition)
    factory(definition = PhotosRepositoryDefinition)
    factory(definition = ScheduleRepositoryDefinition)
    factory(definition = VideoRepositoryDefinition)

    /*Presenters*/
    factory(definition = AccreditationPresenterDefinition)
    factory(definition = AccreditationsListPresenterDefinition)
    factory(definition = AlbumsPresenterDefinition)
    factory(definition = ArchivePresenterDefinition)
    factory(definition = CalendarPresenterDefinition)
    factory(definition = ContactsPresenterDefinition)
    factory(definition = CountryGamesPresenterDefinition)
    factory(definition = DetailedCalendarPresenterDefinition)
    factory(definition = DetailedExcursionPresenterDefinition)
    factory(definition = DetailedSchedulePresenterDefinition)
    factory(definition = ExcursionPresenterDefinition)
    factory(definition = InfoForGuestsItemPresenterDefinition)
    factory(definition = InfoForGuestsPresenterDefinition)
    factory(definition = MainActivityPresenterDefinition)
    factory(definition = MediaGalleryPresenterDefinition)
    factory(definition = NavigationDrawerPresenterDefinition)
    factory(definition = NewsListPresenterDefinition)
    factory(definition = NewsPresenterDefinition)
    factory(definition = PartnersItemPresenterDefinition)
    factory(definition = PartnersPresenterDefinition)
    factory(definition = PdfListPresenterDefinition)
    factory(definition = PdfPresenterDefinition)
    factory(definition = PhonesPresenterDefinition)
    factory(definition = PhotoGalleryPresenterDefinition)
    factory(definition = PhotoViewerPresenterDefinition)
    factory(definition = ScannerPresenterDefinition)
    factory(definition = SchedulePresenterDefinition)
    factory(definition = VideoPlayerPresenterDefinition)
    // This is the last presenter registration; a new screen needs its own definition added here to
    // become injectable.
    factory(definition = VideoPresenterDefinition)
}
