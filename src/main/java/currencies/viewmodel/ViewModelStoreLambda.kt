package currencies.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * kind is never read, so every instance behaves the same.
 */
class ViewModelStoreLambda(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) :
    () -> ViewModelStore {
    // Every kind resolves the store of the lazily created owner.
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
