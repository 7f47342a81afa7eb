/*
 * Shows a Compose screen for SeldeRioTiersScreen and connects it to fragment-level behaviour. The
 * ScreenViewModel is built through the injected MapViewModelFactory and passed to the screen
 * together with a navigator made from this fragment. Once the view exists, back presses go to
 * viewModel.back(), and each event from viewModel.messages.events becomes a snackbar on the
 * fragment's view.
 */
package com.miralio.features.exd.impl.presentation.tiers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import backpress.handleBackPressed
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeview.composeView
import exdcommon.exdNavigator
import flowcollect.collectWhenResumed
import javax.inject.Inject
import app.flow4.ScreenViewModel
import app.scope.MultiLifecycleObserver
import snackbar.showSnackbar
import app.factory5.CachedPlayerFactory
import app.base3.MapViewModelFactory

class SeldeRioTiersFragment : DaggerBaseFragment() {

    @Inject
    lateinit var tracker: CachedPlayerFactory

    @Inject
    lateinit var factory: MapViewModelFactory

    /**
     * The factory lambda reads the lateinit field, so injection must finish before viewModel is
     * first read, or the read throws.
     */
    private val viewModel by viewModels<ScreenViewModel> { factory }

    private val deferredContent by lazy { tracker.create(this) }

    init {
        // Registering in the constructor lets the observer receive lifecycle events from the
        // fragment's first state onward.
        lifecycle.addObserver(MultiLifecycleObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val navigator = exdNavigator(this)
        // Builds the navigator once per view creation and captures it in the composition.
        return composeView(true) {
            SeldeRioTiersScreen(viewModel, navigator)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressed { viewModel.back() }
        // The snackbar is tied to the view passed in, so events are collected only after that view
        // exists.
        collectWhenResumed(viewModel.messages.events) { showSnackbar(view, it) }
    }
}
