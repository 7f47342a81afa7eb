/*
 * Shows a dialog where the user enters an amount for one account, checks it against that account's
 * upper limit and submits it through the view model. Each account emitted by the view model
 * rebinds the whole form. Binding swaps the text watcher, fills in the current value, and either
 * locks the form or enables it and starts observing the countdown timer. The change button is on
 * only while the amount is within the limit and the timer is 0. A submit that succeeds notifies
 * the parent fragment and closes the dialog. A failed one restores the button and routes the error
 * by type.
 */
package com.miralio.android.pa.presentation.account.details.cymenex

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.databinding.DialogCustomCymeNexBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.core.R as CoreR
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim
import com.miralio.core.widget.ProgressButton
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * The binding inflater is resolved once per class and reused for later instances, because the
 * constructor argument is evaluated each time a dialog is created.
 */
class CustomCymeNexDialog :
    DaggerViewBindingDialogFragment<DialogCustomCymeNexBinding>(bindingInflater()) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * These are lazy because they need a context, so they must not be read before the fragment is
     * attached.
     */
    private val dangerColor by lazy { requireContext().getColorFromAttr(CoreR.attr.dangerColor) }
    private val textColorPrimary by lazy {
        requireContext().getColorFromAttr(
            android.R.attr.textColorPrimary
        )
    }
    private val textColorSecondary by lazy {
        requireContext().getColorFromAttr(
            android.R.attr.textColorSecondary
        )
    }
    /**
     * An empty, non-numeric or out-of-range entry counts as 0, e.g. "" -> 0, "12a" -> 0. That
     * means an empty field passes the limit check.
     */
    private val amount: Long
        get() {
            return binding.amountEditText.text?.toString()?.toLongOrNull() ?: 0L
        }

    private val viewModel by viewModels<CustomCymeNexViewModel> { factory }

    /**
     * Holds the watcher currently attached so the next bind can remove it; otherwise every account
     * emission would add one more watcher.
     */
    private var amountWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog object is built.
        setStyle(STYLE_NORMAL, CoreR.style.AlertDialogWhite)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, which is why the calls are
        // null-safe.
        dialog?.window?.setBackgroundDrawableResource(CoreR.drawable.bg_rounded_dialog)
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission rebinds the form; a null account throws here.
        viewModel.account.observe(this) { it!!.bindAccount() }
        binding.infoView.setOnClickListener(::openHelpCenter)
        binding.closeButton.setOnClickListener(::dismissDialog)
    }

    private fun AccountModel.bindAccount() = binding.run {
        currencyView.text = currency
        changeButton.setOnClickListener(::onChangeClick)
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val isValid = isAmountValid(this@bindAccount)
                    updateLimitsColor(isValid)
                    // If the timer has no value yet, the comparison is false and the button stays
                    // off.
                    changeButton.isEnabled = isValid && viewModel.timer.value == 0
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        // Detach the previous watcher before installing the new one so validation runs once per
        // edit.
        amountWatcher?.let { amountEditText.removeTextChangedListener(it) }
        amountWatcher = watcher
        amountEditText.addTextChangedListener(watcher)
        amountEditText.setOnFocusChangeListener(::clearAmountOnFocus)
        // The watcher is already attached, so this prefill runs validation and the limit colour at
        // once. The value is truncated toward zero, e.g. 1500.75 -> "1500".
        amountEditText.setText(customCymeNex.value.toLong().toString())
        // Drop earlier timer observers so rebinding doesn't stack them; on the locked branch none
        // remain.
        viewModel.timer.removeObservers(this@CustomCymeNexDialog)
        // A limit of exactly 0.0 means the feature is unavailable, so input and the button are
        // disabled.
        if (customCymeNex.maxLimit == 0.0) {
            showLimitsError(this)
        } else {
            amountEditText.isEnabled = true
            // Once the timer observer below receives a value, it recomputes this flag from the
            // timer and the amount.
            changeButton.isEnabled = true
            limitsView.visible()
            limitsView.text =
                "0 - ${customCymeNex.maxLimit.toMoneyFormatWithCurrencySlim(currency)}"
            descView.setTextColor(textColorPrimary)
            descView.setText(R.string.custom_cymenex_view_desc)
            viewModel.timer.observe(this@CustomCymeNexDialog) { timerValue ->
                changeButton.isEnabled = timerValue == 0 && isAmountValid(this@bindAccount)
                // A null timer value throws here; the countdown text is visible only while the
                // value is above 0.
                timerView.isVisible = timerValue!! > 0
                timerView.text =
                    getString(R.string.custom_cymenex_view_text_timer, timerValue)
            }
        }
    }

    interface OnCymeNexUpdatedListener {
        fun onCymeNexUpdated()
    }

    /**
     * Compares the whole-number amount with a fractional limit, e.g. 5000 against 4999.5 is
     * invalid, and 4999 is valid.
     */
    private fun isAmountValid(account: AccountModel): Boolean {
        val maxLimit = account.customCymeNex.maxLimit
        return amount <= maxLimit
    }

    /**
     * Gaining focus empties the field, which the watcher then treats as amount 0.
     */
    private fun clearAmountOnFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.amountEditText.setText("")
        }
    }

    /**
     * The block runs only while the fragment is at least started. Any exception from changeCymeNex
     * lands in the catch, which restores the button.
     */
    private fun submitChange() = lifecycleScope.launchWhenStarted {
        try {
            // The button shows progress before the suspending call, so repeat taps hit a busy
            // button.
            binding.changeButton.setState(ProgressButton.State.PROGRESS)
            // If this throws, the parent is not notified and the dialog stays open.
            viewModel.changeCymeNex(amount)
            (parentFragment as? OnCymeNexUpdatedListener)?.onCymeNexUpdated()
            // Dismissing with state loss allowed avoids an exception when the request finishes
            // after state has been saved.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than showing the
            // service-unavailable message.
            if (e is CancellationException) throw e
            binding.changeButton.setState(ProgressButton.State.NORMAL)
            handleError(e)
        }
    }

    /**
     * ValidationException is split by code; every other exception is treated as the service being
     * down.
     */
    private fun handleError(e: Exception) {
        if (e is ValidationException) {
            if (e.code == "CUSTOM_CYMENEX_TOO_BIG") {
                // Refreshing re-emits the account, which rebinds the form with the new limit
                // behind the message shown next.
                viewModel.refreshAccount()
                DialogWindow(requireContext()).apply {
                    // show() comes first because it returns the dialog whose dismiss the button
                    // needs.
                    val dialog = show()
                    view.setMessage(getString(R.string.custom_cymenex_view_error_new_limits))
                    view.setSingleButton(
                        getString(CoreR.string.button_ok),
                        dialog::dismiss
                    )
                }
            } else {
                // Any other validation code only marks the limit text red; the button was already
                // reset by the caller.
                updateLimitsColor(false)
            }
        } else {
            showServiceUnavailable()
        }
    }

    private fun showServiceUnavailable() {
        DialogWindow(requireContext()).apply {
            val dialog = show()
            view.setTitle(getString(R.string.custom_cymenex_view_title_service_unavailable))
            view.setMessage(getString(R.string.custom_cymenex_view_text_service_unavailable))
            view.setSingleButton(
                getString(CoreR.string.button_ok),
                dialog::dismiss
            )
        }
    }

    /**
     * Takes the binding explicitly so it can be called from inside another binding.run block.
     */
    private fun showLimitsError(binding: DialogCustomCymeNexBinding) = binding.run {
        amountEditText.isEnabled = false
        changeButton.isEnabled = false
        limitsView.gone()
        descView.setText(R.string.custom_cymenex_view_error_not_available)
        descView.setTextColor(dangerColor)
    }

    private fun updateLimitsColor(isValid: Boolean) {
        binding.limitsView.setTextColor(if (isValid) textColorSecondary else dangerColor)
    }

    private fun dismissDialog(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onChangeClick(view: View) {
        submitChange()
    }

    private fun openHelpCenter(view: View) {
        navigator.toHelpCenter(requireActivity())
    }

    companion object {
        /**
         * The account number is stored in the fragment arguments under this key.
         */
        const val EXTRA_ACCOUNT = "account"

        fun getInstance(accountNumber: String): CustomCymeNexDialog {
            return CustomCymeNexDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ACCOUNT, accountNumber)
                }
            }
        }

        // Returns the cached inflater for the binding, or creates one that calls the
        // generated static inflate(LayoutInflater, ViewGroup, boolean) and caches it.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogCustomCymeNexBinding {
            // The shared cache is keyed by binding class, so a cached entry is cast back to this
            // binding's inflater type.
            val cached = Binding.inflaters[DialogCustomCymeNexBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> DialogCustomCymeNexBinding
            }
            // Looks up the generated static inflate with a primitive boolean parameter; getMethod
            // throws NoSuchMethodException if that signature is absent.
            val method: Method = DialogCustomCymeNexBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because the method is static, and attachToParent is false,
            // which leaves attaching the view to the dialog fragment.
            val created: (LayoutInflater, ViewGroup?) -> DialogCustomCymeNexBinding =
                { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as DialogCustomCymeNexBinding
                }
            // Caching here means reflection runs only for the first instance of this dialog.
            Binding.inflaters[DialogCustomCymeNexBinding::class.java] = created
            return created
        }
    }
}
