@file:JvmName("AccreditationFragmentKt")

package com.ralnetra.csp72.ui.accreditation

/**
 * These argument keys are shared by newInstance and onCreate.
 */
internal const val BUNDLE_FORMAT_NAME = "format"

internal const val BUNDLE_TEXT_NAME = "text"
