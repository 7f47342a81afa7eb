package performance.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelLambda4(val source: LazyValue<*>) : () -> Any {
    override fun invoke(): Any {
        val owner = source.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
