/*
 * Builds a VideoPlayerPresenter for Koin that needs only the router from the scope; the definition
 * parameters are not used.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object VideoPlayerPresenterDefinition : Function2<Scope,  DefinitionParameters, VideoPlayerPresenter> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoPlayerPresenter {
        return VideoPlayerPresenter(scope.get<Router>())
    }

}
