/*
 * Gives Koin an IPhotosRepository by building PhotosRepository around one dependency resolved from
 * the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.csp72.model.repository.mediagallery.photo.PhotosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotosRepositoryDefinition : Function2<Scope, DefinitionParameters, IPhotosRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPhotosRepository {
        // The constructor argument is resolved by type inference, so PhotosRepository's parameter
        // type decides which definition is used.
        return PhotosRepository(
            scope.get()
        )
    }
}
