package com.miralio.features.securitysettings.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import backnavigation.BackPressAware
import backpress.BackPressCallback
import backpress.FragmentFlowHost
import callbacks.CallbackRegistry
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragments.isFirstCreation
import app.factory.RouterHolder
import screens.screenKey
import securitysettingsbinding.SecuritySettingsFlowBinding
import securitysettingsnavigation.FlowStartRequest
import app.navigation6.NavigationDependencies
import viewbindings.BindingInflaters

internal class SecuritySettingsFragmentFlow :
    DaggerViewBindingFragment<SecuritySettingsFlowBinding>(securitySettingsFlowInflater()),
    BackPressAware,
    FragmentFlowHost,
    BackPressCallback {

    lateinit var routerProvider: RouterHolder
    lateinit var router: NavigationDependencies

    /**
     * Forwards the back press to every BackPressCallback in the registry tagged on the decor view.
     * If the tag is missing, is not a CallbackRegistry, or holds no set, nothing runs.
     */
    override fun onBackPressed() {
        activity?.window?.decorView?.getTag(R.id.callback_registry)
            ?.let { it as? CallbackRegistry }
            ?.let {
                @Suppress("UNCHECKED_CAST")
                (it.callbacks[BackPressCallback::class.java] as? Set<BackPressCallback>) ?: emptySet()
            }
            ?.forEach(BackPressCallback::onBackPressed)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // routerProvider is lateinit and must be assigned before this line. The observer is added
        // in onAttach so it follows this fragment's lifecycle from attachment on.
        lifecycle.addObserver(routerProvider.router.create(FlowStartRequest()).lifecycleObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start screen is replaced only when isFirstCreation holds. Running it again on
        // recreation would reset the current screen.
        if (isFirstCreation(this)) {
            router.routerProvider
                .router
                .create(FlowStartRequest())
                .navigator()
                .replaceScreen(screenKey("SECURITY_SETTINGS")) { }
        }
    }

}

// Looks up the binding's inflate method once and caches the inflater per binding class.
@Suppress("UNCHECKED_CAST")
private fun securitySettingsFlowInflater(): (LayoutInflater, ViewGroup?) -> SecuritySettingsFlowBinding {
    val inflaters = BindingInflaters.cache
    val cached = inflaters[SecuritySettingsFlowBinding::class.java]
    if (cached != null) {
        // This cast is unchecked. It holds only while every writer stores, under a binding class
        // key, an inflater for that same class.
        return cached as (LayoutInflater, ViewGroup?) -> SecuritySettingsFlowBinding
    }
    // getMethod throws if "a" with these parameters is absent. Nothing is cached then, so the next
    // call looks it up again.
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
