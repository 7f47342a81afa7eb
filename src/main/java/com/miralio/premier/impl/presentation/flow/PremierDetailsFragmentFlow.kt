/*
 * Hosts the premier flow and opens its first screen. On attach it registers a lifecycle observer
 * built by the router provider's router. On first view creation it asks the injected PremierRouter
 * to open the premier screen, using the progress and origin that newInstance put in the arguments.
 * Both values are read back through getters that throw if either argument is absent.
 */
package com.miralio.premier.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.commons.analytics.api.Origin
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.premier.impl.databinding.FragmentPremierDetailsFlowBinding
import javax.inject.Inject
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter
import com.miralio.premier.impl.presentation.utils.navigation.router.RouterProvider

internal class PremierDetailsFragmentFlow :
    DaggerViewBindingFragment<FragmentPremierDetailsFlowBinding>({ inflater, parent ->
        FragmentPremierDetailsFlowBinding.inflate(inflater, parent, false)
    }),
    BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var premierRouterProxy: PremierRouter

    // Lazy, so every onAttach adds the same observer instance.
    private val lifecycleObserver by lazy { routerProvider.provide().createRouterHolder() }

    // Same version split as origin below. The key "progress" must match newInstance, or the !!
    // throws.
    val premierProgress: PremierProgress
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("progress", PremierProgress::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("progress") as? PremierProgress
            }
            return value!!
        }

    // Throws if the "origin" argument is missing or not an Origin.
    val origin: Origin
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("origin") as? Origin
            }
            return value!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because the observer is lazy, routerProvider is first read here, after super.onAttach
        // has run.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on fresh creation, so openPremier is not called again when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            // Both getters run before the router call, so a missing argument throws before
            // anything is opened.
            val progress = premierProgress
            val origin = origin
            premierRouterProxy.openPremier(progress, origin)
        }
    }

    companion object {
        fun newInstance(premierProgress: PremierProgress, origin: Origin): PremierDetailsFragmentFlow =
            PremierDetailsFragmentFlow().apply {
                // The keys "progress" and "origin" must match the ones the getters read.
                arguments = bundleOf("progress" to premierProgress, "origin" to origin)
            }
    }
}
