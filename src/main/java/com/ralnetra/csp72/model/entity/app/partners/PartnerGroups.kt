/*
 * A named, typed group of partners whose type tags every item during UI mapping.
 */
package com.ralnetra.csp72.model.entity.app.partners

data class PartnerGroups(
    val id: Int,
    val name: String,
    val type: PartnerGroupType,
    val items: List<Partner>,
)
