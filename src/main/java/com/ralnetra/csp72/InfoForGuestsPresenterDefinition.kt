/*
 * Builds an InfoForGuestsPresenter from a router, the guest-info repository, a schedulers provider
 * and an error handler, all looked up in the calling scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.info_for_guests.IInfoForGuestsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object InfoForGuestsPresenterDefinition : Function2<Scope, DefinitionParameters, InfoForGuestsPresenter> {
    /**
     * Injection parameters are ignored, and the error handler comes last, whereas the news
     * presenters take it second or third.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoForGuestsPresenter =
        InfoForGuestsPresenter(
            scope.get<Router>(),
            scope.get<IInfoForGuestsRepository>(),
            scope.get<SchedulersProvider>(),
            scope.get<ErrorHandler>()
        )
}
