/*
 * Yields the owner's default CreationExtras when the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty; a value that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package mypartner.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class PartnerNorteRel(
  val ownerProvider: LazyValue,
) : () -> CreationExtras {

  override fun invoke(): CreationExtras =
    ((ownerProvider.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
