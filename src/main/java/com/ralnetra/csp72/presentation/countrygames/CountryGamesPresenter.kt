/*
 * Drives the country games screen. On first attach it follows the current event id, loads that
 * event and pushes the event and its menu items to the view state. A menu selection then either
 * opens a link, possibly behind an alert, or navigates with the Cicerone router.
 */
package com.ralnetra.csp72.presentation.countrygames

import android.net.Uri
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.LinkInfo
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class CountryGamesPresenter(
    private val router: Router,
    private val eventIdHolder: IEventIdHolder,
    private val repository: IEventRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler,
    private val linkRouter: ILinkRouter
) : BasePresenter<CountryGamesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each id the holder emits triggers one getEvent call on the io scheduler. Results switch
        // to the ui scheduler before touching viewState, and failures go to errorHandler.
        eventIdHolder.observeId()
            .observeOn(schedulers.io())
            .flatMapSingle { repository.getEvent(it) }
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.setUi(it)
                viewState.bindData(MenuItem.getItems(it))
            }, {
                errorHandler.proceed(it)
            }).untilDestroy()
    }

    fun onMenuItemSelected(menuItem: MenuItem) {
        // A non-blank link takes priority over a screen, and an item with neither does nothing.
        when {
            menuItem.linkInfo != null && menuItem.linkInfo.link.isNotBlank() -> openLink(menuItem.linkInfo)
            menuItem.screen != null -> router.navigateTo(menuItem.screen)
        }
    }

    private fun openLink(link: LinkInfo) =
        when {
            link.showAlert -> {
                viewState.showAlert(link.link)
            }
            else -> openBrowser(link.link)
        }

    fun openBrowser(url: String) {
        runCatching {
            linkRouter.loadLink(
                Uri.parse(
                    if (!url.startsWith("http"))
                        "https://$url"
                    else url
                )
            )
        }
    }
}
