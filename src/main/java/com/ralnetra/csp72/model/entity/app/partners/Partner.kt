/*
 * Holds one partner's id, display name, link and logo as strings.
 */
package com.ralnetra.csp72.model.entity.app.partners

data class Partner(
    val id: Int,
    val name: String,
    val url: String,
    val logo: String,
)
