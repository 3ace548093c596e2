/*
 * Turns a Throwable into a message for the user and either shows it as a short Toast or passes it
 * to a caller's listener. Both paths print the stack trace first.
 */
package com.ralnetra.csp72.model.system

import android.content.Context
import android.widget.Toast

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.ApiError

import io.reactivex.Completable

import java.io.IOException

class ErrorHandler(
    private val schedulers: SchedulersProvider,
    private val context: Context
) {

    /**
     * Completable.complete() observed on ui() moves the Toast onto the main thread, even when
     * proceed is called from a background thread.
     */
    fun proceed(error: Throwable) {

        proceed(error) { message ->

            Completable.complete()
                .observeOn(schedulers.ui())
                .subscribe {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
        }
    }

    fun proceed(error: Throwable, messageListener: (String) -> Unit) {

        error.printStackTrace()

        val message = userMessage(error, context)

        messageListener(message)
    }

    /**
     * The smart cast sends ApiError to the overload below rather than back into this method. Other
     * errors with a null message give an empty string.
     */
    private fun userMessage(error: Throwable, context: Context): String =
        when (error) {
            is IOException -> context.getString(R.string.error_internet_connection)
            is ApiError -> userMessage(error, context)
            else -> error.message.orEmpty()
        }

    /**
     * For example, an ApiError whose message is null or only spaces gets error_unknown.
     */
    private fun userMessage(error: ApiError, context: Context): String =
            error.message.takeIf { it.isNullOrBlank().not() }
                    ?: context.getString(R.string.error_unknown)

}
