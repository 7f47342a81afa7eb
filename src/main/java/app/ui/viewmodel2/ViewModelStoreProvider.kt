package app.ui.viewmodel2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store is looked up again on every call rather than captured once.
 */
class ViewModelStoreProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : () -> ViewModelStore {
    // Every variant returns the store of the lazily resolved owner
    override operator fun invoke(): ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
