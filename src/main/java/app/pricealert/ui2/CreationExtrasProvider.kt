/*
 * Supplies CreationExtras for view model creation by reading them from a lazily resolved store
 * owner.
 */
package app.pricealert.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val storeOwnerProvider: Lazy<*>) :
    Function0<CreationExtras> {
  /**
   * The owner is resolved only when this runs; if it has no default factory, empty extras are
   * returned instead of failing.
   */
  override fun invoke(): CreationExtras {
    val factory: HasDefaultViewModelProviderFactory? = (storeOwnerProvider.value as
        ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
    if (factory == null) {
      return CreationExtras.Empty
    }
    return factory.defaultViewModelCreationExtras
  }
}
