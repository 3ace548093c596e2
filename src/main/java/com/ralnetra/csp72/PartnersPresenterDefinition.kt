/*
 * Builds a PartnersPresenter from a router, the partners repository, schedulers and an error
 * handler taken from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.partners.IPartnersRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.partners.PartnersPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object PartnersPresenterDefinition : Function2<Scope, DefinitionParameters, PartnersPresenter> {
    /**
     * The argument order matches InfoForGuestsPresenter and PhonesPresenter, and any binding
     * missing from the scope fails the call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnersPresenter =
        PartnersPresenter(
            scope.get<Router>(),
            scope.get<IPartnersRepository>(),
            scope.get<SchedulersProvider>(),
            scope.get<ErrorHandler>()
        )
}
