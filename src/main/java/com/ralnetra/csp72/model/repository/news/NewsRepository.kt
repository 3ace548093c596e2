/*
 * Fetches paged news lists and single news entries from the remote API, passing each through the
 * shared fetchResult transformer.
 */
package com.ralnetra.csp72.model.repository.news

import com.ralnetra.csp72.model.data.remote.news.NewsApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse

class NewsRepository(private val api: NewsApi)
    : INewsRepository {

    /**
     * The page number goes to the API unchanged.
     */
    override fun getNewsList(eventId: Int, page: Int) = api.getNewsList(eventId, page)
            .compose(ApiResponse.fetchResult())

    override fun getNews(id: Int) = api.getNews(id)
            .compose(ApiResponse.fetchResult())

}
