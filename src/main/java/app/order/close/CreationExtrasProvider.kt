/*
 * Supplies CreationExtras for a ViewModel on demand. Each call resolves the lazy store owner and
 * returns its default creation extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package app.order.close

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProvider(private val storeOwnerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading the lazy here, not in the constructor, delays creating the owner until extras
        // are first asked for.
        val storeOwner = storeOwnerLazy.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
