/*
 * Contract for the main activity: network checking and opening or closing the drawer.
 */
package com.ralnetra.csp72.presentation.mainactivity

import moxy.MvpView

interface MainActivityView : MvpView {
    fun checkNetwork()

    fun toggleDrawer(isOpen: Boolean)
}
