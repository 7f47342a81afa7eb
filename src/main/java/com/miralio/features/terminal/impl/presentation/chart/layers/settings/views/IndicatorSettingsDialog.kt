/*
 * Hosts indicator settings in a bottom sheet, with a separate bar of buttons attached below the
 * scroll view. onViewCreated sets up insets, attaches the bar and stores its binding, and fits the
 * toolbar and bar to the nearest DialogBehavior. It then wires Cancel and Delete to the
 * IndicatorAddViewModel. Any event the view model emits dismisses the sheet.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.pricealerts.binding.ButtonsBinding
import bottomview.attachBottomView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.binding5.IndicatorSettingsBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.coroutines6.collectWhenStarted
import app.indicators.IndicatorAddViewModel
import inflaters.ViewBindingCache
import javax.inject.Inject
import units.dpToPxInt
import app.base3.MapViewModelFactory
import views.setGone
import windowinsets.BottomSheetInsetsListener

internal class IndicatorSettingsDialog :
    DaggerViewBindingBottomSheetFragment<IndicatorSettingsBinding>(
        // The binding's inflate method is looked up once by reflection and cached per binding class
        ViewBindingCache.inflaters.getOrPut(IndicatorSettingsBinding::class.java) {
            val inflateMethod = IndicatorSettingsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> IndicatorSettingsBinding = { inflater, parent ->
                inflateMethod.invoke(null, inflater, parent, false) as IndicatorSettingsBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> IndicatorSettingsBinding
    ) {
    @Inject
    lateinit var analytics: MapViewModelFactory

    // Assigned in the attachBottomView callback; the lines after that call read it, and reading it
    // before assignment throws UninitializedPropertyAccessException.
    lateinit var bottomLayoutBinding: ButtonsBinding

    private val viewModel by viewModels<IndicatorAddViewModel> { analytics }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        val container = requireDialog().findViewById<View>(R.id.container)

        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(container, BottomSheetInsetsListener(2))
        }

        attachBottomView(requireBinding().scrollView) { bottomLayoutBinding = it }

        // Nearest parent fragment, or else the activity, that controls how this dialog is shown
        var parent: Fragment? = this
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        val behavior = (parent ?: activity) as? DialogBehavior

        // When the behavior applies, the bottom bar's width is set to behavior.sheetWidth()
        // converted from dp to pixels. Its gravity is the behavior's gravity OR-ed with
        // Gravity.BOTTOM, so the horizontal placement comes from the behavior while the bar stays
        // on the bottom edge.
        if (behavior != null && behavior.applyToFragment(this)) {
            requireBinding().toolbarView.setNavigationIconClickListener {
                dismiss()
            }
            requireBinding().handleView.setGone()
            val root = bottomLayoutBinding.root
            // The cast assumes the bar's parent is a FrameLayout and throws ClassCastException
            // otherwise. Assigning layoutParams back is what makes the new width and gravity take
            // effect.
            root.layoutParams = (root.layoutParams as FrameLayout.LayoutParams).apply {
                width = dpToPxInt(behavior.sheetWidth())
                gravity = behavior.gravity or Gravity.BOTTOM
            }
        } else {
            requireBinding().toolbarView.setNavigationIconShown(false)
        }

        // The emitted value is ignored; each event simply dismisses the sheet.
        collectWhenStarted(viewModel.events) { dismiss() }

        bottomLayoutBinding.secondaryButton.setOnClickListener {
            viewModel.processAction(IndicatorAddAction.Cancel)
        }
        // The delete button shows only when the arguments carry an indicator. With a null
        // indicator it is GONE and takes no space in the bar.
        bottomLayoutBinding.deleteView.visibility =
            if (viewModel.arguments.indicator == null) View.GONE else View.VISIBLE
        bottomLayoutBinding.deleteView.setOnClickListener {
            viewModel.processAction(IndicatorAddAction.Delete)
        }
    }
}
