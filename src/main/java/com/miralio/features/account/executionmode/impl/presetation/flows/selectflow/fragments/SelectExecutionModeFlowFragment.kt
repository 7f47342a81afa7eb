/*
 * Runs the select-execution-mode flow inside the RouterHolder container. The scope is built the
 * same way as in the change flow, and the flowStart value of a RouteEntry view model picks the
 * first screen. The entry point and execution mode are read from the fragment arguments on each
 * access.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments

import com.miralio.android.pa.api.model.AccountExecutionMode
import android.os.Build
import androidx.fragment.app.viewModels
import com.miralio.commons.screen.fragment.FragmentFlow
import executionmode.EntryPoint
import executionmode.FlowChainPoint
import app.terminal.nav.RouterHolder
import app.feature.FeatureScope
import javax.inject.Inject
import screenkeys.transitionXName
import app.navigation9.RouteEntry
import app.base3.MapViewModelFactory

class SelectExecutionModeFlowFragment : FragmentFlow() {
    @Inject
    internal lateinit var routerProvider: RouterHolder

    @Inject
    lateinit var analytics: MapViewModelFactory

    private val viewModel by viewModels<RouteEntry> { analytics }

    override val containerId: Int = RouterHolder.containerId

    /**
     * A new FlowChainPoint is passed each time, so repeated calls never share a scope.
     */
    override fun getFlowRouter(): FeatureScope =
        routerProvider.router.createScope(FlowChainPoint())

    override fun onFlowReady() {
        val navigator = viewModel.navigator
        // Two branches add a fragment through a newly created router, while MT5 opens the
        // information screen through the navigator directly.
        when (viewModel.flowStart) {
            ExecutionModeFlowRouter.SelectExecutionMode -> navigator.createRouter()
                .addFragment("SelectExecutionModeFragment".transitionXName()) { SelectExecutionModeFragment() }

            ExecutionModeFlowRouter.MT5InformationExecutionMode -> navigator.openExecutionModeInfo()
            ExecutionModeFlowRouter.MT4AlertInformationExecutionMode -> navigator.createRouter()
                .addFragment("MT4AlertInformationExecutionModeFragment".transitionXName()) {
                    MT4AlertInformationExecutionModeFragment()
                }
        }
    }

    /**
     * requireArguments throws IllegalStateException without arguments; !! throws
     * NullPointerException if "ENTRY_POINT" is missing or not an EntryPoint.
     */
    val entryPoint: EntryPoint
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("ENTRY_POINT", EntryPoint::class.java)
            } else {
                arguments.getSerializable("ENTRY_POINT") as? EntryPoint
            }
            return value!!
        }

    /**
     * On API 33 and above the class-checked getSerializable is used; older releases fall back to a
     * safe cast, so a mismatched value reaches !! as null and throws NullPointerException.
     */
    val executionMode: AccountExecutionMode
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("EXECUTION_MODE_KEY", AccountExecutionMode::class.java)
            } else {
                arguments.getSerializable("EXECUTION_MODE_KEY") as? AccountExecutionMode
            }
            return value!!
        }
}
