/*
 * Hosts the instrument spec screen inside a dialog. The init block registers the orientation,
 * lifecycle and keyboard helpers at construction, before any lifecycle callback runs. onCreateView
 * returns a FragmentContainerView that fills its parent and uses the shared containerId.
 * onViewCreated then puts an InstrumentSpecFragment into that container under the tag
 * "INSTRUMENT_SPEC".
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import edgetoedge.EdgeToEdgeInsetsListener
import fragmentlifecycle.hideKeyboardOnDestroy
import fragmentlifecycle.observeLifecycle
import navigation.addChildFragmentIfAbsent
import orientation.lockOrientationWhileVisible
import platform.isAndroidQOrHigher
import app.instrument.spec.Teardown

internal class InstrumentSpecDialogFragment : DaggerBaseDialogFragment(), Teardown {

    init {
        lockOrientationWhileVisible()
        observeLifecycle()
        hideKeyboardOnDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireContext()).apply {
        id = containerId
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The insets listener is installed only when isAndroidQOrHigher() returns true; otherwise
        // the view keeps its default inset handling.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(view, EdgeToEdgeInsetsListener())
        }
        // The child is matched by tag, so it is added only when absent and is not stacked a second
        // time.
        addChildFragmentIfAbsent(
            parentContainerId = containerId, tag = "INSTRUMENT_SPEC"
        ) { InstrumentSpecFragment() }
    }

    private companion object {
        /**
         * The id is generated once, when the companion is first used. Every dialog instance then
         * gives its container the same id, which child fragments are attached to.
         */
        private val containerId: Int = View.generateViewId()
    }
}
