/*
 * Hosts ChartSettingsDialog in a Compose view, giving it the ChartSettingsViewModel built by the
 * injected factory and this fragment as its ChartSettingsListener. Unlike a state-only dialog, the
 * composable receives the whole view model, so reading its state happens inside the dialog. After
 * the view is created, edge-to-edge and the dialog animation are set up, and the closest
 * DialogBehavior up the fragment tree, or else the activity, is applied.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.dialogs.DialogBehavior
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import app.compose2.createComposeView
import dialogs.observeLifecycle
import dialogs.setDialogAnimation
import app.feature.flags.enableEdgeToEdgeFragment
import javax.inject.Inject
import settingslistener.ChartSettingsListener
import app.base3.MapViewModelFactory

internal class ChartSettingsDialogFragment : DaggerBaseDialogFragment(),
    ChartSettingsListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Built by viewModelFactory on first access; that first access is in the compose content, so
     * injection must have finished by onCreateView.
     */
    private val viewModel by viewModels<ChartSettingsViewModel> { viewModelFactory }

    private val real_viewModel: ChartSettingsViewModel by lazy { viewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLifecycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        // The view model itself, not a collected state value, goes to the dialog, together with
        // this fragment as the listener for settings callbacks.
        ChartSettingsDialog(viewModel, listener = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        setDialogAnimation()
        // The nearest parent fragment implementing DialogBehavior wins, else the activity
        var fragment: Fragment? = this
        while (fragment != null && fragment !is DialogBehavior) {
            fragment = fragment.parentFragment
        }
        // as? yields null instead of throwing when a candidate lacks DialogBehavior, so with no
        // match at all applyToFragment is simply skipped.
        val behavior = fragment as? DialogBehavior ?: activity as? DialogBehavior
        behavior?.applyToFragment(this)
    }
}
