/*
 * Acts as a container fragment for a nested flow. It inflates its layout through a cached,
 * reflectively resolved binding inflater and attaches a router holder to its lifecycle in
 * onAttach. When its view first has no child content, it opens the switcher screen through the
 * injected router. The router holder is built lazily from routerProvider, so injection must be
 * complete before onAttach reads it.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hasNoChildren
import com.miralio.features.settings.tradingterminalswitcher.impl.databinding.FragmentFlowFenveRenSwitcherBinding
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.FenveRenSwitcherRouter
import com.miralio.tradingterminalswitcher.impl.presentation.utils.router.RouterProvider
import javax.inject.Inject

class FenveRenSwitcherFragmentFlow :
    DaggerViewBindingFragment<FragmentFlowFenveRenSwitcherBinding>(
        (Binding.inflaters[FragmentFlowFenveRenSwitcherBinding::class.java]
            ?: FragmentFlowFenveRenSwitcherBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentFlowFenveRenSwitcherBinding
                    }.also { Binding.inflaters[FragmentFlowFenveRenSwitcherBinding::class.java] = it }
                }) as (LayoutInflater, ViewGroup?) -> FragmentFlowFenveRenSwitcherBinding
    ),
    BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: FenveRenSwitcherRouter

    // Created on first access, which is the addObserver call in onAttach after super.onAttach.
    // Reading routerProvider there throws if it has not been injected by then.
    private val routerHolder: RouterHolder by lazy {
        routerProvider.provide().createRouterHolder()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is skipped when children already exist, such as after the view is recreated
        // with restored child fragments, so the switcher screen is not pushed a second time.
        if (hasNoChildren()) {
            router.openFenveRenSwitcher()
        }
    }

    companion object {
        fun newInstance(): FenveRenSwitcherFragmentFlow = FenveRenSwitcherFragmentFlow()
    }
}
