/*
 * Loads guest information when the first view attaches and turns it into four fixed tiles: planes,
 * trains, hotels and cafes. The repository call runs on the io scheduler and delivers on the ui
 * scheduler. A result reaches the view through loadData, and an error goes to the error handler.
 * The subscription is passed to untilDestroy. A tap on a tile opens the item screen with that
 * tile's title and items.
 */
package com.ralnetra.csp72.presentation.info_for_guests

import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoForGuests
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem
import com.ralnetra.csp72.model.repository.info_for_guests.IInfoForGuestsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class InfoForGuestsPresenter(
    private val router: Router,
    private val repository: IInfoForGuestsRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<InfoForGuestsView>() {

    /**
     * Ids each tile looks up in the repository result; they must match the ids of the
     * InfoForGuests entries.
     */
    companion object {
        private const val PLANE_ID = 1
        private const val TRAIN_ID = 2
        private const val HOTEL_ID = 3
        private const val CAFE_ID = 4
    }

    /**
     * Runs once per presenter, so a view that reattaches gets the list replayed from the view
     * state instead of triggering a new load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        repository.getInfo()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { list -> viewState.loadData(getInfoForGuests(list)) },
                { e -> errorHandler.proceed(e) }
            ).untilDestroy()
    }

    fun onInfoClicked(title: String, infoItemsList: List<InfoItem>) {
        router.navigateTo(Screens.InfoForGuestsItem(title, infoItemsList))
    }

    /**
     * Always returns four tiles in a fixed order, whatever the input. Each tile takes the items of
     * the first entry with its id, or null if none matches; for example, a list holding only id 3
     * fills in hotels only.
     */
    private fun getInfoForGuests(infoForGuestsList: List<InfoForGuests>): List<InfoForGuestsUi> = listOf(
        InfoForGuestsUi(PLANE_ID, R.string.info_for_guests_planes, infoForGuestsList.firstOrNull { it.id == PLANE_ID }?.items, R.drawable.ic_plane),
        InfoForGuestsUi(TRAIN_ID, R.string.info_for_guests_trains, infoForGuestsList.firstOrNull { it.id == TRAIN_ID }?.items, R.drawable.ic_train),
        InfoForGuestsUi(HOTEL_ID,R.string.info_for_guests_hotels, infoForGuestsList.firstOrNull { it.id == HOTEL_ID }?.items, R.drawable.ic_hotel),
        InfoForGuestsUi(CAFE_ID,R.string.info_for_guests_cafes, infoForGuestsList.firstOrNull { it.id == CAFE_ID }?.items, R.drawable.ic_cafe),

        )
}
