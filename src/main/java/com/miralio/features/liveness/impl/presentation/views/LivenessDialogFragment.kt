/*
 * Hosts the liveness flow inside a dialog whose whole view is one FragmentContainerView. On the
 * first view creation it adds a LivenessFlowFragment as a child and copies the "popupJson" string
 * from its own arguments into the child's arguments. The child-fragment check stops a second flow
 * from being added when the dialog is recreated and its child is restored.
 */
package com.miralio.features.liveness.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import bundles.bundleOf
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import common.observeViewLifecycle
import app.crypto2.hasNoChildFragments

class LivenessDialogFragment : DaggerBaseDialogFragment() {

    init {
        observeViewLifecycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = Unit.run {
        val context = inflater.context
        FragmentContainerView(context).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasNoChildFragments()) {
            childFragmentManager.commit {
                // A missing argument becomes an empty string through orEmpty, so the child always
                // gets a non-null "popupJson".
                val popupJson = arguments?.getString("popupJson").orEmpty()
                val fragment = LivenessFlowFragment().apply {
                    arguments = bundleOf("popupJson" to popupJson)
                }
                add(containerId, fragment)
            }
        }
    }

    companion object {
        /**
         * The companion is set up once per process, so every instance shares this generated
         * container id.
         */
        @JvmField
        val containerId = View.generateViewId()
    }
}
