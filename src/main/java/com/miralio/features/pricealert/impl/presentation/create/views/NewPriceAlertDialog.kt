/*
 * Shows a bottom sheet for creating a price alert for the symbol, origin and header flag stored in
 * its arguments, and binds the form to NewPriceAlertViewModel. User input goes to the view model's
 * setters and actions, and the view model's flows come back to update text, switches, button
 * states and dismissal. The settings switch, the BottomSheetBehavior state and the view model's
 * expand state are kept in step in both directions. After the handle, the buttons row and the
 * primary layout have been laid out, their summed height becomes the peek height and is reported
 * to the nearest OnHeightChangeListener. A height of 0 is reported when the sheet is hidden or its
 * view is destroyed.
 */
package com.miralio.features.pricealert.impl.presentation.create.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.utils.Binding.inflaters as bindingInflaters
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.addFragment
import com.miralio.core.widget.attachBottomView
import com.miralio.features.pricealert.impl.databinding.DialogNewPriceAlertBinding
import com.miralio.features.pricealert.impl.databinding.LayoutNewPriceAlertsButtonsBinding
import com.miralio.features.pricealert.impl.presentation.create.models.CreatePriceAlertState
import com.miralio.features.pricealert.impl.presentation.create.models.InitPriceAlertState
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.NewPriceAlertViewModel
import com.miralio.terminal.presentation.trade.OnHeightChangeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.commons.core.R as CoreR

