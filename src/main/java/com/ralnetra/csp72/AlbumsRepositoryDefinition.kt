/*
 * Gives Koin an IAlbumsRepository by building AlbumsRepository from a single dependency resolved
 * from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.mediagallery.album.AlbumsRepository
import com.ralnetra.csp72.model.repository.mediagallery.album.IAlbumsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumsRepositoryDefinition : Function2<Scope, DefinitionParameters, IAlbumsRepository> {
    /**
     * DefinitionParameters are ignored, so values passed at injection time never reach
     * AlbumsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IAlbumsRepository {
        return AlbumsRepository(
            scope.get()
        )
    }
}
