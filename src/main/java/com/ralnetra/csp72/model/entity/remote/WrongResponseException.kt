package com.ralnetra.csp72.model.entity.remote

/**
 * A response that failed without naming an error of its own.
 */
class WrongResponseException : RuntimeException()
