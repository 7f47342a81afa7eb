/*
 * Dialog that hosts InstrumentInfoFragment inside a full-size FragmentContainerView created in
 * code. Orientation locking and lifecycle observers are registered in init, before any lifecycle
 * callback runs. On Android Q and higher, a window insets listener is set on the root view. The
 * child is added under a fixed tag only when one is not already present.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import childfragments.addChildFragmentIfAbsent
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import app.feature.flags.isAndroidQOrHigher
import fragmentlifecycle.observeFragmentLifecycleOnce
import fragmentlifecycle.observeLifecycle
import orientation.lockOrientationWhileVisible
import app.database.AppServices
import app.instrument.spec.Teardown

class InstrumentInfoDialogFragment : DaggerBaseDialogFragment(), Teardown {

    companion object {
        /**
         * Generated once per process and shared by every instance, so a recreated dialog gets the
         * same container id and a restored child fragment finds its container.
         */
        val containerId = View.generateViewId()
    }

    // region Initialization

    init {
        lockOrientationWhileVisible()
        observeLifecycle()
        observeFragmentLifecycleOnce()
    }

    // endregion

    // region Initialization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(requireContext()).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(view, AppServices())
        }

        // The tag check keeps a restored InstrumentInfoFragment from being joined by a second copy
        // after recreation.
        addChildFragmentIfAbsent(
            containerViewId = containerId,
            tag = "INSTRUMENT_INFO",
        ) { InstrumentInfoFragment() }
    }

    // endregion

}
