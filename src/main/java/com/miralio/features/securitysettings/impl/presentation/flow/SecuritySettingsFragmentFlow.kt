package com.miralio.features.securitysettings.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hasNoChildren as isFirstCreation
import com.miralio.features.securitysettings.impl.presentation.utils.router.RouterProvider
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.features.settings.securitysettings.impl.databinding.FragmentFlowSecuritySettingsBinding as SecuritySettingsFlowBinding
import com.miralio.navigation.api.BackButtonListener as BackPressAware
import javax.inject.Inject

internal class SecuritySettingsFragmentFlow :
    DaggerViewBindingFragment<SecuritySettingsFlowBinding>(securitySettingsFlowInflater()),
    BackPressAware {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: SecuritySettingsRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // routerProvider is lateinit and must be assigned before this line. The observer is added
        // in onAttach so it follows this fragment's lifecycle from attachment on.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start screen is opened only when isFirstCreation (no child fragment yet) holds.
        // Running it again on recreation would reset the current screen.
        if (isFirstCreation()) {
            router.openSecuritySettings()
        }
    }

}

// Looks up the binding's inflate method once and caches the inflater per binding class.
@Suppress("UNCHECKED_CAST")
private fun securitySettingsFlowInflater(): (LayoutInflater, ViewGroup?) -> SecuritySettingsFlowBinding {
    val inflaters = Binding.inflaters
    val cached = inflaters[SecuritySettingsFlowBinding::class.java]
    if (cached != null) {
        // This cast is unchecked. It holds only while every writer stores, under a binding class
        // key, an inflater for that same class.
        return cached as (LayoutInflater, ViewGroup?) -> SecuritySettingsFlowBinding
    }
    // getMethod throws if "inflate" with these parameters is absent. Nothing is cached then, so the
    // next call looks it up again.
    val method = SecuritySettingsFlowBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    val inflater: (LayoutInflater, ViewGroup?) -> SecuritySettingsFlowBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as SecuritySettingsFlowBinding
    }
    inflaters[SecuritySettingsFlowBinding::class.java] = inflater
    return inflater
}
