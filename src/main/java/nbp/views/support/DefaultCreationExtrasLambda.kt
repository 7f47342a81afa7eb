package nbp.views.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class DefaultCreationExtrasLambda(val owner: LazyValue<out ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Owners lacking HasDefaultViewModelProviderFactory get CreationExtras.Empty rather than null.
     */
    override operator fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
}
