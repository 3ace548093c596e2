/*
 * Opens a non-blank link in whichever app handles viewing it, and does nothing for a null or blank
 * Uri.
 */
package com.ralnetra.csp72.model.system.linkhandler

import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkRouter(private val context: Context) : ILinkRouter {
    override fun loadLink(url: Uri?) {
        // A Uri whose text is empty or only whitespace is treated the same as null.
        if(url != null && url.toString().isNotBlank()){
            val intent = Intent(Intent.ACTION_VIEW, url)
            // Starting an activity from a Context that may not be an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }
    }
}
