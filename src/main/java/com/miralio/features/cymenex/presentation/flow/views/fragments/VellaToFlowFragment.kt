/*
 * Hosts the VellaTo flow. It carries a VellaToArgs in its arguments and registers the holder from
 * VellaToRouterProvider as a lifecycle observer when attached. On view creation it forwards the
 * flow's router to VellaToFragment with the same args. newInstance writes the args, and getArgs
 * reads them back under the same key.
 */
package com.miralio.features.cymenex.presentation.flow.views.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding.inflaters as bindingInflaterCache
import com.miralio.core.utils.hasNoChildren as isFirstCreation
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToFlowFragmentBinding as VellaToFlowBinding
import com.miralio.navigation.api.BackButtonListener as BackPressAware
import com.miralio.navigation.api.RouterHolder as NavigatorLifecycleObserver
import com.miralio.features.cymenex.presentation.common.routers.VellaToRouterProvider
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams as VellaToArgs
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import javax.inject.Inject

class VellaToFlowFragment : DaggerViewBindingFragment<VellaToFlowBinding>(
    // The binding inflater is looked up reflectively once per binding class and cached
    run {
        /**
         * Keyed by binding class, so method "inflate" is looked up reflectively only on the first
         * construction.
         */
        val cached = bindingInflaterCache[VellaToFlowBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> VellaToFlowBinding
        } else {
            val method = VellaToFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Invoked statically with attachToParent set to false; the parent may be null.
            val inflate: (LayoutInflater, ViewGroup?) -> VellaToFlowBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as VellaToFlowBinding
            }
            bindingInflaterCache[VellaToFlowBinding::class.java] = inflate
            inflate
        }
    }
), BackPressAware {

    @Inject
    lateinit var routerProvider: VellaToRouterProvider

    // Decoded on first read only; getArgs throws if the arguments bundle or its ARGS_KEY entry is
    // missing.
    private val summaryArs by lazy { getArgs(this) }

    // Lazy, so the holder is obtained on first attach and the same instance is kept for this
    // fragment.
    private val navigatorLifecycleObserver: NavigatorLifecycleObserver by lazy {
        routerProvider.getHolder()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so routerProvider must be injected by then for the lazy
        // holder to resolve.
        lifecycle.addObserver(navigatorLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The summary screen is forwarded only when isFirstCreation() returns true, so summaryArs
        // is decoded only on that path.
        if (isFirstCreation()) {
            // The summary screen reads the flow's params under its own "params" key.
            routerProvider.getRouter().forward("STOP_OUT_SUMMARY") {
                VellaToFragment().apply { arguments = bundleOf("params" to summaryArs) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params: VellaToArgs): VellaToFlowFragment {
            // This key must match argsKey in getArgs.
            return VellaToFlowFragment().apply { arguments = bundleOf("ARGS_KEY" to params) }
        }

        @JvmStatic
        fun getArgs(fragment: VellaToFlowFragment): VellaToArgs {
            val argsKey = "ARGS_KEY"

            // Throws IllegalStateException when the fragment has no arguments bundle.
            val args = fragment.requireArguments()

            // On API 33 and later, the typed overload returns null for a value of another class;
            // below that, the untyped read is safe-cast. In both cases a null becomes a
            // NullPointerException at the !!.
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(argsKey, VellaToArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(argsKey) as? VellaToArgs
            })!!
        }
    }
}
