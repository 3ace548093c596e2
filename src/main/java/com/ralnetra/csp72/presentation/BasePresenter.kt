/*
 * Base for Moxy presenters that gathers Rx subscriptions in one CompositeDisposable and disposes
 * all of them in onDestroy, so no callback reaches the view state after the presenter is gone.
 */
package com.ralnetra.csp72.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Owns the presenter's subscriptions and disposes them when the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    protected fun untilDestroy(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The extension compiles to the same JVM signature as the member above, so JvmName gives it a
     * distinct one.
     */
    @JvmName("untilDestroyThis")
    protected fun Disposable.untilDestroy() = untilDestroy(this)

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
