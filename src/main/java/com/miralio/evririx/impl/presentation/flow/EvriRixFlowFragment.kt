package com.miralio.evririx.impl.presentation.flow

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import account4.AccountModel
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.commons.screen.fragment.FragmentFlow
import flownavigation.FlowRouter
import leverageflow.EvriRixFlowViewModel
import app.leverage.tag.NavigationHolder
import app.model3.Options
import app.compose5.k2_2
import uiutils.resolveViewThemeColor
import app.base3.MapViewModelFactory
import javax.inject.Inject

internal class EvriRixFlowFragment : FragmentFlow() {

    companion object {
        /**
         * Generated once when the class loads, so every instance of this flow uses the same
         * container id.
         */
        @JvmField
        val CONTAINER_ID = View.generateViewId()
    }

    override val containerId: Int get() = CONTAINER_ID
    override val flowRouter: FlowRouter by lazy { FlowRouter(this) }

    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            // The typed getSerializable exists only from API 33. Older releases need the untyped
            // call and a safe cast, which gives null for a value of another type.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            // Throws if the argument is missing or of another type.
            return serializable!!
        }

    val options: Options
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("OPTIONS_KEY", Options::class.java)
            } else {
                bundle.getSerializable("OPTIONS_KEY") as? Options
            }
            return serializable!!
        }

    @Inject
    internal lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    internal lateinit var navigationHolder: NavigationHolder

    /**
     * Created on first access. By then the injected factory must be set.
     */
    private val viewModel by viewModels<EvriRixFlowViewModel> { viewModelFactory }

    override fun onFlowReady() {
        val router = viewModel.router
        val accountModel = viewModel.accountModel
        // Opens the leverages screen for the account held by the view model
        router.navigator.replaceScreen(k2_2.t("LEVERAGES_KEY")) {
            EvriRixFragment().apply {
                // The child reads the account under the same key that this fragment's own
                // arguments use.
                arguments = bundleOf("ACCOUNT_MODEL_KEY" to accountModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background comes from the theme's paper color attribute. Color.MAGENTA is passed as
        // the debug value.
        view.setBackgroundColor(
            view.resolveViewThemeColor(
                attrId = R.attr.color_background_paper,
                debugValue = Color.MAGENTA
            )
        )
    }
}
