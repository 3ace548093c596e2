/*
 * Builds the navigation drawer menu and switches root screens from it. On first attach it shows
 * the default menu and then loads events. An empty event list sends the app to the calendar.
 * Otherwise the first event's id becomes the current event and the menu is rebuilt from the
 * events. If loading events fails, it falls back to the calendar and the default menu and starts
 * an accreditation lookup that can replace that menu. Each bindData replaces the previous menu in
 * the view state, so the drawer shows whichever menu was delivered last.
 */
package com.ralnetra.csp72.presentation.navigationdrawer

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.app.menu.Menu
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import com.ralnetra.csp72.util.IGlobalNavigation
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@InjectViewState
class NavigationDrawerPresenter(
        private val router: Router,
        private val eventRepo: IEventRepository,
        private val eventIdHolder: IEventIdHolder,
        private val errorHandler: ErrorHandler,
        private val drawer: IGlobalNavigation,
        private val accreditationsRepository: IAccreditationsListRepository,
        private val schedulersProvider: SchedulersProvider
) : BasePresenter<NavigationDrawerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The default menu is bound first so the drawer has items before the events request
        // finishes.
        with(viewState) {
            bindData(Menu.getDefaultMenuItems())
        }

        val disposable = eventRepo.getEvents()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        {
                            // newRootChain clears the back stack and makes Calendar the root
                            // screen.
                            if (it.items.isEmpty()) {
                                router.newRootChain(Screens.Calendar)
                            } else {
                                // If the first event has a null id, the held id stays unchanged.
                                it.items.first().id?.let { id -> eventIdHolder.setId(id) }
                            }
                            // The menu is rebuilt from the items even when the list is empty, so
                            // archivedExists alone can still shape it.
                            with(viewState) {
                                bindData(Menu.getMenuListItems(it.items, it.archivedExists))
                            }
                        },
                        {
                            // This lookup runs asynchronously. If its result arrives after the
                            // default menu below is bound, it replaces that menu, because only the
                            // newest bindData is kept.
                            getAccreditations()
                            router.newRootChain(Screens.Calendar)
                            viewState.bindData(Menu.getDefaultMenuItems())
                            errorHandler.proceed(it)
                        }
                )

        untilDestroy(disposable)
    }

    /**
     * A null eventId keeps the currently held id. newRootScreen then leaves the chosen screen as
     * the only one on the back stack before the drawer closes.
     */
    fun onOpenScreenCommand(screen: SupportAppScreen, eventId: Int?) {
        eventId?.let { eventIdHolder.setId(it) }
        router.newRootScreen(screen)
        drawer.close()
    }

    /**
     * Rebuilds the menu from whether any accreditations exist; a null or empty result passes
     * false.
     */
    fun getAccreditations() {
        untilDestroy(
                accreditationsRepository.getAccreditations()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe({ result ->
                            viewState.bindData(Menu.getMenuAccreditations(!result.isNullOrEmpty()))
                        }, {
                            // On failure the drawer shows the default menu instead.
                            viewState.bindData(Menu.getDefaultMenuItems())
                        })
        )
    }
}
