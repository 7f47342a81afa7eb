package chart.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelLambda(
    val ownerProvider: LazyValue<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The lazy owner is read on every call. Owners without a default factory get empty extras
     * instead of failing.
     */
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.getValue()
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
