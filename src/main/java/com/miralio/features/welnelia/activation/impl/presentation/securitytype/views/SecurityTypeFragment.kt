/*
 * Builds its view in code: a vertical column with a close button on top and, below it, a frame
 * that holds the widget of a view model owned by the parent fragment. The view model is shared
 * with the parent, so this screen and the parent work on one instance. After the view is created,
 * the status bar inset is added as top padding and the widget is attached to the frame. Any value
 * from the view model's result holder closes the screen through the parent's back handling, in the
 * same way as the close button.
 */
package com.miralio.features.welnelia.activation.impl.presentation.securitytype.views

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
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerBaseFragment
import extensions.viewDpToPxInt
import flows.collectOnLifecycle
import javax.inject.Inject
import welnelia.WelneLiaViewModel
import theme.themeColorAttr
import app.base3.MapViewModelFactory
import widgets.attachTo

class SecurityTypeFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The owner is the parent fragment, so the instance comes from the parent's store and is
     * created by the injected factory. requireParentFragment throws if this fragment is not
     * nested.
     */
    private val viewModel by viewModels<WelneLiaViewModel>(
        ownerProducer = { requireParentFragment() },
    ) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            background = ColorDrawable(themeColorAttr(R.attr.color_background_paper))
            orientation = LinearLayout.VERTICAL

            addView(
                IconButton(context).apply {
                    // An 8 dp margin is converted to pixels once and used on all four sides of the
                    // button.
                    val margin = viewDpToPxInt(8)
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        marginStart = margin
                        topMargin = margin
                        marginEnd = margin
                        bottomMargin = margin
                    }
                    type = ButtonType.TERTIARY
                    iconResource = R.drawable.uikit_icon_x
                    iconTint = themeColorAttr(R.attr.color_neutral_branded_content)
                    // Closing is handed to the parent's back handling. If the parent does not
                    // implement BackButtonListener, the click does nothing.
                    setOnClickListener { (parentFragment as? BackButtonListener)?.onBackPressed() }
                },
            )

            addView(
                FrameLayout(context).apply {
                    // A height of 0 with weight 1 gives the frame all the height left below the
                    // button.
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                    id = containerViewId
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the status bar inset as top padding only once.
        var insetsApplied = false
        // The flag is local to this call, so a newly created view gets the padding again.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { target, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top padding is replaced. The left, right and bottom padding stay as
                // they were.
                target.setPadding(target.paddingLeft, bars.top, target.paddingRight, target.paddingBottom)
            }
            // The insets are returned unchanged, so child views still receive them.
            insets
        }

        val containerView = view.findViewById<ViewGroup>(containerViewId)
        viewModel.mfpWidget.attachTo(containerView)
        // The collected value is ignored. Any emission triggers the same back handling as the
        // close button.
        collectOnLifecycle(viewModel.resultHolder) {
            (parentFragment as? BackButtonListener)?.onBackPressed()
        }
    }

    companion object {
        /**
         * The id is generated once per process, so every instance of this fragment uses the same
         * container id.
         */
        private val containerViewId = View.generateViewId()
    }
}
