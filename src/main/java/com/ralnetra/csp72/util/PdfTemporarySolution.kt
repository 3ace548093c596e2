/*
 * Pairs two constants with Russian label strings held in type.
 */
package com.ralnetra.csp72.util

enum class PdfTemporarySolution(val type: String) {
    INFORMATION("Участникам"),
    NEWS("Новости")
}
