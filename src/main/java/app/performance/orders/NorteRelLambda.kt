/*
 * Resolves the lazily held owner and returns its default view model creation extras when it
 * supplies a default factory; otherwise it falls back to empty extras.
 */
package app.performance.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras of the lazily resolved view model store owner.
 */
class NorteRelLambda(ownerLazy: LazyValue) : Lambda<Any?>(0), Function0<Any?> {

    @JvmField
    val ownerLazy: Any = ownerLazy

    override fun invoke(): Any? {
        val owner = (ownerLazy as LazyValue).value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty.
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
