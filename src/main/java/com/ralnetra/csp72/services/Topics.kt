/*
 * Maps push topic names to languages; unknown languages fall back to RU, so "de" gives "all".
 */
package com.ralnetra.csp72.services

enum class Topics(val value: String, val language: String) {
    EN("all_en", "en"),
    RU("all", "ru");

    companion object {
        fun getTopic(language: String) = Topics.values().find { it.language == language } ?: RU
    }
}
