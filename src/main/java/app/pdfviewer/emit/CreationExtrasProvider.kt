/*
 * Supplies CreationExtras for a ViewModel lookup by reading the lazily provided
 * ViewModelStoreOwner only when invoked.
 */
package app.pdfviewer.emit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProvider(private val provider: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = provider.value
        // An owner without a default factory yields CreationExtras.Empty instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
