/*
 * Supplies Koin with the partners repository by wrapping the scope's PartnersApi in a
 * PartnersRepository.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.partners.PartnersApi
import com.ralnetra.csp72.model.repository.partners.IPartnersRepository
import com.ralnetra.csp72.model.repository.partners.PartnersRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnersRepositoryDefinition: Function2<Scope,  DefinitionParameters, IPartnersRepository> {

    /**
     * The result is typed as IPartnersRepository, so only the interface's members are visible
     * through this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPartnersRepository {
        return PartnersRepository(scope.get<PartnersApi>())
    }

}
