/*
 * Hosts a multi-page flow inside an ordinary fragment. The view is an empty FragmentContainerView
 * with id flowContainerId, and on first creation the Frame and CTA flag from the arguments go to
 * router.openPage. presenter observes the fragment lifecycle from onCreate on, and back presses
 * are not intercepted here.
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
import com.miralio.core.presentation.di.DaggerBaseFragment
import destination.Destination
import exdprogram.flowContainerId
import fragmentutils.hasNoChildFragments
import app.popup.model.Frame
import navigation.NavigatorLifecycleObserver
import app.di8.TypedDispatcher
import closedorder.ScreenProvider

public class ExdProgramFlowFragment() : DaggerBaseFragment(), Destination {
    public lateinit var tracker: ScreenProvider

    public lateinit var router: TypedDispatcher

    private val presenter: NavigatorLifecycleObserver by lazy {
        NavigatorLifecycleObserver(this)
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
        // Opens the first page only when no child fragment exists, so children restored after
        // recreation are not duplicated.
        if (hasNoChildFragments()) {
            val bundle = requireArguments()
            // API 33 and higher use the typed getParcelable; older releases fall back to the
            // deprecated untyped call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("FRAME_KEY", Frame::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("FRAME_KEY")
            }
            // Throws if FRAME_KEY is absent or does not hold a Frame.
            val frame = parcelable!! as Frame
            val ctaEnabled = bundle.getBoolean("CTA_ENABLED")
            router.openPage(frame, ctaEnabled)
        }
    }
}
