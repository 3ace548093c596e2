/*
 * Builds navigation menu entries, each pairing a screen with either a literal or a resource title
 * and an optional ordering weight. The companion assembles whole lists: a fixed three-entry
 * default set, extended either with one entry per remote event plus an optional archive entry, or
 * with an optional accreditations entry. Nothing here sorts by weight, so list order is insertion
 * order.
 */
package com.ralnetra.csp72.model.entity.app.menu

import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import java.io.Serializable
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * title carries text from remote data while titleRes carries a string resource; default entries
 * set only titleRes, event entries only title, and only event entries set eventId.
 */
data class Menu(
    var title: String? = null,
    var screen: SupportAppScreen,
    var isRemote: Boolean = false,
    var weight: Int? = null,
    val eventId: Int? = null,
    val titleRes: Int? = null
) : Serializable {
    companion object {
        /**
         * Builds a new list on each call, in the order contacts (weight -1), guest info (-2),
         * calendar (Int.MAX_VALUE).
         */
        fun getDefaultMenuItems(): List<Menu> {
            return listOf(
                Menu(
                    weight = -1,
                    screen = Screens.Contacts,
                    titleRes = R.string.contacts
                ),
                Menu(
                    weight = -2,
                    screen = Screens.InfoForGuests,
                    titleRes = R.string.menu_info_for_guests
                ),
                Menu(
                    weight = Int.MAX_VALUE,
                    screen = Screens.Calendar,
                    titleRes = R.string.calendar_events
                )
            )
        }

        /**
         * Each event becomes a CountryGames entry with the event's name, weight and id, so all
         * event entries share one screen and differ only by eventId.
         */
        fun getMenuListItems(menuList: List<EventItem>, archivedExists: Boolean): List<Menu> {
            val menuItems = arrayListOf<Menu>()
            menuList.forEach { tempItem ->
                val menuItem = Menu(
                    title = tempItem.name,
                    screen = Screens.CountryGames,
                    isRemote = true,
                    weight = tempItem.weight,
                    eventId = tempItem.id
                )
                menuItems.add(menuItem)
            }
            // The archive entry, with weight 0, is added only when archivedExists is true; for
            // example, two events with true give 3 + 2 + 1 = 6 entries.
            val archive =
                if (archivedExists)
                    listOf(
                        Menu(
                            weight = 0,
                            screen = Screens.Archive,
                            titleRes = R.string.archive
                        )
                    )
                else listOf()
            // Order is defaults, then events in input order, then archive; an empty event list
            // with false yields only the three defaults.
            return getDefaultMenuItems() + menuItems + archive
        }

        /**
         * Copies the defaults into a mutable list and appends an accreditations entry with no
         * weight only when hasAccreditations is true, giving three or four entries.
         */
        fun getMenuAccreditations(hasAccreditations: Boolean): List<Menu> {
            return getDefaultMenuItems().toMutableList().also { items ->
                if (hasAccreditations)
                    items.add(
                        Menu(
                            screen = Screens.AccreditationsList,
                            titleRes = R.string.accreditations
                        )
                    )
            }
        }
    }
}
