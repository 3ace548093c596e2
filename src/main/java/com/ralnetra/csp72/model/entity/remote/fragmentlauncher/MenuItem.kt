/*
 * Builds an event's menu: getItems turns the event's flags and fields into an ordered list of
 * entries, each pairing an icon id and string resource with either a Cicerone screen or a
 * LinkInfo. Schedule, gallery and information always appear; the rest appear only when the event
 * enables them.
 */
package com.ralnetra.csp72.model.entity.remote.fragmentlauncher

import android.webkit.URLUtil

import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.repository.Icons
import com.ralnetra.csp72.util.PdfTemporarySolution

import java.io.Serializable

import ru.terrakok.cicerone.android.support.SupportAppScreen

data class MenuItem(
    val icon: Int,
    val nameRes: Int,
    val screen: SupportAppScreen? = null,
    val linkInfo: LinkInfo? = null
) : Serializable {
    companion object {
        fun getItems(event: EventItem): List<MenuItem> {
            return mutableListOf<MenuItem>().apply {
                add(MenuItem(Icons.SCHEDULE.id, R.string.event_media_schedule, Screens.Schedule))
                if (event.withTickets)
                    // When tickets are on but buyTicketsUrl is null, the entry is still added with
                    // neither a screen nor a link.
                    add(MenuItem(Icons.TICKET.id, R.string.event_buy_ticket, linkInfo = event.buyTicketsUrl?.let { LinkInfo(it, false) }))
                add(MenuItem(Icons.PICTURE.id, R.string.gallery_media, Screens.MediaGallery))
                // The information screen receives the event link only if URLUtil accepts it as a
                // valid URL, otherwise null.
                add(
                    MenuItem(
                        Icons.INFORMATION.id,
                        R.string.event_info,
                        Screens.PdfList(
                            "event_informations/index",
                            PdfTemporarySolution.INFORMATION.type,
                            if (URLUtil.isValidUrl(event.link)) event.link else null
                        )
                    )
                )
                if (event.isWithAccreditation)
                    add(MenuItem(Icons.ACCREDITATION.id, R.string.accreditation_label, Screens.Scanner,))
                if (event.isWithNews)
                    add(MenuItem(Icons.NEWS.id, R.string.news, Screens.NewsList))
                if (event.isWithExcursions)
                    add(MenuItem(Icons.COMPASS.id, R.string.excursions, Screens.Excursion))
                // Live results need a non-blank live value; unlike the ticket link, this one sets
                // showAlert to true.
                if (!event.live.isNullOrBlank())
                    add(MenuItem(Icons.AWARD.id, R.string.event_result_online, linkInfo = event.live?.let { LinkInfo(it, true) }))
                if (event.isWithPartners)
                    // Partners and phones screens take the event id as a string.
                    add(MenuItem(Icons.PARTNERS.id, R.string.event_partners, Screens.Partners(event.id.toString())))
                if (event.isWithTelephones)
                    add(MenuItem(Icons.PHONE_EVENT.id, R.string.event_phones, Screens.Phones(event.id.toString())))
            }
        }
    }
}
