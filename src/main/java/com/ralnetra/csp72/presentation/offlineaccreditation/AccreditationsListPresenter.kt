/*
 * Builds the list of event accreditations shown on screen by joining stored accreditation items
 * with the event list, and opens a barcode screen when an item is tapped. On the first view attach
 * it combines the two streams. Each new emission from either source rebuilds the list on the io
 * scheduler and delivers it on the ui scheduler. The subscription is handed to untilDestroy, tying
 * it to the presenter's lifetime.
 */
package com.ralnetra.csp72.presentation.offlineaccreditation

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.app.event.Event
import com.ralnetra.csp72.model.entity.app.eventaccreditation.EventAccreditation
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import com.google.zxing.BarcodeFormat
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class AccreditationsListPresenter(
        private val router: Router,
        private val eventRepo: IEventRepository,
        private val repository: IAccreditationsListRepository,
        private val schedulers: SchedulersProvider
) : BasePresenter<AccreditationsListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // combineLatest waits until both sources have emitted at least once, then re-emits the
        // latest pair whenever either one emits again.
        Flowable.combineLatest(repository.getAccreditations(),
                eventRepo.observeEvents(),
                BiFunction<List<AccreditationItem>, List<Event>, Pair<List<AccreditationItem>, List<Event>>> { accreditations, events ->
                    accreditations to events
                })
                .map { (accreditations, events) ->
                    val eventAccreditations = mutableListOf<EventAccreditation>()

                    for (event in events) {
                        // find takes the first accreditation with a matching eventId, so later
                        // duplicates for the same event are ignored; output follows the order of
                        // the events.
                        val accreditation = accreditations.find { it.eventId == event.eventId }
                        val accreditationName = event.name
                        val barcode = accreditation?.barcode
                        // An event is dropped when it has no name or no matching accreditation
                        // with a barcode; for example, three events where one has no accreditation
                        // give two items.
                        val item = if (accreditationName == null || barcode == null) {
                            null
                        } else {
                            EventAccreditation(accreditationName, barcode)
                        }
                        item?.run { eventAccreditations.add(this) }
                    }
                    eventAccreditations
                }
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe({
                    // An empty list shows the error state; later emissions are still shown.
                    if (it.isNullOrEmpty()) {
                        viewState.onError()
                    } else {
                        viewState.loadData(it)
                    }
                }, {
                    // A failure ends this subscription, so later emissions from either source are
                    // no longer shown.
                    viewState.onError()
                }).untilDestroy()
    }

    fun onAccreditationClicked(barcode: String) {
        // Every item opens with CODE_128 as the barcode format, whatever barcode string is passed.
        router.navigateTo(Screens.Accreditation(barcode, BarcodeFormat.CODE_128))
    }
}
