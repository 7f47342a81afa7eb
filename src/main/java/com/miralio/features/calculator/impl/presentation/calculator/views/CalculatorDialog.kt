/*
 * Dialog that serves as a navigation container for the calculator: its view is an empty
 * FragmentContainerView, and on first view creation it adds a CalculatorFragment for the symbol
 * found in its arguments. The injected routerHolder is attached as a lifecycle observer in
 * onCreate, ahead of the navigation in onViewCreated. Back presses dismiss the whole dialog.
 */
package com.miralio.features.calculator.impl.presentation.calculator.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.navigation.api.BackButtonListener
import calculatorrouting.ContainerIds
import app.di.providers2.LeverageRepository
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import app.feature.flags.enableEdgeToEdgeFragment
import app.crypto2.FragmentUtils
import app.compose.util.AppHelpers
import javax.inject.Inject
import navigation.NavigatorLifecycleObserver
import app.theme5.lockOrientationWhileVisible
import app.compose5.UiHelpers

class CalculatorDialog : DaggerBaseDialogFragment(), BackButtonListener {

    @Inject
    lateinit var router: LeverageRepository

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    init {
        // Called from the initializer, so it runs at construction, before onCreate or any other
        // lifecycle callback.
        this.lockOrientationWhileVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelpers.observeLifecycle(this)
        lifecycle.addObserver(routerHolder)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(requireContext()).apply {
            id = ContainerIds.container
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        UiHelpers.setDialogAnimation(this)
        AppHelpers.addBackHandler(getBinding().backItem, viewLifecycleOwner) { dismiss() }

        // Skipped when child fragments already exist, as after recreation when the fragment
        // manager restores them, so a second CalculatorFragment is not stacked on top.
        if (FragmentUtils.hasNoChildFragments(this)) {
            // The !! throws if the "symbol" string is missing, so every caller must put it in the
            // arguments.
            val symbol = requireArguments().getString("symbol")!!
            router.navigationFactory.navigator().addFragment(UiHelpers.transitionXName("CALCULATOR")) {
                CalculatorFragment(symbol)
            }
        }
    }
}
