/*
 * Converts network partner models into domain groups, then flattens domain groups into one UI list
 * where each partner carries its owning group's type.
 */
package com.ralnetra.csp72.model.entity.mappers

import com.ralnetra.csp72.model.entity.app.partners.Partner
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroupType
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroups
import com.ralnetra.csp72.model.entity.remote.partners.PartnerGroupTypeNt
import com.ralnetra.csp72.model.entity.remote.partners.PartnerGroupsNt
import com.ralnetra.csp72.model.entity.remote.partners.PartnerNt
import com.ralnetra.csp72.presentation.partners.PartnerUi

fun PartnerGroupsNt.toDomain() = PartnerGroups(
    id = id,
    name = name,
    type = type.toDomain(),
    items = items.map { it.toDomain() },
)

/**
 * The when has no else branch, so a new PartnerGroupTypeNt constant stops this compiling until it
 * gets its own branch.
 */
fun PartnerGroupTypeNt.toDomain(): PartnerGroupType = when (this) {
    PartnerGroupTypeNt.PARTNERS -> PartnerGroupType.PARTNERS
    PartnerGroupTypeNt.SPONSORS -> PartnerGroupType.SPONSORS
    PartnerGroupTypeNt.UNKNOWN -> PartnerGroupType.UNKNOWN
}

fun PartnerNt.toDomain() = Partner(
    id = id,
    name = name,
    url = url,
    logo = logo,
)

/**
 * Only the group's type is read from partnerGroups.
 */
fun Partner.toUserInterface(partnerGroups: PartnerGroups) = PartnerUi(
    id = id,
    name = name,
    url = url,
    logo = logo,
    groupType = partnerGroups.type,
)

/**
 * Keeps group order: groups holding 2 and 3 partners yield 5 items, the first 2 tagged with the
 * first group's type, and empty groups add nothing.
 */
fun List<PartnerGroups>.toPartnerUiList() = flatMap { groups -> groups.items.map { it.toUserInterface(groups) } }
