/*
 * Plain holder for a checked data payload and the meta that came with it.
 */
package com.ralnetra.csp72.model.entity.remote

class ResponseWithMeta<T, M>(val data: T,
                             val meta: M)
