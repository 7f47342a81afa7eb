/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner, using its defaults when it
 * provides a default factory and CreationExtras.Empty otherwise.
 */
package app.telterex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
  private val viewModelOwnerProvider: Lazy<*>
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    // Reading value initializes the owner on first use; it must be a ViewModelStoreOwner.
    val viewModelStoreOwner = viewModelOwnerProvider.value as ViewModelStoreOwner
    val factory: HasDefaultViewModelProviderFactory? = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
      viewModelStoreOwner
    } else {
      null
    }
    return if (factory != null) {
      factory.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
