/*
 * Hosts the settings navigation inside this fragment. Its view is a FragmentContainerView whose id
 * the NavigatorLifecycleObserver targets, and the observer is registered on attach so it follows
 * the fragment's lifecycle. The settings main screen is pushed through a flow client only when the
 * container has no child fragments yet.
 */
package com.miralio.main.impl.presentation.flow

import navigation.NavigatorLifecycleObserver
import app.leverage.tag.NavigationHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import app.injection.ScreenInjectors
import app.compose5.createScreen
import app.crypto2.hasNoChildFragments
import w81.BackPressAware

internal class ProfileSettingsFragmentFlow : DaggerBaseFragment(), BackPressAware {

    @Inject
    lateinit var navigationHolder: NavigationHolder

    @Inject
    lateinit var settingsRouter: ScreenInjectors

    private val navigatorLifecycleObserver by lazy {
        NavigatorLifecycleObserver(containerViewId, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        lifecycle.addObserver(navigatorLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentContainerView(requireActivity()).apply {
            id = containerViewId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when child fragments already exist, such as after the fragment is recreated, so
        // the start screen is not stacked twice.
        if (hasNoChildFragments()) {
            val startScreen = createScreen("SETTINGS_MAIN_SCREEN")
            settingsRouter.createFlowClient().navigateTo(startScreen) { }
        }
    }

    companion object {

        /**
         * Created once for the class, so every instance and its observer share the same container
         * id.
         */
        private val containerViewId = View.generateViewId()
    }

}
