/*
 * Screen contract for showing a contacts list and ending its loading indicator.
 */
package com.ralnetra.csp72.presentation.contacts

import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import moxy.MvpView

interface ContactsView: MvpView {
    fun loadContacts(contacts: List<ContactsItem>)
    fun stopLoading()
}
