/*
 * Builds an ArchivePresenter from six scope-resolved dependencies, including the global
 * navigation, the event id holder and the error handler, which several other presenters here also
 * request.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.archive.ArchivePresenter
import com.ralnetra.csp72.util.IGlobalNavigation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

/**
 * A stateless Kotlin object, so it can be passed wherever Koin expects a definition taking a Scope
 * and DefinitionParameters.
 */
object ArchivePresenterDefinition : Function2<Scope, DefinitionParameters, ArchivePresenter> {
    /**
     * Arguments are positional and each has a distinct type, so a reordering mistake shows up as a
     * compile error.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArchivePresenter =
        ArchivePresenter(
            scope.get<IGlobalNavigation>(),
            scope.get<Router>(),
            scope.get<IEventRepository>(),
            scope.get<ErrorHandler>(),
            scope.get<IEventIdHolder>(),
            scope.get<SchedulersProvider>()
        )
}
