/*
 * Resolves the lazily held back-stack entry as a ViewModelStoreOwner, returning its default
 * creation extras when it offers a default factory and CreationExtras.Empty otherwise; a value of
 * another type fails the cast.
 */
package app.benefits4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProvider(val backStackEntry: LazyValue) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val entry = this.backStackEntry.getValue() as ViewModelStoreOwner
        val owner = entry as? HasDefaultViewModelProviderFactory
        if (owner != null) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
