/*
 * Fragment that hosts the language switcher screens and implements BackButtonListener. Its
 * view-binding inflater is looked up by reflection once and then reused from the Binding.inflaters
 * cache. Injection supplies the router provider and the flow router. The router holder is created
 * lazily from the provider and added as a lifecycle observer in onAttach. On a first creation, but
 * not after recreation, onViewCreated asks the router to open the language switcher screen.
 */
package com.miralio.languageswitcher.impl.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.settings.languageswitcher.impl.databinding.FragmentFlowLanguageSwitcherBinding
import com.miralio.languageswitcher.impl.utils.router.LanguageSwitcherRouter
import com.miralio.languageswitcher.impl.utils.router.RouterProvider
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

internal class LanguageSwitcherFragmentFlow :
    DaggerViewBindingFragment<FragmentFlowLanguageSwitcherBinding>(
        // Reuses the cached inflater for this binding, or creates one from its static inflate method and caches it
        (Binding.inflaters[FragmentFlowLanguageSwitcherBinding::class.java]
            ?: FragmentFlowLanguageSwitcherBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentFlowLanguageSwitcherBinding
                    }.also { Binding.inflaters[FragmentFlowLanguageSwitcherBinding::class.java] = it }
                }) as (LayoutInflater, ViewGroup?) -> FragmentFlowLanguageSwitcherBinding
    ),
    BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider
    @Inject
    lateinit var router: LanguageSwitcherRouter

    // Lazy, so the injected lateinit routerProvider is read only on first access, in onAttach
    // after super.onAttach; reading it before injection would throw
    // UninitializedPropertyAccessException.
    val routerHolder: RouterHolder by lazy {
        routerProvider.provide().createRouterHolder()
    }

    companion object {
        fun newInstance(): LanguageSwitcherFragmentFlow {
            return LanguageSwitcherFragmentFlow()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added in onAttach so the holder follows this fragment's lifecycle from creation onward;
        // the lazy property means the same holder instance is used every time.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null state means child fragments are being restored by the fragment manager, and
        // opening the screen again would push it a second time.
        if (savedInstanceState == null) {
            router.openLanguageSwitcher()
        }
    }
}
