/*
 * Tracks Rx subscriptions under names, so a caller can dispose one named group or all of them, and
 * ties them to the ViewModel's lifetime through onCleared. All map access is synchronized on the
 * instance. A disposable attached after clearing is disposed at once instead of stored.
 */
package com.miralio.core.presentation

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.RxLifecycleHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.jvm.Synchronized

open class BaseViewModel : ViewModel(), RxLifecycleHandler {

    private var isCleared: Boolean = false
    val logger = Logger.get(this)

    open val status: MutableLiveData<ViewStatus> = MutableLiveData<ViewStatus>(ViewStatus.Idle())
    private val mapDisposable = mutableMapOf<String, CompositeDisposable>()

    @Synchronized
    override fun attachToLifecycle(disposable: Disposable, name: String) {
        logger.debug("attachToLifecycle $name")

        // Without this check, a subscription started after onCleared would never be disposed,
        // since nothing empties the map again.
        if (isCleared) {
            disposable.dispose()
            return
        }

        // Several disposables may share one name; they collect in one CompositeDisposable and are
        // disposed together by detachFromLifecycle or dispose.
        mapDisposable
            .getOrPut(name) { CompositeDisposable() }
            .add(disposable)
    }

    @Synchronized
    override fun detachFromLifecycle(name: String) {
        logger.debug("detachFromLifecycle $name")

        mapDisposable
            .remove(name)
            ?.dispose()
    }

    /**
     * Important: disposes all when destroyed!
     * DO NOT USE if manually disposing after
     */
    @Synchronized
    fun Disposable.attachToLifecycle() = attachToLifecycle(this)

    @Synchronized
    fun dispose(key: String) {
        logger.debug("dispose $key")

        if (mapDisposable.containsKey(key)) {
            mapDisposable
                .remove(key)
                ?.dispose()
        }
    }

    /**
     * Leaves isCleared unchanged, so attaching still works afterwards; only onCleared stops new
     * subscriptions.
     */
    @Synchronized
    fun disposeAll() {
        mapDisposable.forEach {
            it.value.dispose()
        }
        mapDisposable.clear()
    }

    @Synchronized
    @CallSuper
    public override fun onCleared() {
        logger.debug("destroy")
        isCleared = true
        disposeAll()
        super.onCleared()
    }
}
