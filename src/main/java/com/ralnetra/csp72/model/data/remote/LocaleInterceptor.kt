/*
 * Adds the device's language code to each outgoing OkHttp request as the Accept-Language header.
 */
package com.ralnetra.csp72.model.data.remote

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(
                "Accept-Language",
                Locale.getDefault().language
            ).build()
        return chain.proceed(request)
    }
}
