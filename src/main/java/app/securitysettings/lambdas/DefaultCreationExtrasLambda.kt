/*
 * Supplies the default creation extras of the lazily held owner when that owner provides a default
 * factory, and CreationExtras.Empty otherwise, including when the owner is null.
 */
package app.securitysettings.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda(val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val value = owner.value as ViewModelStoreOwner?
        val factory = if (value is HasDefaultViewModelProviderFactory) value else null
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
