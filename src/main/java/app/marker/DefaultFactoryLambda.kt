/*
 * Resolves a ViewModelProvider.Factory lazily from the owner held in ownerLazy. The owner's
 * default factory is used when the owner provides one. If the owner is not such a provider, or its
 * default is null, the fragment's own default factory is used instead.
 */
package app.marker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lazy.LazyValue
import com.miralio.features.terminal.utils.DaggerTerminalComponentFragment
import kotlin.jvm.internal.Lambda

public class DefaultFactoryLambda(
    val fragment: DaggerTerminalComponentFragment,
    val ownerLazy: LazyValue
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
