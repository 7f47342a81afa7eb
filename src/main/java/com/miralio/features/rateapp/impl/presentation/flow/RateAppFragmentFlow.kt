/*
 * Hosts the rate-app flow in a bottom sheet dialog and opens its child screens through an injected
 * router. The binding inflater given to the base class comes from a shared registry, and on a miss
 * it is built by reflection and stored there. On attach, the provider's holder joins this
 * fragment's lifecycle, and on create, edge-to-edge is enabled. Each resume turns off dragging of
 * the sheet. Once the view exists, the router opens the first screen only when no child fragment
 * is present.
 */
package com.miralio.features.rateapp.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.utils.Binding as BindingRegistry
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.hasNoChildren as hasNoChildFragments
import com.miralio.core.widget.preventDragging
import com.miralio.features.rateapp.impl.databinding.FragmentFlowRateAppBinding as RateAppBinding
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter
import com.miralio.features.rateapp.impl.presentation.utils.router.RouterProvider
import app.feature.flags.enableEdgeToEdgeFragment
import javax.inject.Inject

class RateAppFragmentFlow :
    DaggerViewBindingBottomSheetFragment<RateAppBinding>(
        run {
            // Inflaters are cached per binding class; the first lookup resolves the inflate method reflectively.
            val inflaters = BindingRegistry.inflaters
            /**
             * The registry is keyed by the binding class, so every instance of this fragment after
             * the first reuses the stored lambda.
             */
            val cached = inflaters[RateAppBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> RateAppBinding
            } else {
                // inflate(LayoutInflater, ViewGroup, boolean) is static, so invoke below passes
                // null as the receiver. getMethod throws NoSuchMethodException if that signature
                // is absent.
                val method = RateAppBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // False is passed for attachToParent, so the inflated root is returned without
                // being added to the parent.
                val bindingInflater: (LayoutInflater, ViewGroup?) -> RateAppBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as RateAppBinding
                }
                inflaters[RateAppBinding::class.java] = bindingInflater
                bindingInflater
            }
        },
    ),
    BackButtonListener {

    @Inject
    internal lateinit var routerProvider: RouterProvider

    @Inject
    internal lateinit var rateAppRouter: RateAppRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerProvider.getHolder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeFragment()
    }

    override fun onResume() {
        super.onResume()
        (requireDialog() as BottomSheetDialog).preventDragging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation, the restored child fragments are kept and the start screen is not
        // opened a second time.
        if (hasNoChildFragments()) {
            rateAppRouter.openRateApp()

        }
    }
}
