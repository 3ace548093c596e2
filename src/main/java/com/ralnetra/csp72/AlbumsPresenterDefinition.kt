/*
 * Builds an AlbumsPresenter for Koin by pulling its five collaborators from the given scope and
 * passing them by position to the constructor; the definition parameters are ignored.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object AlbumsPresenterDefinition: Function2<Scope,  DefinitionParameters, AlbumsPresenter> {

    /**
     * Each dependency is resolved from the scope before construction, so a missing registration
     * fails here rather than inside the presenter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AlbumsPresenter {
        val router = scope.get<Router>()
        val repository = scope.get<IAlbumsRepository>()
        val scheduler = scope.get<SchedulersProvider>()
        val holder = scope.get<IEventIdHolder>()
        val errorHandler = scope.get<ErrorHandler>()
        return AlbumsPresenter(router, repository, scheduler, holder, errorHandler)
    }

}
