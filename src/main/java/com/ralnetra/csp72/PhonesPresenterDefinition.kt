/*
 * Builds a PhonesPresenter from a router, the phones repository, schedulers and an error handler.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.phones.IPhonesRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.phones.PhonesPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object PhonesPresenterDefinition : Function2<Scope, DefinitionParameters, PhonesPresenter> {
    /**
     * Injection parameters are ignored, and each get resolves against the scope given to invoke.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhonesPresenter =
        PhonesPresenter(
            scope.get<Router>(),
            scope.get<IPhonesRepository>(),
            scope.get<SchedulersProvider>(),
            scope.get<ErrorHandler>()
        )
}
