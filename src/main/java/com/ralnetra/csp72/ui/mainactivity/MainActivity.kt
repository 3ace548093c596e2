/*
 * Hosts the app's main screen: it inflates a layout with a drawer and a content frame and
 * subscribes to push topics on creation. It also lets its Moxy presenter drive the drawer and pick
 * the first screen from the network state. Navigation goes through a Cicerone NavigatorHolder from
 * Koin's root scope. The navigator that swaps fragments into content_frame is attached only
 * between onResume and onPause.
 */
package com.ralnetra.csp72.ui.mainactivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.presentation.mainactivity.MainActivityPresenter
import com.ralnetra.csp72.presentation.mainactivity.MainActivityView
import com.ralnetra.csp72.services.FirebasePushService
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.activity_main.*
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator

class MainActivity : MvpAppCompatActivity(), MainActivityView {
    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    /**
     * Resolved from Koin on first use in onResume; LazyThreadSafetyMode.NONE skips locking, so it
     * must only be read on the main thread.
     */
    private val navigatorHolder by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().scopeRegistry.rootScope.get<NavigatorHolder>()
    }
    private val navigator by lazy { SupportAppNavigator(this, R.id.content_frame) }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed, so navigation commands sent while paused are not applied to
        // this activity's fragment manager.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Subscribe to FCM
        FirebasePushService.subscribeTopic()
    }

    override fun toggleDrawer(isOpen: Boolean) {
        if (isOpen) {
            drawer_layout.openDrawer(Gravity.START)
        } else {
            // closeDrawers shuts every open drawer, not just the start one.
            drawer_layout.closeDrawers()
        }
    }

    override fun checkNetwork() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only checks that some active network exists: with one, CountryGames opens; with none,
        // Contacts opens.
        if (cm.activeNetworkInfo != null) {
            presenter.onOpenScreenCommand(Screens.CountryGames)
        } else {
            presenter.onOpenScreenCommand(Screens.Contacts)
        }
    }

    @ProvidePresenter
    fun providePresenter(): MainActivityPresenter {
        // Moxy reaches this through the binder when it needs a new presenter; the instance comes
        // from Koin's root scope.
        return getKoin().scopeRegistry.rootScope.get()
    }
}
