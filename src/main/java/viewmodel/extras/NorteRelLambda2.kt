package viewmodel.extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelLambda2(val source: LazyValue<*>) : () -> Any {
    override fun invoke(): Any {
        // Fails with ClassCastException for non-owners; owners lacking a default factory yield
        // CreationExtras.Empty.
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
