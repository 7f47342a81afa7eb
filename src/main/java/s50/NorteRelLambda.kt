/*
 * Supplies the CreationExtras for a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner also has a default factory, and empty extras otherwise.
 */
package s50

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Reading the lazy value here resolves the owner on the first invoke.
    val owner: ViewModelStoreOwner = ownerLazy.value
    val extras: CreationExtras
    if (owner is HasDefaultViewModelProviderFactory) {
      extras = owner.defaultViewModelCreationExtras
    } else {
      extras = CreationExtras.Empty
    }

    return extras
  }
}
