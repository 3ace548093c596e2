/*
 * Declares a single operation for opening a link given as a Uri, which may be null.
 */
package com.ralnetra.csp72.model.system.linkhandler

import android.net.Uri

interface ILinkRouter {
    fun loadLink(url: Uri?)

}
