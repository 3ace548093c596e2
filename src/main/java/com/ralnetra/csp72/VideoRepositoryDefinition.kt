/*
 * Gives Koin an IVideoRepository by building VideoRepository from a single dependency resolved
 * from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.csp72.model.repository.mediagallery.video.VideoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VideoRepositoryDefinition : Function2<Scope, DefinitionParameters, IVideoRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IVideoRepository {
        // The dependency's type comes from VideoRepository's constructor. Injection-time
        // parameters are ignored.
        return VideoRepository(
            scope.get()
        )
    }
}
