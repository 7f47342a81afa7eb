/*
 * Returns the lazy owner's default CreationExtras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(val provider: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Resolves the Lazy on the first call. A value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = provider.value as ViewModelStoreOwner
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
