/*
 * Gives Koin an IContactsRepository by building ContactsRepository around one dependency looked up
 * in the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.contacts.ContactsRepository
import com.ralnetra.csp72.model.repository.contacts.IContactsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Function2 shape matches a Koin definition lambda, so this object can be passed straight to a
 * module.
 */
internal object ContactsRepositoryDefinition : Function2<Scope, DefinitionParameters, IContactsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IContactsRepository {
        return ContactsRepository(
            scope.get()
        )
    }
}
