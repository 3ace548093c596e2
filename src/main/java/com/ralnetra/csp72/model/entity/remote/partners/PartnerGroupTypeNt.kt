/*
 * Kinds of partner group decoded from JSON keywords.
 */
package com.ralnetra.csp72.model.entity.remote.partners

import com.google.gson.annotations.SerializedName

enum class PartnerGroupTypeNt {
    @SerializedName("partners")
    PARTNERS,
    @SerializedName("sponsors")
    SPONSORS,
    /**
     * Unannotated, so Gson matches it only by the literal name UNKNOWN.
     */
    UNKNOWN,
}
