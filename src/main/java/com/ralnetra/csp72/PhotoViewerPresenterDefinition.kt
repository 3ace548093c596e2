/*
 * Builds a PhotoViewerPresenter for Koin from one dependency resolved in the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoViewerPresenterDefinition : ((Scope, DefinitionParameters) -> PhotoViewerPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoViewerPresenter {
        // Nothing from params reaches the presenter; only the scoped dependency is used.
        return PhotoViewerPresenter(scope.get())
    }
}
