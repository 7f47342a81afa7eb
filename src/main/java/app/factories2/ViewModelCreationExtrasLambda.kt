/*
 * Supplies view-model CreationExtras from a lazily resolved owner. It returns the owner's default
 * extras when it has them, otherwise CreationExtras.Empty.
 */
package app.factories2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras =
		ownerProvider.value.let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		} ?: CreationExtras.Empty
}
