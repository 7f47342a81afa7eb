/*
 * Supplies a lazily resolved owner's default CreationExtras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package app.vellato

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasLambda(
  private val viewModelStoreOwnerProvider: LazyValue,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Resolved on every invoke; a value that is not a ViewModelStoreOwner throws
    // ClassCastException.
    val viewModelStoreOwner = viewModelStoreOwnerProvider.value as ViewModelStoreOwner
    return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
