/*
 * Runs the change-execution-mode flow inside the RouterHolder container. The flow router is a
 * scope that the holder's router creates from a new FlowChainPoint. When the flow is ready, the
 * view model's flowStart picks the first screen. The account model and entry point come from the
 * fragment arguments, and each close event from the view model pops the parent back stack.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments

import account4.AccountModel
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import changeexecutionmode.ChangeExecutionModeViewModel
import com.miralio.commons.screen.fragment.FragmentFlow
import executionmode.EntryPoint
import executionmode.FlowChainPoint
import app.terminal.nav.RouterHolder
import flowcollect.collectWhenCreated
import app.feature.FeatureScope
import javax.inject.Inject
import screenkeys.transitionXName
import app.base3.MapViewModelFactory

class ChangeAccountExecutionModeFlowFragment : FragmentFlow() {
    @Inject
    internal lateinit var routerProvider: RouterHolder

    @Inject
    lateinit var analytics: MapViewModelFactory

    private val viewModel by viewModels<ChangeExecutionModeViewModel> { analytics }

    override val containerId: Int = RouterHolder.containerId

    /**
     * Each call creates a fresh scope with its own FlowChainPoint instead of reusing one.
     */
    override fun getFlowRouter(): FeatureScope =
        routerProvider.router.createScope(FlowChainPoint())

    override fun onFlowReady() {
        val navigator = viewModel.navigator
        // The MT5 branch delegates to navigator.openExecutionModeInfo; the other two create a
        // router and add a fragment keyed by transitionXName of the fragment's class name.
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
     * Read from arguments on every access. From API 33 (TIRAMISU) the typed getSerializable is
     * used; below it a safe cast turns a wrong type into null. requireArguments throws
     * IllegalStateException when no arguments are set, and !! throws NullPointerException when the
     * key is absent or mistyped.
     */
    val accountModel: AccountModel
        get() {
            val arguments = requireArguments()
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                arguments.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            return value!!
        }

    /**
     * Same lookup and failure rules as accountModel, under the "ENTRY_POINT" key.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popBackStack is asynchronous, so the pop is queued and runs on the next fragment manager
        // transaction pass.
        collectWhenCreated(viewModel.closeEvents) { parentFragmentManager.popBackStack() }
    }
}
