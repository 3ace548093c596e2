/*
 * Copies a network phones group into the domain model field by field, reusing its phones list
 * rather than copying it.
 */
package com.ralnetra.csp72.model.entity.mappers

import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import com.ralnetra.csp72.model.entity.remote.phones.PhonesGroupNt

fun PhonesGroupNt.toDomain() = PhonesGroup(
    id = id,
    name = name,
    phones = phones,
)
