/*
 * Builds a NavigationDrawerPresenter, the widest wiring here at seven dependencies, combining the
 * event and accreditation list repositories with the event id holder and global navigation. It
 * draws on the same scope lookups as the archive and accreditation list definitions, so those
 * bindings must all exist before the drawer can be created.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.csp72.util.IGlobalNavigation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object NavigationDrawerPresenterDefinition : Function2<Scope, DefinitionParameters, NavigationDrawerPresenter> {
    /**
     * Each get resolves in turn, so the first missing binding stops construction and the later
     * ones are never looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationDrawerPresenter =
        NavigationDrawerPresenter(
            scope.get<Router>(),
            scope.get<IEventRepository>(),
            scope.get<IEventIdHolder>(),
            scope.get<ErrorHandler>(),
            scope.get<IGlobalNavigation>(),
            scope.get<IAccreditationsListRepository>(),
            scope.get<SchedulersProvider>()
        )
}
