/*
 * One page of news items paired with its paging metadata.
 */
package com.ralnetra.csp72.model.entity.remote.news

data class NewsList(
    val items: List<News>,
    val meta: Metadata
)
