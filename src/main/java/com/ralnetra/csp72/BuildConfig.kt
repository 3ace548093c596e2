package com.ralnetra.csp72

/**
 * The build's settings, as an Android build would generate them. BASE_URL is read when Retrofit is
 * built: the system property csp72.base_url points it elsewhere, e.g. at a backend on loopback.
 */
object BuildConfig {
    const val DEBUG = false
    const val CHUCKER_ENABLED = DEBUG
    val BASE_URL: String
        get() = System.getProperty("csp72.base_url") ?: "https://backend.example/api/"
}
