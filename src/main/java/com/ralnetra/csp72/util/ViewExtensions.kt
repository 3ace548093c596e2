/*
 * Visibility shortcuts for any View: GONE frees the layout space, while INVISIBLE keeps it.
 */
package com.ralnetra.csp72.util

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
