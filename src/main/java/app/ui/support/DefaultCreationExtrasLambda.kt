package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the default [CreationExtras] of the lazily resolved owner, or empty extras
 * when the owner has no default view model factory.
 */
class DefaultCreationExtrasLambda(
    val provider: Lazy<*>,
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // The owner is resolved when the lambda runs, not when it is built; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val value = provider.value as ViewModelStoreOwner
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
