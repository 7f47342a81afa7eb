/*
 * Runs the new-account creation flow inside a FragmentFlow. Once the flow is ready it navigates to
 * the CREATE_NEW_ACCOUNT_PICKER screen. The injected CreateAccountFlow router is tied to this
 * fragment's lifecycle. The settings held by NewAccountViewModelProvider are written into a nested
 * "settings" bundle on save. On view creation, the saved state is handed back to the view model's
 * restore inside its scope.
 */
package com.miralio.createnew.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import newaccount.NewAccountViewModelProvider
import newaccount2.CreateAccountFlow
import routing.NewAccountScope
import newaccount2.RouterProvider
import app.feature.FeatureScope
import screens.screenOf
import segments.QuadRelativeSegment
import app.base3.MapViewModelFactory

class NewAccountFragmentFlow : FragmentFlow() {

    companion object {
        /**
         * The id is generated once when the companion is initialised, so every instance of this
         * flow shares the same container id.
         */
        val containerViewId = View.generateViewId()
    }

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var router: CreateAccountFlow

    private val viewModel: NewAccountViewModelProvider by viewModels(factoryProducer = {
        viewModelFactory
    })

    /**
     * Each call asks the provider for the router of a fresh NewAccountScope.
     */
    override fun getFlowRouter(): FeatureScope = routerProvider.navigationProvider.provide(NewAccountScope())

    override val containerId: Int = containerViewId

    override fun onFlowReady() {
        router.navigator().navigate(screenOf("CREATE_NEW_ACCOUNT_PICKER"), QuadRelativeSegment(5))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The router is added as an observer from attach onward, so it receives this fragment's
        // lifecycle events from then on.
        lifecycle.addObserver(router)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val settings = viewModel.currentSettings()
        // Optional fields that are null are left out rather than stored, so restore finds no key
        // for them. Leverage is widened to a Long before it is stored.
        val bundle = Bundle()
        bundle.putSerializable("details", settings.details)
        settings.leverage?.let { bundle.putLong("leverage", it.toLong()) }
        settings.currency?.let { bundle.putString("currency", it) }
        settings.password?.let { bundle.putString("password", it) }
        settings.invPassword?.let { bundle.putString("invPassword", it) }
        settings.executionMode?.let { bundle.putSerializable("execution_mode", it) }
        settings.executionModeRestrictions?.let { bundle.putSerializable("execution_mode_restrictions", it) }
        // The abuser-alert flag and accountLimit are written every time, since they are plain
        // values without a null case.
        bundle.putBoolean("execution_mode_user_abuser_alert_closed", settings.isUserAbuserAlertClosed)
        settings.isReal?.let { bundle.putBoolean("is_real", it) }
        bundle.putString("name", settings.name)
        bundle.putSerializable("accountTypeDetailsList", settings.accountTypeDetailsList)
        bundle.putSerializable("platform", settings.platform)
        settings.isPlatformMutable?.let { bundle.putBoolean("is_platform_mutable", it) }
        bundle.putInt("account_limit", settings.accountLimit)
        settings.hasHiddenAccounts?.let { bundle.putBoolean("has_hidden_accounts", it) }
        outState.putBundle("settings", bundle)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null on a first start and is passed to restore unchanged. The
        // coroutine runs in viewModelScope, so it is tied to the view model rather than to this
        // fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.restore(savedInstanceState)
        }
    }

}
