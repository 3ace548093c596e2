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

const val APP_SETTINGS_NAME = "app_settings"
const val APP_SETTINGS_MODE = Context.MODE_PRIVATE

val countryGamesModule = module {
    /*Navigation*/
    val cicerone = Cicerone.create()
    // Cicerone is created once when the module is built, so these factories hand out the same
    // holder and router every time despite factory scope.
    factory { cicerone.navigatorHolder }
    factory { cicerone.router }

    /*Remote*/
    single { LocaleInterceptor() }

    single {
        OkHttpClient.Builder()
            .addInterceptor(get<LocaleInterceptor>())
            .apply {
                // The Chucker interceptor is only resolved when the flag is on; otherwise its
                // collector and notification are never created.
                if (BuildConfig.CHUCKER_ENABLED) {
                    addInterceptor(get<ChuckerInterceptor>())
                }
            }
            .build()
    }

    single {
        ChuckerCollector(
            context = androidContext(),
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
    }

    single {
        ChuckerInterceptor.Builder(androidContext())
            .collector(get<ChuckerCollector>())
            .build()
    }

    single {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    single {
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl("https://backend.example/api/")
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

    single { get<Retrofit>().create(ScheduleApi::class.java) }

    single { get<Retrofit>().create(ExcursionApi::class.java) }

    single { get<Retrofit>().create(VideoApi::class.java) }

    single { get<Retrofit>().create(AlbumApi::class.java) }

    single { get<Retrofit>().create(PhotoApi::class.java) }

    single { get<Retrofit>().create(ContactsApi::class.java) }

    factory<ScheduleSettingsStorage> {
        ScheduleSettingsStorageImpl(
            get(
                named(
                    APP_SETTINGS_NAME
                )
            )
        )
    }

    // Koin resolves lazily, so declaring this after its consumer is fine.
    single(named(APP_SETTINGS_NAME)) {
        androidContext().getSharedPreferences(APP_SETTINGS_NAME, APP_SETTINGS_MODE)
    }

    // Each binding resolves the storage factory, so provider and keeper are separate instances
    // sharing one preferences file.
    single<ScheduleSettingsProvider> { get<ScheduleSettingsStorage>() }
    single<ScheduleSettingsKeeper> { get<ScheduleSettingsStorage>() }
}
