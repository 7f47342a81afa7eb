/*
 * Supplies creation extras lazily: on each call it casts the lazily held owner to
 * ViewModelStoreOwner and returns the owner's default extras if it offers them, otherwise
 * CreationExtras.Empty.
 */
package app.marker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

public class DefaultExtrasLambda(
    val ownerLazy: LazyValue
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
