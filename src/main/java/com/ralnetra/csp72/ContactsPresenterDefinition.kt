/*
 * Koin factory for ContactsPresenter that takes all three constructor arguments from the scope by
 * their declared types and ignores the passed parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.contacts.ContactsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactsPresenterDefinition : ((Scope, DefinitionParameters) -> ContactsPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): ContactsPresenter {
        return ContactsPresenter(scope.get(), scope.get(), scope.get())
    }
}
