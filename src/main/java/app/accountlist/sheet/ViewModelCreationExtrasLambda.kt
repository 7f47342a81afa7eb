/*
 * Supplies view model creation extras lazily. The store owner is resolved on invoke, and its
 * default creation extras are used when it has a default factory. Otherwise CreationExtras.Empty
 * is returned.
 */
package app.accountlist.sheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelCreationExtrasLambda(private val storeOwnerProvider: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
	override operator fun invoke(): CreationExtras {
		// The Lazy is forced on this first read.
		val viewModelStoreOwner: ViewModelStoreOwner = storeOwnerProvider.value
		return ((if ((viewModelStoreOwner is HasDefaultViewModelProviderFactory)) viewModelStoreOwner else null) as HasDefaultViewModelProviderFactory?)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}

}
