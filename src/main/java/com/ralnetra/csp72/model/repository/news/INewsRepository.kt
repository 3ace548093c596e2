/*
 * Contract for fetching news: either one page of an event's news list or a single article by id.
 */
package com.ralnetra.csp72.model.repository.news

import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.model.entity.remote.news.NewsList

import io.reactivex.Single

interface INewsRepository {

    fun getNewsList(eventId: Int, page: Int): Single<NewsList>

    fun getNews(id: Int): Single<News>
}
