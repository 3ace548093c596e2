/*
 * Serializable holder for three Int values: icon, valueStringRes and textColor.
 */
package com.ralnetra.csp72.model.entity.remote.contacts

import java.io.Serializable

data class ContactsItem(
    val icon: Int,
    val valueStringRes: Int,
    val textColor: Int
) : Serializable
