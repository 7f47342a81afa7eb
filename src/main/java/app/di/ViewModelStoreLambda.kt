/*
 * Lazily resolves an owner and returns its ViewModelStore; the cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package app.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerProvider: Lazy<*>, private val variant: Int) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProvider.value as ViewModelStoreOwner).viewModelStore
    }
}
