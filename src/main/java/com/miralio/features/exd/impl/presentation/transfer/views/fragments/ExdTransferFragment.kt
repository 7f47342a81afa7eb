/*
 * Runs a transfer form: the user types an amount, picks an account in a CalvaLinDialog shown as a
 * child, and taps OK to start a transfer through ExdTransferViewModel. The fragment collects the
 * view model's account, isTransferring and event flows to keep the views in sync, and it reads
 * limits from the view model for the balance text and the amount caption. The amount is checked on
 * every edit and again on OK, while the account box colour and caption show whether an account is
 * chosen. That choice is mirrored in accountSelected, so that closing the dialog restores it. A
 * Success event notifies the nearest OnTransferDoneListener and then navigates back.
 */
package com.miralio.features.exd.impl.presentation.transfer.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.edittext.DecimalDigitsInputFilter
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.performBackPressed
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.databinding.FeatureExdDialogTransferBinding
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import com.miralio.features.exd.impl.presentation.transfer.models.ExdTransferEvent
import com.miralio.features.exd.impl.presentation.transfer.viewmodels.ExdTransferViewModel
import javax.inject.Inject

/**
 * onSelect and onDismiss are the CalvaLinDialog.OnSelectAccountListener callbacks; the view
 * binding is only usable between view creation and destruction, so every helper below runs from
 * onViewCreated or from listeners it installs.
 */
