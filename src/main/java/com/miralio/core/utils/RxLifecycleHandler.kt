/*
 * Declares registering a Disposable under a name, which defaults to "DEFAULT", and releasing it by
 * that name.
 */
package com.miralio.core.utils

import io.reactivex.disposables.Disposable

interface RxLifecycleHandler {

    fun attachToLifecycle(disposable: Disposable, name: String = "DEFAULT")

    fun detachFromLifecycle(name: String)
}
