/*
 * Retrofit calls for event news. One item is fetched by its id as a query parameter, and the list
 * is fetched per event one page at a time.
 */
package com.ralnetra.csp72.model.data.remote.news

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.model.entity.remote.news.NewsList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    @GET("event_news/show")
    fun getNews(@Query(value = "id") id: Int): Single<ApiResponse<News>>

    @GET("event_news/index")
    fun getNewsList(
        @Query(value = "event_id") eventId: Int,
        @Query(value = "page") page: Int
    ): Single<ApiResponse<NewsList>>
}
