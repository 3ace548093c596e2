/*
 * Supplies a fixed list of five contact entries without making a request. Each entry pairs an icon
 * id from Icons with a string resource and a color.
 */
package com.ralnetra.csp72.model.repository.contacts

import android.graphics.Color
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.data.remote.contacts.ContactsApi
import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import com.ralnetra.csp72.model.repository.Icons
import io.reactivex.Single

class ContactsRepository(private val api: ContactsApi) : IContactsRepository {

    override fun getContacts(): Single<List<ContactsItem>> {
        // Single.just builds the list when getContacts is called and emits that same list to each
        // subscriber. Entries keep the order written here.
        return Single.just(
            listOf(
                ContactsItem(Icons.PLACE.id, R.string.contact_place, Color.BLACK),
                ContactsItem(Icons.PHONE.id, R.string.contact_phone1, Color.parseColor("#135999")),
                ContactsItem(Icons.PHONE.id, R.string.contact_phone2, Color.parseColor("#135999")),
                ContactsItem(Icons.MESSAGE.id, R.string.contact_message, Color.parseColor("#135999")),
                ContactsItem(Icons.SCHEDULE_SMALL.id, R.string.contact_schedule, Color.BLACK)
            )
        )
    }

}
