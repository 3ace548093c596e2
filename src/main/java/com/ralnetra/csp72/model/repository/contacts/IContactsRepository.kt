/*
 * Contract for getting the contact entries as one list in a Single.
 */
package com.ralnetra.csp72.model.repository.contacts

import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import io.reactivex.Single

interface IContactsRepository {
    fun getContacts(): Single<List<ContactsItem>>
}
