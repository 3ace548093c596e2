package com.ralnetra.csp72.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.ralnetra.csp72.countryGamesModule
import com.ralnetra.csp72.services.FirebasePushService
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.fresco.FrescoImageLoader
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class CspApp : Application() {
    /**
     * MultiDex is installed here, before onCreate runs, so classes in secondary dex files can be
     * loaded once Koin and the image viewer start.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@CspApp)
            @Suppress("DEPRECATION")
            modules(countryGamesModule)
        }
        // BigImageViewer gets its Fresco-backed loader once at process start, before any viewer is
        // shown.
        BigImageViewer.initialize(FrescoImageLoader.with(this))

        // Runs on every process start, after Koin is up. There is no manifest merger here, so no
        // FirebaseInitProvider: the default FirebaseApp is set up from the google-services values.
        FirebaseApp.initializeApp(this)
        FirebasePushService.subscribeTopic()
    }
}
