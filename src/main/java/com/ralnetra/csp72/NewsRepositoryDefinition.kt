/*
 * Gives Koin an INewsRepository by building NewsRepository from one dependency resolved from the
 * scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.repository.news.NewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsRepositoryDefinition : Function2<Scope, DefinitionParameters, INewsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): INewsRepository {
        // Resolution fails with a Koin exception if nothing in the scope provides the
        // constructor's parameter type.
        return NewsRepository(
            scope.get()
        )
    }
}
