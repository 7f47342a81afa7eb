/*
 * Container fragment for the details flow. It hosts child screens through a router that the
 * injected KycFlowNavigator exposes. The router provider's navigator observer is tied to this
 * fragment's lifecycle from onCreate. On the first view creation, which it detects because there
 * are no child fragments yet, it sets the stack to the single "DETAILS" screen. Its arguments
 * arrive as a ParcelableModel stored under "KEY_ARGS".
 */
package com.miralio.features.exd.impl.presentation.common.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.model.parcel.ParcelableModel
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.utils.Binding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import feature.exd.binding.ExdFlowBinding
import app.base3.MapViewModelFactory
import flowrender.FlowRenderer
import app.crypto2.hasNoChildFragments
import java.lang.reflect.Method
import javax.inject.Inject
import app.featureflags.KycFlowNavigator
import app.featureflags.KycRouterProvider
import summary.ExdOptInViewModel

internal class ExdDetailsFlowFragment : DaggerViewBindingFragment<ExdFlowBinding>(
    run {
        // Binding inflaters are looked up reflectively once and cached per binding class
        val cache = Binding.inflaters
        val cached = cache[ExdFlowBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> ExdFlowBinding
        } else {
            val method: Method = ExdFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ExdFlowBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as ExdFlowBinding
            }
            cache[ExdFlowBinding::class.java] = inflate
            inflate
        }
    },
), FlowRenderer, BackButtonListener {
    @Inject
    lateinit var exdRouter: KycFlowNavigator

    @Inject
    lateinit var routerProvider: KycRouterProvider

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Read from the arguments bundle on every access. API 33 and above use the typed
    // getParcelable, and older versions use the deprecated untyped one. A missing entry throws
    // NullPointerException at the !!, and a value of another type throws ClassCastException.
    val args: ParcelableModel
        get() {
            val bundle = requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_ARGS", ParcelableModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_ARGS")
            }
            return parcelable!! as ParcelableModel
        }

    private val viewModel by viewModels<ExdOptInViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, once per fragment instance, so the observer sees every later
        // lifecycle event of this fragment, including view creation.
        lifecycle.addObserver(routerProvider.navigatorObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child fragments, so this guard keeps
        // a restored back stack from being reset to the first screen.
        if (hasNoChildFragments()) {
            // Replaces the whole stack with one "DETAILS" entry. The trailing lambda is left
            // empty.
            exdRouter.routerProvider.router().replaceScreens(listOf("DETAILS")) { }
        }
    }
}
