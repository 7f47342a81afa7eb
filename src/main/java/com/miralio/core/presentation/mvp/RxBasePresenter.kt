/*
 * Ties Rx subscriptions to the presenter's lifetime by storing them in named groups.
 * attachToLifecycle adds a disposable to its group, detachFromLifecycle disposes one group, and
 * destroy disposes every group before the base teardown. Each of these runs synchronized on the
 * presenter, which guards the shared map.
 */
package com.miralio.core.presentation.mvp

import androidx.annotation.CallSuper
import com.miralio.core.presentation.BaseView
import com.miralio.core.utils.RxLifecycleHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class RxBasePresenter<V : BaseView> : BasePresenter<V>(), RxLifecycleHandler {

    /**
     * Several disposables may share a name, and they are disposed together.
     */
    private val lifecycleDisposables = mutableMapOf<String, CompositeDisposable>()

    @CallSuper
    @Synchronized
    override fun destroy() {
        logger.debug("destroy")
        lifecycleDisposables.values.forEach(CompositeDisposable::dispose)
        lifecycleDisposables.clear()
        super.destroy()
    }

    @Synchronized
    override fun attachToLifecycle(disposable: Disposable, name: String) {
        logger.debug("attachToLifecycle $name")
        val view = view
        // With no view attached, the subscription is disposed at once instead of being kept.
        if (view == null) {
            disposable.dispose()
            return
        }
        lifecycleDisposables.getOrPut(name) { CompositeDisposable() }
            .add(disposable)
    }

    @Synchronized
    override fun detachFromLifecycle(name: String) {
        logger.debug("detachFromLifecycle $name")
        lifecycleDisposables.remove(name)?.dispose()
    }

}
