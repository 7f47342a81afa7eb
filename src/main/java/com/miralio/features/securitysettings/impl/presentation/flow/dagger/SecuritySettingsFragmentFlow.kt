package com.miralio.features.securitysettings.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.securitysettings.impl.presentation.utils.router.RouterProvider
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.features.settings.securitysettings.impl.databinding.FragmentFlowSecuritySettingsBinding
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

internal class SecuritySettingsFragmentFlow :
    DaggerViewBindingFragment<FragmentFlowSecuritySettingsBinding>(
        (Binding.inflaters[FragmentFlowSecuritySettingsBinding::class.java]
            ?: FragmentFlowSecuritySettingsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentFlowSecuritySettingsBinding
                    }.also { Binding.inflaters[FragmentFlowSecuritySettingsBinding::class.java] = it }
                }) as (LayoutInflater, ViewGroup?) -> FragmentFlowSecuritySettingsBinding
    ),
    BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: SecuritySettingsRouter

    private val routerHolder: RouterHolder by lazy {
        routerProvider.provide().createRouterHolder()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a first start; a restored stack already holds the settings screen.
        if (savedInstanceState == null) {
            router.openSecuritySettings()
        }
    }
}
