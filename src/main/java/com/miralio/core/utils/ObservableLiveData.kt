package com.miralio.core.utils

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

/**
 * Subscribes to the observable while the LiveData has active observers and disposes of the
 * subscription when it has none; each item is posted, so it may come from any thread. Errors go
 * to RxJavaPlugins, as for any subscription that does not handle them.
 */
fun <T : Any> Observable<T>.toLiveData(): LiveData<T> = ObservableLiveData(this)

private class ObservableLiveData<T : Any>(private val source: Observable<T>) : LiveData<T>() {

    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = source.subscribe({ postValue(it) }, RxJavaPlugins::onError)
    }

    override fun onInactive() {
        disposable?.dispose()
        disposable = null
    }
}
