/*
 * Reads the optional archived_exists flag, which stays null when the key is absent.
 */
package com.ralnetra.csp72.model.entity.remote.event

import com.google.gson.annotations.SerializedName

data class EventMeta(@SerializedName("archived_exists") val archivedExists: Boolean? = null)
