package app.terminal.factory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasResolver(
    private val activityOwner: LazyValue<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Resolved at call time; an owner lacking HasDefaultViewModelProviderFactory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = activityOwner.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
