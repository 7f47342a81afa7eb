/*
 * Hosts a multi-page flow in a full-screen dialog. The view is an empty FragmentContainerView, and
 * on first creation the Frame and CTA flag from the arguments are passed to router.openPage. Back
 * presses go to router.closeTopPage, and presenter is registered on the fragment lifecycle in
 * onCreate.
 */
package com.miralio.features.exd.impl.presentation.program.views.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import destination.Destination
import dialogsetup.completeDialogSetup
import dialogsetup.prepareDialog
import exdprogram.flowContainerId
import fragmentutils.handleBackPressed
import fragmentutils.hasNoChildFragments
import app.popup.model.Frame
import lifecycleutils.doOnStart
import navigation.NavigatorLifecycleObserver
import app.di8.TypedDispatcher
import closedorder.ScreenProvider

public class ExdProgramFlowDialogFragment() : DaggerBaseDialogFragment(), Destination {
    public lateinit var tracker: ScreenProvider

    public lateinit var router: TypedDispatcher

    private val presenter: NavigatorLifecycleObserver by lazy {
        NavigatorLifecycleObserver(this)
    }

    init {
        prepareDialog(this)
        // The block given to doOnStart stretches the dialog window to fill the screen; the safe
        // calls skip it when there is no dialog or window.
        lifecycle.doOnStart {
            dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
        completeDialogSetup(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentContainerView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        id = flowContainerId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressed {
            router.closeTopPage()
        }

        // Skipped when child fragments already exist, for example after recreation restored them,
        // so the first page is not opened twice.
        if (hasNoChildFragments()) {
            val bundle = requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("FRAME_KEY", Frame::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("FRAME_KEY")
            }
            // Throws NullPointerException when FRAME_KEY is missing and ClassCastException when it
            // holds another type, so the arguments must contain a Frame.
            val frame = parcelable!! as Frame
            // A missing key reads as false.
            val ctaEnabled = bundle.getBoolean("CTA_ENABLED")
            router.openPage(frame, ctaEnabled)
        }
    }
}
