/*
 * Presents a Compose dialog whose content follows a HeaderMenuViewModel obtained from the injected
 * MapViewModelFactory. The view model's state is collected into Compose and given to
 * HeaderMenuDialog with handleAction as its callback. Actions therefore reach the view model, and
 * the state it produces recomposes the dialog. After view creation, edge-to-edge and the dialog
 * animation are set up, and the nearest DialogBehavior then applies itself to the fragment.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.menu.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.dialogs.DialogBehavior
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import app.compose2.createComposeView
import dialogs.observeLifecycle
import dialogs.setDialogAnimation
import app.feature.flags.enableEdgeToEdgeFragment
import headermenu.HeaderMenuViewModel
import javax.inject.Inject
import app.base3.MapViewModelFactory

internal class HeaderMenuDialogFragment : DaggerBaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Resolved on first access in onCreateView's compose content, after injection has filled
     * viewModelFactory.
     */
    private val viewModel by viewModels<HeaderMenuViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLifecycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(true) {
            val state = viewModel.state.collectAsState().value
            // handleAction is passed as a bound reference, so each call from the dialog targets
            // this fragment's own view model instance.
            HeaderMenuDialog(state, viewModel::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        setDialogAnimation()
        // The nearest parent fragment implementing DialogBehavior wins, else the activity
        var fragment: Fragment? = this
        while (fragment != null && fragment !is DialogBehavior) {
            // The walk checks this fragment first, then each parentFragment in turn, stopping at
            // the first DialogBehavior or at null past the root.
            fragment = fragment.parentFragment
        }
        val behavior = fragment as? DialogBehavior ?: activity as? DialogBehavior
        behavior?.applyToFragment(this)
    }
}
