/*
 * Supplies CreationExtras for a view model lookup: it resolves the lazy owner on each call and
 * returns that owner's default extras if it implements HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty.
 */
package app.pricealert.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = owner.value
        val factory = value as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
