/*
 * Supplies CreationExtras for creating a view model: each call resolves the lazily held store
 * owner and returns that owner's default extras.
 */
package app.transfer.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(
  private val storeProvider: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    val storeOwner = storeProvider.value as ViewModelStoreOwner
    // An owner that does not offer a default factory gets CreationExtras.Empty instead.
    val provider = storeOwner as? HasDefaultViewModelProviderFactory 
      ?: return CreationExtras.Empty
    return provider.defaultViewModelCreationExtras
  }
}
