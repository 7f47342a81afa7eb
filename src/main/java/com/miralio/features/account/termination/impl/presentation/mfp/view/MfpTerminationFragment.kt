/*
 * Builds the MFP termination screen in code rather than from XML. The root is a vertical
 * LinearLayout that fills its parent and takes its background from a theme color. It contains a
 * top bar whose X icon triggers the termination click handler, and below it a frame that takes the
 * remaining height. That frame is given a shared generated id so content can be placed into it.
 * After the view exists, an insets listener is added on Android Q or higher and a coroutine is
 * started in the fragment's lifecycle scope.
 */
package com.miralio.features.account.termination.impl.presentation.mfp.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.handlers.CommandCoroutine
import app.feature.flags.isAndroidQOrHigher
import ui.support.OptionsFlowFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.termination.ui.TerminationLambda
import app.error.termination.TerminationViewModel
import themes.resolveViewThemeColor
import app.base3.MapViewModelFactory

internal class MfpTerminationFragment : DaggerBaseFragment() {

    companion object {
        /**
         * generateViewId runs once, when the companion is first initialized, so every instance's
         * frame carries this same id.
         */
        @IdRes
        val containerId: Int = View.generateViewId()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The view model is created lazily from the injected factory, so it is usable only after
     * injection.
     */
    val viewModel: TerminationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The background color is resolved from the color_background_paper theme attribute through
        // the inflater's context.
        background = ColorDrawable(resolveViewThemeColor(R.attr.color_background_paper, Color.MAGENTA))
        addView(
            TopBarView(inflater.context).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setNavigationIcon(R.drawable.uikit_icon_x)
                setNavigationIconClickListener(TerminationLambda(this@MfpTerminationFragment, 1))
            }
        )
        addView(
            FrameLayout(inflater.context).apply {
                // A height of 0 with weight 1 makes the frame fill all vertical space left under
                // the wrap-content top bar.
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                setId(containerId)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At this point view is the LinearLayout returned by onCreateView, so the insets listener
        // is attached to that root.
        this.view?.apply {
            if (isAndroidQOrHigher()) {
                ViewCompat.setOnApplyWindowInsetsListener(this, OptionsFlowFactory(6))
            }
        }

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, not when only its view is destroyed.
        lifecycleScope.launch(block = CommandCoroutine(this, view, null, 4))
    }

}
