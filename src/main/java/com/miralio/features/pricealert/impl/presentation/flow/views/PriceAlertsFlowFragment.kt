/*
 * Hosts the price alerts flow and opens its first screen through the injected router. On attach it
 * adds the holder from the router provider as a lifecycle observer. Once the view exists, and only
 * while hasNoChildren() is true, it passes the origin from its arguments to openPriceAlerts. The
 * origin is read lazily, so it must be in the arguments (as create puts it) before the view is
 * created. routerProvider is first read just after super.onAttach, so injection must have filled
 * it by then.
 */
package com.miralio.features.pricealert.impl.presentation.flow.views

import alerts.Action
import com.miralio.commons.analytics.api.Origin
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.utils.Binding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.hasNoChildren
import com.miralio.features.pricealert.impl.databinding.FragmentPriceAlertsFlowBinding
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouter
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouterProvider
import javax.inject.Inject

class PriceAlertsFlowFragment :
    DaggerViewBindingFragment<FragmentPriceAlertsFlowBinding>(
        // the binding's inflate method is looked up reflectively once and cached per binding class
        Binding.inflaters.getOrPut(FragmentPriceAlertsFlowBinding::class.java) {
            val method = FragmentPriceAlertsFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * attachToParent is always false, so the parent only supplies layout params and the
             * fragment attaches the returned root itself.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsFlowBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentPriceAlertsFlowBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsFlowBinding
    ), Action {

    // Lazy, so routerProvider is read only on first use in onAttach, and the same holder instance
    // is returned on every later read.
    private val lifecycleObserver by lazy {
        routerProvider.getHolder()
    }

    private val origin by lazy {
        readOrigin()
    }

    @Inject
    internal lateinit var router: PriceAlertsRouter

    @Inject
    internal lateinit var routerProvider: PriceAlertsRouterProvider

    override fun getDecorView(): View {
        // Uses the hosting activity's window, so this throws if the fragment is not attached.
        return requireActivity().window.decorView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // origin is first read here, so a missing or non-Origin argument fails at this point
        // rather than at attach.
        if (hasNoChildren()) {
            val alertOrigin = origin
            router.openPriceAlerts(alertOrigin)
        }
    }

    // Reads the "origin" argument, using the typed overload from API 33. It throws if the argument
    // is absent or is not an Origin.
    private fun readOrigin(): Origin {
        return requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("origin", Origin::class.java)
            } else {
                getSerializable("origin") as? Origin
            }
        }!!
    }

    companion object {
        /**
         * readOrigin reads the value back with getSerializable, so it must survive the bundle as a
         * Serializable under the same "origin" key.
         */
        fun create(origin: Origin): PriceAlertsFlowFragment =
            PriceAlertsFlowFragment().apply { arguments = bundleOf("origin" to origin) }
    }
}

