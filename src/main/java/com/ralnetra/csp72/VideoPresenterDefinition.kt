/*
 * Builds a VideoPresenter for Koin from the router, video repository, schedulers, event id holder
 * and error handler resolved out of the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.mediagallery.videos.VideoPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object VideoPresenterDefinition: Function2<Scope,  DefinitionParameters, VideoPresenter> {

    /**
     * Each scope.get call fails if no definition of that type is available, so every dependency
     * listed here must be registered wherever this definition is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoPresenter {
        val router = scope.get<Router>()
        val repository = scope.get<IVideoRepository>()
        val scheduler = scope.get<SchedulersProvider>()
        val holder = scope.get<IEventIdHolder>()
        val errorHandler = scope.get<ErrorHandler>()
        return VideoPresenter(router, repository, scheduler, holder, errorHandler)
    }

}
