/*
 * Supplies CreationExtras lazily, resolving the owner only when invoked. It returns the owner's
 * default extras if it has a default factory, and CreationExtras.Empty otherwise.
 */
package crosshair

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasLambda(
  private val ownerProvider: Lazy<ViewModelStoreOwner>
): (() -> CreationExtras) {

  override fun invoke(): CreationExtras {
    val owner = ownerProvider.value
    val factory = owner as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelCreationExtras?: CreationExtras.Empty
  }
}
