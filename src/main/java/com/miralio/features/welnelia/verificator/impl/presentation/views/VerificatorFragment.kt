package com.miralio.features.welnelia.verificator.impl.presentation.views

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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import buttons.ButtonType
import colors.themeColorOrDefault
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import extensions.viewDpToPxInt
import javax.inject.Inject
import verificator.VerificatorViewModel
import app.base3.MapViewModelFactory
import widgets.attachTo

class VerificatorFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The view model is scoped to this fragment, so it lives only as long as this screen.
     */
    private val viewModel by viewModels<VerificatorViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // If the theme lacks the attribute, the background falls back to magenta.
            background = ColorDrawable(themeColorOrDefault(R.attr.color_background_paper, Color.MAGENTA))
            orientation = LinearLayout.VERTICAL

            addView(
                IconButton(context).apply {
                    val margin = viewDpToPxInt(8)
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        marginStart = margin
                        topMargin = margin
                        marginEnd = margin
                        bottomMargin = margin
                    }
                    type = ButtonType.TERTIARY
                    iconResource = R.drawable.uikit_icon_x
                    // A missing attribute gives a magenta tint rather than failing.
                    iconTint = themeColorOrDefault(R.attr.color_neutral_branded_content, Color.MAGENTA)
                    // Closing is handed to the parent's back handling. If the parent does not
                    // implement BackButtonListener, the click does nothing.
                    setOnClickListener { (parentFragment as? BackButtonListener)?.onBackPressed() }
                },
            )

            addView(
                FrameLayout(context).apply {
                    // A height of 0 with weight 1 makes the container fill the space left below
                    // the close button.
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, 0, 1f)
                    id = containerViewId
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the status bar inset as top padding only once.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { target, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                target.setPadding(target.paddingLeft, bars.top, target.paddingRight, target.paddingBottom)
            }
            // The insets are passed on unconsumed, so child views still receive them.
            insets
        }

        val containerView = view.findViewById<ViewGroup>(containerViewId)
        // The widget is attached to the container created in onCreateView, so both must use the
        // same id.
        viewModel.mfpWidget.attachTo(containerView)
    }

    companion object {

        /**
         * The id is generated once per process and shared by all instances. It is unique only
         * among generated ids.
         */
        private val containerViewId = View.generateViewId()
    }
}
