package com.miralio.features.cymenex.presentation.flow.views.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cymenex.ui.VellaToFlowBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragments.isFirstCreation
import inflaters.bindingInflaterCache
import navigation.BackPressAware
import navigation.NavigatorLifecycleObserver
import com.miralio.features.cymenex.presentation.common.routers.VellaToRouterProvider
import summary.VellaToArgs

class VellaToFlowFragment : DaggerViewBindingFragment<VellaToFlowBinding>(
    // The binding inflater is looked up reflectively once per binding class and cached
    run {
        /**
         * Keyed by binding class, so method "a" is looked up reflectively only on the first
         * construction.
         */
        val cached = bindingInflaterCache[VellaToFlowBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> VellaToFlowBinding
        } else {
            val method = VellaToFlowBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> VellaToFlowBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as VellaToFlowBinding
            }
            bindingInflaterCache[VellaToFlowBinding::class.java] = inflate
            inflate
        }
    }
), BackPressAware {

    lateinit var routerProvider: VellaToRouterProvider

    // Arguments are read on first access. getArgs throws if no arguments are set.
    private val summaryArs by lazy { getArgs(this) }

    private val navigatorLifecycleObserver: NavigatorLifecycleObserver by lazy {
        NavigatorLifecycleObserver(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy holds one observer per fragment instance, so every attach registers that same
        // object.
        lifecycle.addObserver(navigatorLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The summary is shown only when isFirstCreation() returns true, so a later onViewCreated
        // does not show it again.
        if (isFirstCreation()) {
            routerProvider.getRouter().show(listOf("STOP_OUT_SUMMARY")) { summaryArs }
        }
    }

    companion object {
        @JvmStatic
        fun getArgs(fragment: VellaToFlowFragment): VellaToArgs {
            // Callers must store the args under this same key.
            val argsKey = "ARGS_KEY"

            val args = fragment.requireArguments()

            // API 33 and above use the typed getSerializable. Older versions use the deprecated
            // call with a safe cast.
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(argsKey, VellaToArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(argsKey) as? VellaToArgs
            })!!
        }
    }
}
