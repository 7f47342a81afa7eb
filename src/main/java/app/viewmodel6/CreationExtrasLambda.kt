/*
 * Resolves the owner only on invoke. It returns the owner's default creation extras if it has a
 * default factory, and CreationExtras.Empty otherwise.
 */
package app.viewmodel6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasLambda(private val owner: Lazy<*>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A value that is not a ViewModelStoreOwner throws here.
    val o = (owner.value) as ViewModelStoreOwner
    return if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
