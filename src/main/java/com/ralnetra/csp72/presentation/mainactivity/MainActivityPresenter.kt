/*
 * Presenter for the main activity. On first attach it asks the view to check the network once and
 * mirrors the drawer's open state into the view until the presenter is destroyed. Screen commands
 * replace the router's whole back stack.
 */
package com.ralnetra.csp72.presentation.mainactivity

import com.ralnetra.csp72.presentation.BasePresenter
import com.ralnetra.csp72.util.IGlobalNavigation
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@InjectViewState
class MainActivityPresenter(
    private val router: Router,
    private val drawerListener: IGlobalNavigation,
) : BasePresenter<MainActivityView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.checkNetwork()

        val disposable = drawerListener.observeRelay().subscribe { isOpen ->
            viewState.toggleDrawer(isOpen)
        }
        untilDestroy(disposable)
    }

    fun onOpenScreenCommand(screen: SupportAppScreen) = router.newRootScreen(screen)

}
