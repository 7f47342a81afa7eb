/*
 * Starts the account-termination flow. The fragment supplies a generated container id and a router
 * scope to its flow base class. When the flow is ready, it reads the MFP_PARAMETERS argument and
 * routes according to the view model's entry point. For MFP it navigates to the MFP_TERMINATION
 * screen with those parameters, and any other entry point throws. The entryPoint property reads
 * the serialized entry point from the fragment arguments, using the call that matches the API
 * level.
 */
package com.miralio.features.account.termination.impl.presentation.flow

import android.os.Build
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject
import parameterlambdas.JsonParametersLambda
import screenkeys.ScreenKeys
import terminationflow.FlowTerminationViewModel
import terminationflow.TerminationEntryPoint
import app.feature.tag.FeatureTagImpl
import terminationrouting.FeatureTagRouterProvider
import app.base3.MapViewModelFactory

internal class AccountTerminationFlowFragment : FragmentFlow() {

    companion object {
        /**
         * The id is generated once, when the companion is first initialized, so every instance of
         * this fragment uses the same container id.
         */
        @IdRes
        val containerId = View.generateViewId()
    }

    @Inject
    lateinit var routerProvider: FeatureTagRouterProvider

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    val viewModel: FlowTerminationViewModel by viewModels { viewModelFactory }

    override fun getContainerId(): Int = containerId

    override fun getFlowRouter() = routerProvider.scopes
        .getScope(FeatureTagImpl())

    override fun onFlowReady() {
        val terminationViewModel = viewModel
        // The value may be null and is only dereferenced in the MFP branch, where a missing
        // argument throws NullPointerException.
        val parameters = requireArguments().getString("MFP_PARAMETERS")
        // The branch comes from the view model's entryPoint, not from this fragment's entryPoint
        // property.
        when (terminationViewModel.entryPoint) {
            TerminationEntryPoint.MFP -> {
                terminationViewModel.navigator.routerProvider.scopes
                    .getScope(FeatureTagImpl())
                    .router
                    .navigate(ScreenKeys.of("MFP_TERMINATION"), JsonParametersLambda(parameters!!, 7))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    val entryPoint: TerminationEntryPoint
        get() {
            val bundle = requireArguments()
            // API 33 and above use the typed getSerializable, while older versions use the
            // deprecated call with a safe cast, so a value of the wrong type becomes null.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ENTRY_POINT_KEY", TerminationEntryPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("ENTRY_POINT_KEY") as? TerminationEntryPoint
            }
            // A missing or wrongly typed entry point throws NullPointerException here.
            return serializable!!
        }
}
