/*
 * Classifies a partner group as partners, sponsors, or an unknown kind.
 */
package com.ralnetra.csp72.model.entity.app.partners

enum class PartnerGroupType{ PARTNERS, SPONSORS, UNKNOWN }
