/*
 * Pairs a link string with a showAlert flag; Serializable so MenuItem can carry it.
 */
package com.ralnetra.csp72.model.entity.remote.fragmentlauncher

import java.io.Serializable

data class LinkInfo(
    val link: String,
    val showAlert: Boolean,
) : Serializable
