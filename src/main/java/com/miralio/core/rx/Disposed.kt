/*
 * Shared Disposable that always reports disposed and ignores dispose calls.
 */
package com.miralio.core.rx

import io.reactivex.disposables.Disposable

object Disposed : Disposable {
    override fun isDisposed(): Boolean = true
    override fun dispose() {}
}
