/*
 * Zero-argument function that returns the owner's default creation extras when the owner supplies
 * a default factory, and CreationExtras.Empty otherwise.
 */
package app.ui.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class NorteRelLambda(private val ownerProvider: Lazy<*>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy, and a non-ViewModelStoreOwner throws ClassCastException.
        val storeOwner = ownerProvider.value as ViewModelStoreOwner
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
