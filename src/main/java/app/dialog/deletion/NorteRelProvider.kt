/*
 * Supplies CreationExtras for a lazily resolved view model owner. On each call it reads the owner
 * from the lazy value and returns that owner's default extras when it has a default factory, else
 * the empty extras.
 */
package app.dialog.deletion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.lazy.LazyValue

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NorteRelProvider(@JvmField val this_viewModels : LazyValue) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Throws ClassCastException if the lazy value holds something other than a
        // ViewModelStoreOwner.
        val owner = this_viewModels.getValue() as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
