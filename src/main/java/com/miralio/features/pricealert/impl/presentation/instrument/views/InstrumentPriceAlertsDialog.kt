package com.miralio.features.pricealert.impl.presentation.instrument.views

import alerts.Action
import com.miralio.commons.analytics.api.Origin
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.attachBottomView
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.pricealert.impl.databinding.DialogPriceAlertsBinding
import com.miralio.features.pricealert.impl.databinding.LayoutInstrumentPriceAlertsButtonsBinding
import com.miralio.features.pricealert.impl.presentation.instrument.models.RemoveAllState
import com.miralio.features.pricealert.impl.presentation.instrument.viewmodels.InstrumentPriceAlertsViewModel
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ui.dialog.DialogView
import kotlinx.coroutines.flow.filterIsInstance

class InstrumentPriceAlertsDialog :
    DaggerViewBindingBottomSheetFragment<DialogPriceAlertsBinding>(
        // the binding's inflate method is looked up reflectively once and cached per binding class
        Binding.inflaters.getOrPut(DialogPriceAlertsBinding::class.java) {
            val method = DialogPriceAlertsBinding::class.java.getMethod(
                "inflate",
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
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    // Inflated into the sheet's container by attachBottomView in onViewCreated.
    lateinit var buttonsBinding: LayoutInstrumentPriceAlertsButtonsBinding

    private val viewModel by viewModels<InstrumentPriceAlertsViewModel> { factory }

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
            // Pads the bottom by the system bars or the open keyboard, whichever is taller.
            ViewCompat.setOnApplyWindowInsetsListener(container) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                windowInsets
            }
        }

        // The buttons panel goes into the sheet's container, and the content is padded by its height.
        attachBottomView(requireBinding().root) { bottomContainer ->
            buttonsBinding = LayoutInstrumentPriceAlertsButtonsBinding.inflate(layoutInflater, bottomContainer, true)
            buttonsBinding.root
        }

        // A new alert for this symbol is opened by the list, which holds the symbol and the router.
        buttonsBinding.addButton.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.fragmentView) as? PriceAlertsListFragment)
                ?.viewModel?.onAddPriceAlertClick()
        }

        // Removing every alert of the symbol asks first, as the all-alerts screen does.
        buttonsBinding.deleteButton.setOnClickListener {
            val dialogView = DialogView(requireContext())
            val dialog = AppCompatDialog(dialogView.context, R.style.Widget_Dialog)
            dialog.setContentView(
                dialogView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            dialog.show()
            dialogView.setMessage(getString(R.string.price_alerts_view_remove_confirmation))
            dialogView.setSideBySideTwoButtonLayout(
                getString(R.string.button_yes),
                { dialog.dismiss(); viewModel.removeAll() },
                getString(R.string.button_no),
                { dialog.dismiss() }
            )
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
        // px, and its gravity gets BOTTOM added to the sheet gravity (this dialog's layout has no
        // drag handle to hide). The cast needs FrameLayout params on the panel.
        if (behavior != null && behavior.applyToFragment(this)) {
            val v = buttonsBinding.root

            v.layoutParams = (v.layoutParams as FrameLayout.LayoutParams).apply {
                width = dpToPx(behavior.sheetWidth())
                gravity = behavior.gravity or Gravity.BOTTOM
            }
        }

        // The list is only added when absent, so a restored child survives recreation. Its
        // arguments are a copy of this dialog's Bundle, carrying symbol and origin.
        if (isAdded && childFragmentManager.findFragmentById(R.id.fragmentView) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentView, PriceAlertsListFragment().also {
                    it.arguments = Bundle(requireArguments())
                })
                .setReorderingAllowed(true)
                .commitAllowingStateLoss()
        }

        // Collected only while started. A finished removal dismisses the dialog.
        launchAndCollectInStarted(viewModel.removeAllStateFlow.filterIsInstance<RemoveAllState.Success>()) {
            dismiss()
        }

        // Collected from creation onward, so the buttons follow the view model even before start:
        // they are there only while the symbol has alerts (the empty list offers its own add button).
        launchAndCollectInCreated(viewModel.buttonsVisibleFlow) { enabled ->
            buttonsBinding.root.isVisible = enabled
        }
    }

    // Both "symbol" and "origin" are required. A missing value throws on the !! assertion.
    val attrs: Attrs get() {
        return Attrs(
            symbol = requireArguments().getString("symbol")!!,
            origin = getOrigin()
        )
    }

    private fun getOrigin(): Origin {
        return requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("origin", Origin::class.java)
            } else {
                getSerializable("origin") as? Origin
            }
        }!!
    }

    data class Attrs(val symbol: String, val origin: Origin)

    companion object {
        fun create(symbol: String, origin: Origin): InstrumentPriceAlertsDialog =
            InstrumentPriceAlertsDialog().apply { arguments = bundleOf("symbol" to symbol, "origin" to origin) }
    }
}
