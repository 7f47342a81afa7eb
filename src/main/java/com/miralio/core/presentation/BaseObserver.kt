/*
 * Observer whose callbacks all do nothing, so subclasses override only the ones they need.
 */
package com.miralio.core.presentation

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class BaseObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) { }

    override fun onNext(t: T) { }

    override fun onError(e: Throwable) { }

    override fun onComplete() { }
}
