/*
 * A named group of phone entries, kept as a plain list of strings.
 */
package com.ralnetra.csp72.model.entity.app.phones

data class PhonesGroup(
    val id: Int,
    val name: String,
    val phones: List<String>,
)
