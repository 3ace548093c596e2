/*
 * View contract for a partner item, with nothing beyond MvpView.
 */
package com.ralnetra.csp72.presentation.partners_item

import moxy.MvpView

interface PartnersItemView : MvpView {
}
