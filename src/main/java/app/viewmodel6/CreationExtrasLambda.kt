package app.viewmodel6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasLambda(private val owner: LazyValue<*>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val o = (owner.value) as ViewModelStoreOwner
    // Owners without a default factory get CreationExtras.Empty instead of an error.
    return if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