public class ExdTransferFragment : DaggerViewBindingFragment<FeatureExdDialogTransferBinding>(
    // Inflater is looked up in the shared cache, or created via reflection and cached
    @Suppress("UNCHECKED_CAST")
    (Binding.inflaters[FeatureExdDialogTransferBinding::class.java]
        ?: FeatureExdDialogTransferBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as FeatureExdDialogTransferBinding
                }
            }
            .also { Binding.inflaters[FeatureExdDialogTransferBinding::class.java] = it })
        as (LayoutInflater, ViewGroup?) -> FeatureExdDialogTransferBinding
),
    CalvaLinDialog.OnSelectAccountListener {

    // Implemented by an enclosing fragment or the host activity to learn that a transfer
    // succeeded; it is called just before router.back().
    public interface OnTransferDoneListener {
        public fun onTransferDone()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: ExdRouter

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private val viewModel by viewModels<ExdTransferViewModel> { factory }

    @Inject
    lateinit var alertNotification: AlertNotification

    // Last state passed to updateAccountState; onDismiss reapplies it because showAccountDialog
    // forces a neutral border while the dialog is open.
    private var accountSelected: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        binding.toolbar.setNavigationIconClickListener { performBackPressed() }

        showBalance()
        setUpAmountField()
        bindAccount()
        bindTransferState()

        launchAndCollectInStarted(viewModel.eventFlow) { event ->
            when (event) {
                ExdTransferEvent.Success -> {
                    // Nearest parent fragment implementing the listener, else the activity
                    var fragment: Fragment? = this@ExdTransferFragment
                    var listener: OnTransferDoneListener? = null
                    // The walk starts with this fragment itself and climbs parentFragment links,
                    // so for this inside A inside B where only B implements the interface, B is
                    // chosen even if the activity implements it as well.
                    while (fragment != null) {
                        if (fragment is OnTransferDoneListener) {
                            listener = fragment
                            break
                        }
                        fragment = fragment.parentFragment
                    }
                    if (listener == null) {
                        listener = activity as? OnTransferDoneListener
                    }
                    // Notifying before router.back() lets the listener react while this screen is
                    // still the current one.
                    listener?.onTransferDone()
                    router.back()
                }
                // Any other event kind falls to the else branch and is ignored.
                ExdTransferEvent.Error -> showErrorAlert()
                // A validation failure from the view model marks only the amount field; the
                // account box is left as it is.
                ExdTransferEvent.ValidationError -> updateAmountState(false)
                else -> Unit
            }
        }
    }

    // Dismissing without a selection puts back the stored state; for example, after an OK press
    // with no account the border turns red again and the caption reappears.
    override fun onDismiss() {
        updateAccountState(accountSelected)
    }

    // The border is marked valid at once, while the shown name arrives later through the
    // viewModel.account flow.
    override fun onSelect(account: ExdAccount) {
        updateAccountState(true)
        viewModel.selectAccount(account)
    }

    private fun showBalance() {
        val balance = viewModel.limits.maxLimit.toMoneyFormatWithCurrency("EXD")
        val message = getString(R.string.feature_exd_transfer_current_balance, balance)
        // The span covers only the formatted balance inside the full message, so just that part
        // takes the primary text colour.
        val balanceStart = message.indexOf(balance, startIndex = 0, ignoreCase = false)
        val spannable = SpannableString(message)
        val color = requireView().getColorByAttr(com.miralio.android.uikit.R.attr.color_text_primary)
        spannable.setSpan(ForegroundColorSpan(color), balanceStart, balanceStart + balance.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.balanceView.text = spannable
    }

    private fun setUpAmountField() {
        binding.amountView.editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The decimal filter is appended, so any filters already set on the field stay active.
            filters = filters + DecimalDigitsInputFilter(2)
            // IME Done hides the keyboard and moves straight on to choosing an account; returning
            // true consumes the action, and other actions are left to default handling.
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    view.hideKeyboard()
                    showAccountDialog()
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Empty or unparsable text such as "." becomes null before it reaches isValid;
                    // this live check passes true as the second argument, while the OK button
                    // passes false.
                    val isValid = viewModel.isValid(s.toString().toDoubleOrNull(), true)
                    updateAmountState(isValid)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        val limits = viewModel.limits
        binding.amountView.setTailText("EXD")

        val minLimit = limits.minLimit.toMoneyFormat()
        val maxLimit = limits.maxLimit.toMoneyFormatWithCurrency("EXD")
        // The caption shows the allowed range, with the currency only on the upper bound.
        binding.amountView.caption = "$minLimit - $maxLimit"
    }

    private fun bindTransferState() {
        // While a transfer runs the button shows its loader and is disabled, so repeated taps
        // cannot start a second transfer.
        launchAndCollectInStarted(viewModel.isTransferring) { isTransferring ->
            binding.okButton.setLoaderVisible(isTransferring)
            binding.okButton.isEnabled = !isTransferring
        }
        binding.okButton.setOnClickListener {
            // Despite its name, isValid holds the parsed amount; it is reset to null when parsing
            // fails or the view model rejects the value.
            var isValid = binding.amountView.text.toString().toDoubleOrNull()
            if (isValid == null || !viewModel.isValid(isValid, false)) {
                isValid = null
            }
            val hasAccount = viewModel.hasAccount
            // Both fields are updated before deciding, so missing amount and missing account
            // errors appear together; for example, text "abc" with no account shows both errors
            // and transfers nothing.
            updateAmountState(isValid != null)
            updateAccountState(hasAccount)
            if (isValid != null && hasAccount) {
                viewModel.transfer(isValid)
            }
        }
    }

    private fun bindAccount() {
        // A null account shows the select prompt in the secondary text colour, and a chosen
        // account shows its full name in the primary colour.
        launchAndCollectInStarted(viewModel.account) { account ->
            binding.accountName.text = account?.fullName
                ?: getString(R.string.feature_exd_transfer_select_account)
            binding.accountName.setTextColor(
                requireContext().getColorFromAttr(
                    if (account != null) {
                        com.miralio.android.uikit.R.attr.color_text_primary
                    } else {
                        com.miralio.android.uikit.R.attr.color_text_secondary
                    }
                )
            )
        }
        binding.accountView.setOnClickListener {
            showAccountDialog()
        }
    }

    private fun updateAmountState(isValid: Boolean) {
        binding.amountView.state = if (isValid) {
            TextFieldView.State.DEFAULT
        } else {
            TextFieldView.State.ERROR
        }
    }

    private fun updateAccountState(isValid: Boolean) {
        // Stored so that onDismiss can restore the same look later.
        accountSelected = isValid
        val attrBorder = if (isValid) {
            com.miralio.android.uikit.R.attr.color_neutral_states_ultralight_active_border
        } else {
            com.miralio.android.uikit.R.attr.color_error_states_ultralight_active_border
        }
        binding.accountView.tintBackgroundByColor(requireView().getColorByAttr(attrBorder))
        // The caption under the account box is visible only while the account state is invalid.
        binding.accountCaption.isVisible = !isValid
    }

    private fun showAccountDialog() {
        // The border is reset to neutral before the dialog opens, so an earlier red error does not
        // persist while choosing.
        val attrColor = com.miralio.android.uikit.R.attr.color_neutral_states_ultralight_active_border
        binding.accountView.tintBackgroundByColor(requireView().getColorByAttr(attrColor))
        // Shown in the child fragment manager with no tag.
        CalvaLinDialog.getInstance().show(childFragmentManager, null)
    }

    private fun showErrorAlert() {
        // Every Error event shows the same generic try-later message with error status.
        alertNotification.showAlert(
            AlertNotificationModel(
                AlertNotificationModel.Text.Resource(com.miralio.commons.core.R.string.error_try_later_message),
                true,
                false,
                AlertView.Status.Error()
            )
        )
    }

    private fun setUpInsets() {
        // Top system bar inset is applied only once
        var applyInitialFirstPadding = false
        // The insets are returned without being consumed, so child views still receive them after
        // the top padding is applied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!applyInitialFirstPadding) {
                applyInitialFirstPadding = true
                root.updatePaddingRelative(top = systemWindowInsets.top)
            }
            insets
        }

        binding.root.setRootViewDeferringInsetsCallback()
        binding.okButton.moveSmoothlyDuringOpeningKeyboard()
        binding.amountView.keepFocusOnDuringMovingKeyboard()
    }

    public companion object {

        const val EXTRA_LIMITS = "limits"

        /**
         * The limits are stored as a Serializable under EXTRA_LIMITS in a fresh arguments bundle,
         * so they survive fragment recreation.
         */
        public fun getInstance(limits: ExdLimits): ExdTransferFragment {
            return ExdTransferFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_LIMITS, limits)
                arguments = bundle
            }
        }
    }
}
