/*
 * Ties a Koin scope to the lifetime of a view model. The init block opens or reuses a scope, and
 * onCleared closes it again. Both steps lock on the scope object.
 */
package app.di10

import androidx.lifecycle.ViewModel
import component.Component
import component.ScopeAware
import global.KoinHolder
import qualifiers.Qualifier
import scopes.KoinScope
import util.viewModelKey

class KoinScopeViewModel(qualifier: Qualifier) : ViewModel(), ScopeAware {
    @JvmField
    val scope: KoinScope

    init {
        // KoinHolder.koin must already hold a started instance before construction, otherwise this
        // throws IllegalStateException.
        val koin = KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started")
        val scopeId = viewModelKey()
        // A scope already registered under the same id is reused instead of created, so the view
        // model joins an existing scope when one is present.
        scope = koin.scopeRegistry.scopes[scopeId] ?: koin.createScope(scopeId, qualifier, null)
        val secondaryTypes = listOf(Component::class, ScopeAware::class)
        // Registers this view model in its own scope
        synchronized(scope) {
            scope.declare(this, secondaryTypes)
        }
    }

    override fun onCleared() {
        super.onCleared()
        synchronized(scope) {
            // Closing under the same lock as the declare step keeps the two from interleaving on
            // one scope.
            scope.closeInternal()
        }
    }
}
