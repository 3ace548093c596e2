/*
 * Builds a MediaGalleryPresenter for Koin whose only dependency is the router resolved from the
 * scope; the definition parameters are ignored.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.mediagallery.MediaGalleryPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object MediaGalleryPresenterDefinition : Function2<Scope,  DefinitionParameters, MediaGalleryPresenter> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MediaGalleryPresenter {
        return MediaGalleryPresenter(scope.get<Router>())
    }

}
