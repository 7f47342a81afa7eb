/*
 * Hosts the sign-up flow screen. Its view binding is created through an inflater taken from a
 * shared cache in `Binding.inflaters` or, when none is cached, built by reflection. A router and a
 * `RouterHolder` are injected, and the holder is attached to the fragment lifecycle in `onCreate`.
 * On the first view creation the router opens the residence screen. `create` stores the caller's
 * result key in the fragment arguments.
 */
package com.miralio.features.signup.impl.presentation.flow.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.auth.signup.impl.databinding.SignUpFragmentFlowBinding
import com.miralio.features.signup.impl.presentation.di.SignUp
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

internal class SignUpFlowFragment :
    DaggerViewBindingFragment<SignUpFragmentFlowBinding>(
        // Inflaters are cached per binding class; a missing one is built from the generated static inflate method
        Binding.inflaters.getOrPut(SignUpFragmentFlowBinding::class.java) {
            /**
             * Looks up the generated static `inflate(LayoutInflater, ViewGroup, boolean)`; the
             * primitive `Boolean` type is needed for the `boolean` parameter to match.
             */
            val inflate = SignUpFragmentFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater: (LayoutInflater, ViewGroup?) -> SignUpFragmentFlowBinding = { layoutInflater, parent ->
                inflate.invoke(null, layoutInflater, parent, false) as SignUpFragmentFlowBinding
            }
            inflater
        } as (LayoutInflater, ViewGroup?) -> SignUpFragmentFlowBinding
    ),
    BackButtonListener {

    @Inject lateinit var router: SignUpRouter

    @SignUp
    @Inject lateinit var routerHolder: RouterHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `routerHolder` must already be injected at this point, or reading the `lateinit`
        // property throws.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation `savedInstanceState` is non-null, so the residence screen is opened
        // only on a fresh start and is not pushed a second time.
        if (savedInstanceState == null) {
            router.openResidenceScreen()
        }
    }

    companion object {
        const val EXTRA_RESULT_KEY = "resultKey"

        /**
         * The result key travels in `arguments`, which survive fragment recreation, unlike
         * constructor parameters.
         */
        fun create(resultKey: ResultKey): SignUpFlowFragment = SignUpFlowFragment().apply {
            arguments = bundleOf(EXTRA_RESULT_KEY to resultKey)
        }
    }
}
