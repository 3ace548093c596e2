/*
 * Supplies a PhotoGalleryPresenter to Koin, with its four constructor arguments looked up in the
 * scope by type.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoGalleryPresenterDefinition : ((Scope, DefinitionParameters) -> PhotoGalleryPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoGalleryPresenter {
        // Definition parameters are not passed on to the presenter.
        return PhotoGalleryPresenter(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
