/*
 * Holds one compile-time constant path string, reachable without an instance.
 */
package com.ralnetra.csp72.util

class ApiHelper {
    companion object {
        const val PARTICIPANTS_URL = "event_informations/index"
    }
}
