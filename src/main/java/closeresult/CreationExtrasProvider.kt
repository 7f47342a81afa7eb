/*
 * Supplies the `CreationExtras` for creating a ViewModel by resolving the lazily held owner at
 * call time.
 */
package closeresult

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

/** @suppress */
public class CreationExtrasProvider(
    private val owner: LazyValue,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val component = owner.value as ViewModelStoreOwner

        // An owner without a default factory yields `CreationExtras.Empty` instead of null.
        return (component as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
