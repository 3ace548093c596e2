/*
 * Builds an AccreditationsListPresenter for Koin from four dependencies taken out of the resolving
 * scope, with no state of its own.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.offlineaccreditation.AccreditationsListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object AccreditationsListPresenterDefinition :
    Function2<Scope, DefinitionParameters, AccreditationsListPresenter> {
    /**
     * The parameters argument is unused, so values passed at injection time change nothing; a
     * scope.get that finds no definition fails the whole construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccreditationsListPresenter =
        AccreditationsListPresenter(
            scope.get<Router>(),
            scope.get<IEventRepository>(),
            scope.get<IAccreditationsListRepository>(),
            scope.get<SchedulersProvider>()
        )
}
