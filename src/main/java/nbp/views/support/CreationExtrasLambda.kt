package nbp.views.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class CreationExtrasLambda(val owner: LazyValue<out ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading owner.value resolves the lazy owner; without a default factory, extras are empty.
     */
    override operator fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
}
