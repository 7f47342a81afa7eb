/*
 * Base fragment that gives each instance a scope kept in a ViewModel and a module that the
 * subclass supplies through getKoinModule. In onCreate it connects that scope to the nearest a_2
 * parent, loads the module into the running Koin application if no user has loaded it yet, counts
 * users in ModuleViewModel.moduleUsageCounts, and only then calls super.onCreate.
 */
package com.miralio.commons.screen.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import e42.a_2
import koin.ModuleViewModel
import koin.ScopeViewModel

abstract class KoinBaseFragment : Fragment(), a_2 {

    val scopeLazy = lazy(f42.c_2(0, this, false))

    /**
     * The scope ViewModel is keyed by the concrete class name, so each fragment subclass builds
     * its own scope, and the scope survives configuration changes along with the ViewModel.
     */
    val scopeViewModelLazy = viewModels<ScopeViewModel>(
        factoryProducer = {
            viewModelFactory { initializer { ScopeViewModel(this@KoinBaseFragment.javaClass.name) } }
        }
    )
    /**
     * getKoinModule runs only when this ViewModel is first created, not on every fragment
     * recreation.
     */
    val moduleViewModelLazy = viewModels<ModuleViewModel>(
        factoryProducer = {
            viewModelFactory { initializer { ModuleViewModel(getKoinModule()) } }
        }
    )

    /**
     * Returns the scope held by ScopeViewModel, and its result is final, so every use of m() in
     * this file and in subclasses reaches the same scope.
     */
    final override fun m(): r42.a_2 = scopeViewModelLazy.value.scope

    abstract fun getKoinModule(): n42.a_2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The nearest scope component among the parent fragments, then the activity
        val parentScope = generateSequence(parentFragment) { it.parentFragment }
            .plus(activity as? a_2)
            .filterIsInstance<a_2>()
            .firstOrNull()
            ?.m()

        // A fragment with no a_2 ancestor skips both parent calls and keeps only the link made
        // below.
        if (parentScope != null) {
            m().g(parentScope)
            m().c(parentScope)
        }

        m().c(scopeLazy.value as r42.a_2)

        val module = moduleViewModelLazy.value.module
        // moduleUsageCounts is shared across all instances and keyed by module, and a module that
        // is not yet in the map counts as 0.
        val currentModuleUsagesCount = ModuleViewModel.moduleUsageCounts[module] ?: 0

        // The module is loaded only by its first user
        if (currentModuleUsagesCount == 0) {
            // If the Koin application was never started, i42.a_2.b is null and onCreate throws
            // before the count is raised.
            synchronized(i42.a_2.a) {
                val koin = i42.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                koin.w(listOf(module), true, false)
            }
        }

        // The count goes up on every onCreate, so a recreated fragment counts again even though it
        // reuses the same module from the ViewModel.
        ModuleViewModel.moduleUsageCounts[module] = currentModuleUsagesCount + 1

        // super.onCreate runs last, so anything it triggers finds the scope already linked and the
        // module already loaded.
        super.onCreate(savedInstanceState)
    }

    final override fun onDestroy() {
        super.onDestroy()

        // Called with the same scopeLazy value that was passed to c in onCreate.
        m().g(scopeLazy.value as r42.a_2)
    }
}
