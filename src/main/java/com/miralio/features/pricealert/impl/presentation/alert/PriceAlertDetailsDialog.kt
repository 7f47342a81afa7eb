package com.miralio.features.pricealert.impl.presentation.alert

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bindinginflaters.inflaterCache
import app.support.AppHelpers
import closeadapter.CloseAdapter
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import flowcollect.UiHelpers
import support.AppHelper
import app.instrument.state.InstrumentFlagListener
import javax.inject.Inject
import com.miralio.core.presentation.messages.MessagesOverlay
import app.pricealerts.binding.DialogPriceAlertDetailsBinding
import app.pricealert.ui2.PriceAlertDetailsUpdater
import app.pricealert.ui2.PriceAlertDetailsViewModel
import app.base3.MapViewModelFactory
import com.miralio.android.uikit.utils.gone

// The binding inflater is cached per binding class and calls the binding's static inflate method
internal class PriceAlertDetailsDialog : DaggerViewBindingBottomSheetFragment<DialogPriceAlertDetailsBinding>(
    (inflaterCache.getOrPut(DialogPriceAlertDetailsBinding::class.java) {
        /**
         * The static inflate method is found by reflection and called with no receiver. It gets
         * false for attaching to the parent, because the fragment attaches the view itself.
         */
        val method = DialogPriceAlertDetailsBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        val inflate: (LayoutInflater, ViewGroup?) -> DialogPriceAlertDetailsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as DialogPriceAlertDetailsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogPriceAlertDetailsBinding),
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var dispatcher: CloseAdapter

    @Inject
    lateinit var navigator: InstrumentFlagListener

    @Inject
    lateinit var analytics: MessagesOverlay

    private val viewModel by viewModels<PriceAlertDetailsViewModel> {
        viewModelFactory.create(this, arguments)
    }

    // Null when the origin argument is missing or not an Origin. requireArguments throws
    // if the fragment has no arguments at all. The typed getSerializable overload exists only from
    // API 33.
    private val origin: Origin?
        get() {
            val arguments = requireArguments()
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(ORIGIN_KEY, Origin::class.java)
            } else {
                arguments.getSerializable(ORIGIN_KEY) as? Origin
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, when the sheet dialog already exists.
        AppHelpers.setBottomSheetDraggable(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()
        // The cast throws if the container is missing or is not a ViewGroup.
        val containerView = requireBottomSheetDialog()
            .findViewById<View>(R.id.container) as ViewGroup
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(containerView, AppHelper())
        }

        // The nearest fragment implementing DialogBehavior wins, starting with this one, and the
        // activity is the fallback. With neither, the handle stays visible.
        val behavior = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<DialogBehavior>()
            .firstOrNull()
            ?: activity as? DialogBehavior

        if (behavior?.applyToFragment(this) == true) {
            binding.handleView.gone()
        }

        // Alert state is collected from creation onward, the rest of the state only while started.
        UiHelpers.collectWhenCreated(this, viewModel.priceAlertState, PriceAlertDetailsUpdater(this, null, 0))
        UiHelpers.collectWhenStarted(this, viewModel.stateFlow, PriceAlertDetailsUpdater(this, null, 1))
    }

    companion object {
        private const val ORIGIN_KEY = "origin"
    }
}
