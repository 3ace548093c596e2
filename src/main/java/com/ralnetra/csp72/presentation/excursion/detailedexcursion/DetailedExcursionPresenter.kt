/*
 * Presenter for the detailed excursion screen; its one action leaves the screen by calling exit on
 * the Cicerone router.
 */
package com.ralnetra.csp72.presentation.excursion.detailedexcursion

import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedExcursionPresenter(private val router: Router) : BasePresenter<DetailedExcursionView>() {
    fun onBackPressed(){
        router.exit()
    }
}
