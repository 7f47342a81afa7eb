/*
 * Acts as the outer container of the analytics flow. It places a TabAnalyticsFragment in the
 * analyticsFragment container and passes it the origin received through newInstance. It also turns
 * back presses into Router.goBack, so leaving the flow goes through the router.
 */
package com.miralio.signals.presentation.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics4.Origin
import ui.viewbinding.TradingAnalyticsFlowBinding
import bundles.bundleOfPairs
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragments.addBackCallback
import fragments.addChildFragmentIfAbsent
import inflaters.viewBindingInflaters
import javax.inject.Inject
import com.miralio.navigation.api.Router

class TradingAnalyticsFlowFragment : DaggerViewBindingFragment<TradingAnalyticsFlowBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    run {
        /**
         * The cache is shared across binding classes, so a hit here skips the reflective getMethod
         * lookup on later instances.
         */
        val cached = viewBindingInflaters[TradingAnalyticsFlowBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TradingAnalyticsFlowBinding
        } else {
            val inflate = TradingAnalyticsFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TradingAnalyticsFlowBinding
            }
            viewBindingInflaters[TradingAnalyticsFlowBinding::class.java] = inflater
            inflater
        }
    },
) {

    @Inject
    lateinit var navigator: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The origin from this fragment's arguments is handed straight on to the tab fragment's
        // own arguments.
        addChildFragmentIfAbsent(R.id.analyticsFragment, null) {
            TabAnalyticsFragment.newInstance(origin)
        }
        // Back presses made while this fragment is shown are sent to the router instead of the
        // default back handling.
        addBackCallback {
            navigator.goBack()
        }
    }

    private val origin: Origin
        get() {
            val args = requireArguments()
            // API 33 and later use the typed lookup. Earlier versions fall back to the untyped
            // call and a safe cast.
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_ORIGIN, Origin::class.java)
            } else {
                args.getSerializable(EXTRA_ORIGIN) as? Origin
            }
            // A missing or wrongly typed origin throws here, when the child is first created in
            // onViewCreated.
            return origin!!
        }

    companion object {

        private const val EXTRA_ORIGIN = "origin"

        fun newInstance(origin: Origin): TradingAnalyticsFlowFragment {
            return TradingAnalyticsFlowFragment().apply {
                // The origin lives only in the arguments, which the fragment keeps, so the getter
                // can read it again later.
                arguments = bundleOfPairs(EXTRA_ORIGIN to origin)
            }
        }
    }
}
