/*
 * Supplies a ViewModel store by resolving the lazy owner when invoked and returning its store.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Every index yields the owner's store.
class ViewModelStoreFn(val ownerLazy: Lazy<ViewModelStoreOwner>, val index: Int) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