class NewPriceAlertDialog :
    DaggerViewBindingBottomSheetFragment<DialogNewPriceAlertBinding>(bindingInflater()) {

    /**
     * Uses the inset no-dim theme when isAndroidQOrHigher is true and the keyboard variant
     * otherwise; onViewCreated adds its own inset padding only in the first case.
     */
    override fun getTheme() = when {
        isAndroidQOrHigher() -> CoreR.style.AppBottomSheetDialogTheme_Inset_NoDim
        else -> CoreR.style.AppBottomSheetDialogTheme_NoDim_Keyboard
    }

    /**
     * The factory lambda runs only when viewModel is first read, so the injected factory must be
     * set by then; the first read here is in onViewCreated.
     */
    private val viewModel by viewModels<NewPriceAlertViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    /**
     * Assigned inside the attachBottomView lambda; onViewCreated reads it right after that call,
     * so the lambda must already have run.
     */
    lateinit var buttonsBinding: LayoutNewPriceAlertsButtonsBinding

    /**
     * Holds the callback currently registered on the behavior, so each new expand state replaces
     * the old callback instead of adding another.
     */
    var dialogController: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Job collecting external price input; it is cancelled on every rebind so only one collector
     * writes into priceView.
     */
    private var keyboardHelper: Job? = null

    @Inject
    lateinit var instrumentShortFragmentFactory: InstrumentShortFragmentFactory

    /**
     * Re-reads the arguments on each access and throws if symbol or origin is missing; header
     * defaults to false when absent.
     */
    val attrs: Attrs
        get() {
            val symbol = requireArguments().getString("symbol")!!
            val bundle = requireArguments()
            // On API 33 and later the typed getSerializable is used; below that, an unchecked cast
            // gives null for a wrong type, which then fails at origin!!.
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            return Attrs(symbol, origin!!, requireArguments().getBoolean("header"))
        }

    /**
     * Fails with a ClassCastException if the dialog is not a BottomSheetDialog; it is first read
     * in the expand-state collector.
     */
    private val bottomSheetBehavior by lazy { (requireDialog() as BottomSheetDialog).behavior }

    // Closest parent fragment implementing T, falling back to the hosting activity
    private inline fun <reified T> findHost(): T? {
        // Example: a sheet inside fragment A inside an activity checks itself, then A, then the
        // activity.
        var f: Fragment? = this
        while (f != null) {
            if (f is T) return f
            f = f.parentFragment
        }
        return activity as? T
    }

    private fun sendResult(peekHeight: Int) {
        // Tags the report with the KClass string of this dialog.
        findHost<OnHeightChangeListener>()
            ?.onBottomHeightChanged(peekHeight, NewPriceAlertDialog::class.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports 0 so a host that reserved space for the sheet can release it.
        sendResult(peekHeight = 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        val container = requireDialog().findViewById<View>(R.id.container)
        if (isAndroidQOrHigher()) {
            // Pads the container by the union of system bar and IME insets, so the buttons stay
            // above the keyboard and navigation bar; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(container) { insetsView, insets ->
                val typeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime())
                insetsView.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom)
                insets
            }
        }

        // The buttons row sits in the sheet container; the root is padded by its height.
        attachBottomView(binding.root) { parent ->
            buttonsBinding = LayoutNewPriceAlertsButtonsBinding.inflate(layoutInflater, parent, true)
            buttonsBinding.root
        }

        // Both buttons only notify the view model; their effects come back through
        // confirmationStateFlow and closeFlow.
        buttonsBinding.apply {
            confirmButton.setOnClickListener {
                viewModel.createPriceAlert()
            }

            cancelButton.setOnClickListener {
                viewModel.close()
            }
        }

        // Adds the header fragment only on first creation, not when savedInstanceState is present.
        if (savedInstanceState == null) {
            if (attrs.header) {
                binding.headerLayout.show()
                addFragment(R.id.headerLayout, instrumentShortFragmentFactory.create(), null)
            } else {
                binding.headerLayout.hide()
            }
        }
        // The outside-touch listener returns whatever routeTouchEvent returns, so the host decides
        // whether the touch is consumed.
        findHost<TouchRouter>()?.let { host ->
            requireDialog().findViewById<View>(R.id.touch_outside).setOnTouchListener { _, event ->
                host.routeTouchEvent(event)
            }
        }

        // The switch listener is detached while isChecked is set, so setting it from code does not
        // call setExpandState again. Example: a drag to collapsed calls setExpandState(false), the
        // flow emits false, and the switch and callback are reset for the new state.
        launchAndCollectInCreated(viewModel.expandStateFlow) { expanded ->
            binding.settingsSwitchView.setOnCheckedChangeListener(null)
            binding.settingsSwitchView.isChecked = expanded
            binding.settingsSwitchView.setOnCheckedChangeListener { _, checked ->
                viewModel.setExpandState(checked)
            }
            dialogController?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
            bottomSheetBehavior.state =
                if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> viewModel.setExpandState(true)
                        BottomSheetBehavior.STATE_COLLAPSED -> viewModel.setExpandState(false)
                        // A hidden sheet no longer covers the host, so 0 is reported.
                        BottomSheetBehavior.STATE_HIDDEN -> sendResult(0)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            }
            bottomSheetBehavior.addBottomSheetCallback(callback)
            dialogController = callback
        }

        // Collected only while started, and every emission rebinds the whole form through
        // bindForm.
        launchAndCollectInStarted(viewModel.initStateFlow) { state ->
            bindForm(state)
        }

        launchAndCollectInCreated(viewModel.pipsFlow) {
            binding.pipsView.text = it.getString(requireContext())
        }

        launchAndCollectInCreated(viewModel.expirationPeriodFlow) {
            binding.expirationView.text = it.getString(requireContext())
        }

        launchAndCollectInCreated(viewModel.typeFlow) {
            binding.priceView.setTypeCaption(it.getString(requireContext()))
        }

        launchAndCollectInCreated(viewModel.noteLimitReachedFlow) {
            binding.noteLimitView.isVisible = it
        }

        // While the loader shows, cancel is disabled so the request cannot be abandoned midway.
        launchAndCollectInCreated(viewModel.confirmButtonStateFlow) {
            buttonsBinding.confirmButton.isEnabled = it.isEnabled
            buttonsBinding.confirmButton.setLoaderVisible(it.isLoaderVisible)
            buttonsBinding.cancelButton.isEnabled = !it.isLoaderVisible
        }

        // A result is shown on the overlay without a view because the dialog is dismissed at once;
        // an error is anchored to this view, which stays open, and the state is then cleared in
        // the view model.
        launchAndCollectInStarted(viewModel.confirmationStateFlow) { state ->
            when (state) {
                is CreatePriceAlertState.Result -> {
                    messagesOverlay.show(state.message)
                    dismiss()
                }

                is CreatePriceAlertState.Error -> {
                    messagesOverlay.show(requireView(), state.message)
                    viewModel.clearCreatePriceAlertState()
                }

                else -> Unit
            }
        }

        launchAndCollectInStarted(viewModel.closeFlow) {
            dismiss()
        }

        // Set on every view creation, including restored ones where the header block above is
        // skipped.
        binding.headerLayout.isVisible = attrs.header
        // Outside taps never cancel the dialog. When a TouchRouter exists, those touches are
        // handed to it instead.
        requireDialog().setCanceledOnTouchOutside(false)
        // Removes the window background.
        requireDialog().window?.setBackgroundDrawable(null)
        // Each doOnLayout waits for its view's layout, so the sum uses measured heights. Example:
        // primary 400, handle 20, handle top margin 8 and buttons 72 give a peek height of 500.
        binding.handleView.doOnLayout {
            buttonsBinding.root.doOnLayout {
                binding.primaryLayout.doOnLayout {
                    val heightAll =
                        binding.primaryLayout.height + binding.handleView.height + ((binding.handleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + buttonsBinding.root.height
                    bottomSheetBehavior.peekHeight = heightAll
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                        sendResult(peekHeight = heightAll)
                }
            }
        }
    }

    /**
     * Called for each init state; step, minimum, value and listeners are all set again.
     */
    private fun bindForm(state: InitPriceAlertState) = with(binding) {
        // Step and minimum both use the instrument's smallest price step. Listeners are attached
        // after the value is set, so the initial value does not reach them.
        priceView.apply {
            setDecimalSize(state.instrument.digits)
            setStepValue(state.instrument.pointSize)
            setMinimumValue(state.instrument.pointSize)
            setValue(state.price)
            setTypeClickListener { showTypeMenu(state) }
            setOnValueChangeListener { price -> price?.let(viewModel::setPrice) }
        }
        // Cancels the previous collector before a new one starts.
        keyboardHelper?.cancel()
        keyboardHelper = viewLifecycleOwner.lifecycleScope.launch {
            state.priceExternalInputFlow.collect { priceView.setValue(it) }
        }
        noteView.text = state.note
        recurringSwitchView.isChecked = state.repeat
        expirationLayout.setOnClickListener { showExpirationList(state) }
        recurringSwitchView.setOnCheckedChangeListener { _, checked -> viewModel.setRepeat(checked) }
        // A null Editable is sent as an empty note.
        noteView.editText.doAfterTextChanged { viewModel.setNote(it?.toString().orEmpty()) }
    }

    /**
     * Every item shares id 0; each item has its own listener capturing its type, so ids need not
     * differ, and returning true consumes the click.
     */
    private fun showTypeMenu(state: InitPriceAlertState) {
        val menu = PopupMenu(requireContext(), binding.priceView)
        for (typeModel in state.types) {
            menu.menu.add(0, 0, 0, typeModel.name.getString(requireContext())).setOnMenuItemClickListener {
                viewModel.setType(typeModel.type)
                true
            }
        }
        menu.show()
    }

    /**
     * Items are keyed by period, state.expirationPeriod() marks the current choice, and the picked
     * period is passed to setExpirationPeriod.
     */
    private fun showExpirationList(state: InitPriceAlertState) {
        val periods = state.expirationPeriods
        requireContext().showBottomList(
            title = getString(R.string.price_alert_label_expiration),
            items = periods.map { BottomListItem(it.period, it.name.getString(requireContext()), null) },
            value = state.expirationPeriod(),
        ) {
            viewModel.setExpirationPeriod(it)
        }
    }

    /**
     * Arguments read back through attrs.
     */
    data class Attrs(val symbol: String, val origin: Origin, val header: Boolean)

    companion object {
        /**
         * Writes the same keys attrs reads; origin is stored as a Serializable.
         */
        fun create(symbol: String, origin: Origin, hasHeader: Boolean): NewPriceAlertDialog =
            NewPriceAlertDialog().apply {
                arguments = androidx.core.os.bundleOf("symbol" to symbol, "origin" to origin, "header" to hasHeader)
            }

        // Resolves the binding's static inflate method once and caches it per binding class
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding =
            bindingInflaters.getOrPut(DialogNewPriceAlertBinding::class.java) {
                // getMethod throws when no public method "inflate" with this signature exists.
                val inflateMethod = DialogNewPriceAlertBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Invokes the static method with a null receiver and false for attachToParent, so
                // the caller attaches the root.
                val inflate: (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding = { inflater, parent ->
                    inflateMethod.invoke(null, inflater, parent, false) as DialogNewPriceAlertBinding
                }
                // The shared cache is typed loosely, so the lambda is cast back when read.
                inflate
            } as (LayoutInflater, ViewGroup?) -> DialogNewPriceAlertBinding
    }

}
