/*
 * Supplies CreationExtras for creating a ViewModel from a lazily resolved owner. It returns the
 * owner's default extras when the owner has a default factory, and Empty otherwise.
 */
package app.termination.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Целевое назначение: Получить CreationExtras владельца или CreationExtras.Empty, если владелец их не предоставляет.
class ViewModelCreationExtrasLambda(
    private val owner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner, and an owner that is not a ViewModelStoreOwner
        // fails the cast.
        val storeOwner = owner.value as ViewModelStoreOwner
        val extrasOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return if (extrasOwner != null) {
            extrasOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
