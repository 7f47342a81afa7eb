/*
 * Adapts any no-argument producer into a ViewModelStoreOwner supplier by casting its result; a
 * result that is not an owner throws ClassCastException.
 */
package com.miralio.performance.presentation.root.views.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
