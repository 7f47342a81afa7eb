/*
 * Supplies CreationExtras from a lazily resolved owner: its default extras when it also implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.pager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class BenefitsNorteRel(val ownerProvider: LazyValue) : () -> CreationExtras {

  /**
   * The hard cast throws if the value is not a ViewModelStoreOwner.
   */
  override fun invoke(): CreationExtras =
    ((ownerProvider.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
