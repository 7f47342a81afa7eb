package com.miralio.premier.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics4.Origin
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.premier.binding.PremierDetailsFlowBinding
import app.crypto2.hasNoChildFragments
import javax.inject.Inject
import navigation.NavigatorLifecycleObserver
import com.miralio.premier.api.domain.models.PremierProgress
import app.premier.feature.PremierLotsSheet
import app.premier.feature.RouterProviderHolder
import screens.screenKeyOf
import viewbinding.bindingInflaters

/**
 * Container for the premier details flow. It routes the first screen into its child fragments.
 */
internal class PremierDetailsFragmentFlow :
    DaggerViewBindingFragment<PremierDetailsFlowBinding>(
        // The inflater is looked up once by reflection and cached per binding class
        run {
            val cached = bindingInflaters[PremierDetailsFlowBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> PremierDetailsFlowBinding
            } else {
                val inflateMethod = PremierDetailsFlowBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> PremierDetailsFlowBinding = { inflater, parent ->
                    inflateMethod.invoke(null, inflater, parent, false) as PremierDetailsFlowBinding
                }
                bindingInflaters[PremierDetailsFlowBinding::class.java] = inflate
                inflate
            }
        }
    ),
    BackButtonListener {

    @Inject
    lateinit var flowFactory: RouterProviderHolder

    @Inject
    lateinit var premierRouterProxy: PremierLotsSheet

    // Lazy, so every onAttach adds the same observer instance. The lambda reads flowFactory only
    // when the observer calls it.
    private val lifecycleObserver by lazy { NavigatorLifecycleObserver.create { flowFactory } }

    // Throws if the "progress" argument is missing or not a PremierProgress.
    private val progress: PremierProgress
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("progress", PremierProgress::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("progress") as? PremierProgress
            }
            return value!!
        }

    // Throws if the "origin" argument is missing or not an Origin.
    private val origin: Origin
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("origin") as? Origin
            }
            return value!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // LifecycleRegistry ignores an observer that is already registered, so re-attaching adds
        // no duplicate.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation, the FragmentManager restores the child fragments. Navigating again
        // would stack a second progress screen.
        if (hasNoChildFragments()) {
            // Reading into locals makes any missing-argument failure happen here rather than
            // inside the screen factory, which runs later.
            val premierProgress = progress
            val origin = origin
            premierRouterProxy.router.navigateTo(screenKeyOf("PREMIER_PROGRESS_SCREEN")) {
                PremierDetailsScreen(
                    progress = premierProgress,
                    origin = origin
                )
            }
        }
    }
}
