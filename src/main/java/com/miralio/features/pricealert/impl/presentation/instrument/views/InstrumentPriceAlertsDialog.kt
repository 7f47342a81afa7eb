package com.miralio.features.pricealert.impl.presentation.instrument.views

import alerts.Action
import alerts.InstrumentSettings
import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bindings.BindingInflaters
import bottomviews.BottomViews
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import app.pricealerts.binding.ButtonsBinding
import app.pricealerts.binding.DialogPriceAlertsBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import factories.ViewModelFactory
import flows.FlowCollectors
import app.crypto2.FragmentUtils
import insets.ContainerInsetsListener
import instrumentalerts.InstrumentPriceAlertViewModel
import pricealert.ui.PriceAlertAttrs
import javax.inject.Inject
import utils.DimensionUtils
import views.ViewUtils

class InstrumentPriceAlertsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPriceAlertsBinding>(
        // the binding's inflate method is looked up reflectively once and cached per binding class
        bindingFactory = BindingInflaters.cache.getOrPut(DialogPriceAlertsBinding::class.java) {
            val method = DialogPriceAlertsBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> DialogPriceAlertsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as DialogPriceAlertsBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> DialogPriceAlertsBinding
    ), Action {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var instrumentSettings: InstrumentSettings

    @Inject
    lateinit var buttonsBinding: ButtonsBinding

    private val viewModel by viewModels<InstrumentPriceAlertViewModel> { viewModelFactory }

    // Null while the dialog or its window does not exist yet.
    override fun getDecorView(): View? {
        return dialog?.window?.decorView?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        val container = requireDialog().findViewById<ViewGroup>(R.id.container)

        // The container only gets its insets listener on Android Q and above.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(container, ContainerInsetsListener())
        }

        // The bottom view's callback closes the sheet.
        BottomViews.attachBottomView(this, requireBinding().root) {
            dismiss()
        }

        buttonsBinding.secondaryButton.setOnClickListener {
            viewModel.onCancelClick()
        }

        buttonsBinding.primaryButton.setOnClickListener {
            viewModel.onAddClick()
        }

        // nearest parent fragment, or else the activity, that defines the sheet layout
        var parent: Fragment? = this
        // Climbs the parent-fragment chain and stops at the first DialogBehavior. It ends at null
        // when no ancestor implements it.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        // Falls back to the activity. A null result keeps the default sheet layout.
        val behavior = (parent ?: activity) as? DialogBehavior

        // When the behavior applies, the buttons panel takes the sheet's width in dp converted to
        // px. Its gravity gets BOTTOM added to the sheet gravity, and the drag handle is hidden.
        // The cast needs FrameLayout params on the panel.
        if (behavior != null && behavior.applyToFragment(this)) {
            val v = buttonsBinding.root

            v.layoutParams = (v.layoutParams as FrameLayout.LayoutParams).apply {
                width = DimensionUtils.fragmentDpToPxInt(this@InstrumentPriceAlertsDialog, behavior.sheetWidth())
                gravity = behavior.gravity or Gravity.BOTTOM
            }

            ViewUtils.gone(requireBinding().handleView)
        }

        // The list is only added when absent, so a restored child survives recreation. Its
        // arguments are a copy of this dialog's Bundle, carrying symbol and origin.
        FragmentUtils.addChildFragmentIfAbsent(this, R.id.fragmentView, null) {
            PriceAlertsListFragment().also {
                it.arguments = Bundle(requireArguments())
            }
        }

        // Collected only while started. Any status emission dismisses the dialog.
        FlowCollectors.collectWhenStarted(this, viewModel.statusHandler) {
            dismiss()
        }

        // Collected from creation onward, so the add button's enabled state follows the view model
        // even before start.
        FlowCollectors.collectWhenCreated(this, viewModel.addButtonEnabled) { enabled ->
            buttonsBinding.primaryButton.isEnabled = enabled
        }
    }

    // Both "symbol" and "origin" are required. A missing value throws on the !! assertion.
    fun createArgs(): PriceAlertAttrs {
        return PriceAlertAttrs(
            symbol = requireArguments().getString("symbol")!!,
            origin = getOrigin()
        )
    }

    private fun getOrigin(): Origin {
        return requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("origin", Origin::class.java)
            } else {
                getSerializable("origin") as? Origin
            }
        }!!
    }

}
