package executionmode.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Resolves the CreationExtras of a lazily provided owner:
// returns the owner's defaultViewModelCreationExtras if it is a HasDefaultViewModelProviderFactory,
// otherwise the empty extras.
internal class ViewModelCreationExtrasLambda(
    private val provider: Lazy<*>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the value is no ViewModelStoreOwner; only the
        // factory check is lenient.
        val owner = provider.value as ViewModelStoreOwner
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        // Reached for owners without a default factory.
        return CreationExtras.Empty
    }
}
