/*
 * Returns CreationExtras on each call from a lazily held owner: its default extras if it supplies
 * a default factory, else the empty extras.
 */
package app.flow.combine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class DefaultCreationExtrasProvider(private val owner: LazyValue) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the value is not a ViewModelStoreOwner.
        val o = owner.value as ViewModelStoreOwner
        return if (o is HasDefaultViewModelProviderFactory) {
            o.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
