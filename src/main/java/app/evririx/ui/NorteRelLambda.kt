/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner, using its default extras when
 * it has a default factory and CreationExtras.Empty otherwise.
 */
package app.evririx.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = owner.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?.let { return it }
        return CreationExtras.Empty
    }
}
