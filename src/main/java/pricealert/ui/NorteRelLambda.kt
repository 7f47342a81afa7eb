/*
 * Supplies CreationExtras for a view model from a lazily produced store owner.
 */
package pricealert.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelLambda(
    val storeProducer: LazyValue
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = storeProducer.getValue() as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
