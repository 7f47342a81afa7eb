package app.ui.chartbinding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras of the lazily resolved owner, or empty ones when it has no default factory. */
class DefaultExtrasProvider(
    private val viewModelOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Reading value resolves the lazy owner on first use. Owners without a default factory get
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (viewModelOwnerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
