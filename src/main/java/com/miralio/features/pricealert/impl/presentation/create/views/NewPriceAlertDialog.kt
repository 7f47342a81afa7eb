package com.miralio.features.pricealert.impl.presentation.create.views

import analytics.PriceAlertAnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import bindinginflate.bindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.pricealert2.PriceAlertViewModel
import createviews.PriceAlertArgs
import app.pricealerts.binding.ButtonsBinding
import app.pricealerts.binding.DialogNewPriceAlertBinding
import dialogs.BottomSheetDialogController
import dimens.dpToPxInt
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import flows.collectWhenCreated
import app.coroutines6.collectWhenStarted
import fragments.addChildFragment
import app.pricealert.ui3.DialogInsetsListener
import instruments.InstrumentShortFragmentFactory
import java.math.BigDecimal
import javax.inject.Inject
import keyboard.attachBottomView
import origins.Origin
import popup.PopupHost
import terminalhost.TerminalResultHost
import touch.TouchOutsideHost
import trading.PriceAlertTradingRepository
import viewmodels.ViewModelFactory
import viewvisibility.hide
import viewvisibility.show

class NewPriceAlertDialog :
    DaggerViewBindingBottomSheetFragment<DialogNewPriceAlertBinding>(bindingInflater()) {

    override fun getBottomSheetTheme() = when {
        isAndroidQOrHigher() -> R.style.AppBottomSheetDialogTheme_Inset_NoDim
        else -> R.style.AppBottomSheetDialogTheme_NoDim_Keyboard
    }

    private val viewModel by viewModels<PriceAlertViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var buttonsBinding: ButtonsBinding

    @Inject
    lateinit var analyticsTracker: PriceAlertAnalyticsTracker

    @Inject
    lateinit var tradingRepository: PriceAlertTradingRepository

    @Inject
    lateinit var dialogController: BottomSheetDialogController

    @Inject
    lateinit var instrumentShortFragmentFactory: InstrumentShortFragmentFactory

    private val args: PriceAlertArgs
        get() {
            // Throws when the arguments carry no "symbol".
            val symbol = requireArguments().getString("symbol")!!
            val bundle = requireArguments()
            // API 33 and above use the typed getSerializable. Older versions use a cast that
            // yields null on a type mismatch.
            val origin = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            // The non-null assertion throws when "origin" is absent or of the wrong type.
            return PriceAlertArgs(symbol, origin!!, requireArguments().getBoolean("header"))
        }

    /**
     * Lazy, because the dialog exists only after the fragment creates it. The first access must
     * come after that.
     */
    private val bottomSheetBehavior by lazy { (requireDialog() as BottomSheetDialog).behavior }

    // Closest parent fragment implementing T, falling back to the hosting activity
    private inline fun <reified T> findHost(): T? {
        var f: Fragment? = this
        while (f != null) {
            if (f is T) return f
            f = f.parentFragment
        }
        return activity as? T
    }

    private fun sendResult(peekHeight: Int) {
        findHost<TerminalResultHost>()
            ?.notifyResult(peekHeight, NewPriceAlertDialog::class.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reporting 0 tells the result host that this sheet no longer occupies any height.
        sendResult(peekHeight = 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container = requireDialog().findViewById<View>(R.id.container)
        // The insets listener is installed only on Android Q and above, which matches the inset
        // theme chosen there.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(
                container,
                DialogInsetsListener(this)
            )
        }

        // The keyboard height becomes bottom padding so the content stays above the keyboard.
        attachBottomView(binding.root) { keyboardHeight ->
            binding.root.updatePadding(bottom = keyboardHeight)
        }

        buttonsBinding.apply {
            primaryButton.setOnClickListener {
                viewModel.apply {
                    // Submitting is flagged before registering, so the secondary button is
                    // disabled while the request runs.
                    setSubmitting(true)
                    registerPriceAlert()
                }
            }

            secondaryButton.setOnClickListener {
                viewModel.canSetSLTP = false
                (findHost<TerminalResultHost>() as? PopupTerminalFragment)?.popPriceAlert(false)
            }
        }

        findHost<PopupHost>()?.let { popupHost ->
            if (popupHost.handleFragment(this)) {
                // Inside a popup host, the buttons take the popup's width, converted from dp to
                // px, and sit at the bottom with the host's horizontal gravity.
                buttonsBinding.root.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = dpToPxInt(popupHost.popupWidth())
                    gravity = Gravity.BOTTOM or popupHost.popupGravity()
                }
                binding.settingsSwitchView.hide()
                binding.handleView.hide()
            }
        }

        // The header child fragment is added only on first creation. After recreation, the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            if (args.header) {
                binding.headerLayout.show()
                addChildFragment(R.id.headerLayout, instrumentShortFragmentFactory.create(), null)
            } else {
                binding.headerLayout.hide()
            }
        }
        findHost<TouchOutsideHost>()?.let { host ->
            requireDialog().findViewById<View>(R.id.touch_outside).setOnTouchListener { _, event ->
                host.onTouchOutside(event)
            }
        }
        collectWhenCreated(viewModel.onLabel) {
            binding.labelLayout.strings = it
        }

        collectWhenCreated(viewModel.checkBoxState) {
            binding.settingsSwitchView.isChecked = it
        }

        collectWhenStarted(viewModel.onViewEvent) { event ->
            when (event) {
                is PriceAlertDialogAction.RegisterAlert -> dismiss()
            }
        }

        collectWhenCreated(viewModel.priceState) {
            // The whole content is hidden while the price type is EMPTY.
            binding.root.isGone = it.type == PriceAlertPriceType.EMPTY
        }

        collectWhenCreated(viewModel.submitButtonEnabled) {
            buttonsBinding.primaryButton.isEnabled = it
        }

        collectWhenStarted(viewModel.updateSelectedFragment) { field ->
            childFragmentManager.commit {
                replace(
                    R.id.primaryLayout,
                    if (findHost<PopupTerminalFragment>()?.textInputFocused == true) {
                        PriceAlertNumberFragment.create(field)
                    } else {
                        PriceAlertKeyboardFragment.create(field)
                    }
                )
            }

            when (field) {
                PriceAlertField.PRICE ->
                    analyticsTracker.trackPriceAlertScreenOpened(
                        instrument = (viewModel.onLabel.value as? ComplexLabel.Single)?.title.orEmpty(),
                        origin = args.origin
                    )

                PriceAlertField.PERIOD ->
                    analyticsTracker.trackAlertPeriodScreenOpened(
                        alertPrice = viewModel.priceState.value.targetPrice ?: BigDecimal.ZERO,
                        instrument = (viewModel.onLabel.value as? ComplexLabel.Single)?.title.orEmpty(),
                        origin = args.origin
                    )

                PriceAlertField.TYPE ->
                    analyticsTracker.trackAlertTypeScreenOpened(
                        alertPrice = viewModel.priceState.value.targetPrice ?: BigDecimal.ZERO,
                        instrument = (viewModel.onLabel.value as? ComplexLabel.Single)?.title.orEmpty(),
                        origin = args.origin
                    )
            }
        }

        collectWhenCreated(viewModel.isSubmitting) {
            buttonsBinding.secondaryButton.isEnabled = !it
        }

        collectWhenStarted(viewModel.closeEvent) {
            dismiss()
        }

        collectWhenStarted(viewModel.errorEvent) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // This reapplies header visibility on every view creation, including restores that skip
        // the block above.
        binding.headerLayout.isVisible = args.header
        // Outside taps never cancel the dialog. When a TouchOutsideHost exists, those touches are
        // handed to it instead.
        requireDialog().setCanceledOnTouchOutside(false)
        requireDialog().window?.setBackgroundDrawable(null)
        // The three nested doOnLayout calls wait until the handle, the buttons and the primary
        // layout all have measured heights before the peek height is summed.
        binding.handleView.doOnLayout {
            buttonsBinding.root.doOnLayout {
                binding.primaryLayout.doOnLayout {
                    // Example: a primary layout of 300 px, a 4 px handle with an 8 px top margin
                    // and 72 px of buttons give a peek height of 384 px. A missing margin counts
                    // as 0.
                    val heightAll =
                        binding.primaryLayout.height + binding.handleView.height + ((binding.handleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + buttonsBinding.root.height
                    bottomSheetBehavior.peekHeight = heightAll
                    // The height is reported only while the sheet is not hidden, so a hidden sheet
                    // is never announced as taking space.
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                        sendResult(peekHeight = heightAll)
                }
            }
        }
    }

    private companion object {
        // Resolves the binding's static inflate method once and caches it per binding class
        @Suppress("UNCHECKED_CAST")
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding =
            bindingInflaters.getOrPut(DialogNewPriceAlertBinding::class.java) {
                // getMethod throws when no public method "a" with this signature exists.
                val inflateMethod = DialogNewPriceAlertBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding = { inflater, parent ->
                    inflateMethod.invoke(null, inflater, parent, false) as DialogNewPriceAlertBinding
                }
                inflate
            } as (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding
    }

}
