/*
 * Plain holder for one PDF entry: an id, a path and a title, each nullable.
 */
package com.ralnetra.csp72.model.entity.remote.pdf

data class PdfItem (
    val id: Int?,
    val path: String?,
    val title: String?
)
