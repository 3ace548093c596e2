/*
 * Opens a partner's link through the link router when the item is clicked. No command is ever sent
 * to the view.
 */
package com.ralnetra.csp72.presentation.partners_item

import android.net.Uri
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState

@InjectViewState
class PartnersItemPresenter(private val linkRouter: ILinkRouter) : BasePresenter<PartnersItemView>() {

    fun onPartnerClicked(uri: String){
        // runCatching swallows any failure from parsing or routing the link, so a bad link is
        // ignored silently.
        runCatching {
            // Links without a scheme are opened over https
            linkRouter.loadLink(Uri.parse(if (uri.startsWith("http")) uri else "https://$uri"))
        }
    }
}
