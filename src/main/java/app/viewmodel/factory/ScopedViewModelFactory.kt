/*
 * Creates a ViewModel by resolving the stored kClass from the scope, with parameters wrapping the
 * creation extras, and casts the result to the requested type.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.scope.DefinitionContext
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    val kClass: KClass<*>,
    val scope: DefinitionContext
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return scope.resolve(kClass, SavedStateExtrasScope(extras)) as T
    }
}
