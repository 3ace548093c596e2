/*
 * Declares a Retrofit interface for the pdf package with no request methods.
 */
package com.ralnetra.csp72.model.data.remote.pdf

interface PdfApi {
}
