/*
 * Presenter for a guests' info item screen that sends back presses to the Cicerone router and
 * opens tapped links through the link router.
 */
package com.ralnetra.csp72.presentation.info_for_guests_item

import android.net.Uri
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class InfoForGuestsItemPresenter(
    private val router: Router,
    private val linkRouter: ILinkRouter,
) : BasePresenter<InfoForGuestsItemView>() {

    fun onBackPressed() = router.exit()

    fun onInfoItemClicked(uri: String) {
        runCatching {
            linkRouter.loadLink(Uri.parse(if (!uri.startsWith("http")) "https://$uri" else uri))
        }
    }
}
