/*
 * Retrofit call that returns the contacts body directly as ContactsItem, with no ApiResponse
 * wrapper.
 */
package com.ralnetra.csp72.model.data.remote.contacts

import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import io.reactivex.Single
import retrofit2.http.GET

interface ContactsApi {

    @GET("contacts")
    fun getContacts(): Single<ContactsItem>
}
