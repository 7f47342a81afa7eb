/*
 * Reading owner.value forces the lazy owner. If the owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise, and
 * also when the value is null, CreationExtras.Empty is returned.
 */
package app.changepassword.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<*>,
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val hold = owner.value as ViewModelStoreOwner?
        val ext = hold as? HasDefaultViewModelProviderFactory
        return ext?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
