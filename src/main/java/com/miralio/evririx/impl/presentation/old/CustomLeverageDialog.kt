/*
 * Shows a dialog where the user types a custom leverage, checks it against the minimum and maximum
 * in leverageLimits, and passes the number to the parent fragment. The caller sets leverageLimits
 * and leverage before the view is created. onViewCreated binds the layout, wires the buttons and
 * calls populateLeverages, which dismisses the dialog at once if no limits were given. A text
 * watcher rechecks each edit, enabling or disabling OK and colouring the range text.
 * submitLeverage runs the parent's setCustomLeverage in the view lifecycle scope, closing on
 * success and restoring the button on failure.
 */
package com.miralio.evririx.impl.presentation.old

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.features.account.evririx.impl.R
import com.miralio.features.account.evririx.impl.databinding.DialogCustomLeverageBinding
import com.miralio.features.info.api.InfoDialogFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class CustomLeverageDialog : DaggerBaseDialogFragment() {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var infoDialogFactory: InfoDialogFactory

    /**
     * Inclusive minimum and maximum, as first and second; if this is null, populateLeverages
     * dismisses the dialog.
     */
    var leverageLimits: Pair<Long, Long>? = null
    /**
     * The current leverage is put into the field at start, and OK stays disabled while the input
     * equals it.
     */
    var leverage: Long = 0L
    var unlimitedLeverage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.miralio.commons.core.R.style.AlertDialogWhite)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_custom_leverage, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(com.miralio.commons.core.R.drawable.bg_rounded_dialog)
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogCustomLeverageBinding.bind(view)

        binding.okButton.setOnClickListener { onOkClick(binding, it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.infoView.setOnClickListener { onInfoClick(it) }

        populateLeverages(binding)
    }

    private fun onOkClick(binding: DialogCustomLeverageBinding, view: View) {
        submitLeverage(binding)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onInfoClick(view: View) {
        val title = getString(R.string.info_view_title_leverage)
        // The two texts are joined by an HTML double line break, and the second embeds the
        // configured margin requirements URL.
        val message = buildString {
            append(getString(R.string.info_view_text_leverage))
            append("<br/><br/>")
            append(getString(R.string.info_view_text_leverage_conditions, config.marginRequirementsUrl))
        }

        infoDialogFactory.create(title, message).show(parentFragmentManager, null)
    }

    private fun onLeverageFocusChanged(binding: DialogCustomLeverageBinding, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Clearing the field fires onTextChanged with empty text, which parses to 0 and is
            // checked against the limits like any other value.
            binding.leverageView.setText("")
        }
    }

    private fun updateDescriptionColor(binding: DialogCustomLeverageBinding, valid: Boolean) {
        val colorAttr = if (valid) {
            com.miralio.android.uikit.R.attr.color_text_secondary
        } else {
            com.miralio.android.uikit.R.attr.color_error_main
        }
        with(binding.descView) {
            setTextColor(resolveColorAttribute(colorAttr, requireContext()))
        }
    }

    private fun populateLeverages(binding: DialogCustomLeverageBinding) {
        val limits = leverageLimits
        val minValue: Long
        val maxValue: Long
        if (limits != null) {
            minValue = limits.first
            maxValue = limits.second
        } else {
            // Without limits there is nothing to check against, so the dialog closes at once.
            dismissAllowingStateLoss()
            return
        }

        with(binding.leverageView) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Empty or non-numeric text becomes 0, so it counts as valid only when
                    // minValue is 0 or less.
                    val value = s?.toString()?.toLongOrNull() ?: 0L

                    // Example: with limits 1 to 500 and leverage 100, typing 250 enables OK.
                    // Typing 100 is valid but keeps OK disabled. Typing 600 disables OK and turns
                    // the range text to the error colour.
                    val valid = value in minValue..maxValue

                    binding.okButton.isEnabled = valid && value != leverage
                    updateDescriptionColor(binding, valid)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding.descView.text = "1:$minValue - 1:$maxValue"
        // The watcher is already attached, so this setText runs the check once and the dialog
        // starts with OK disabled, because the text equals leverage.
        binding.leverageView.setText(leverage.toString())
        binding.leverageView.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onLeverageFocusChanged(binding, view, hasFocus)
        }
    }

    private fun submitLeverage(binding: DialogCustomLeverageBinding) {
        val value = binding.leverageView.text.toString().toLongOrNull()
        // Non-numeric text is ignored with no feedback. The range is not checked again here, so
        // this step depends on OK being disabled for invalid input.
        if (value != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.okButton.setLoaderVisible(true)

                try {
                    (requireParentFragment() as? SetCustomLeverageListener)?.setCustomLeverage(value)
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    binding.okButton.setLoaderVisible(false)
                    if (e is ValidationException) {
                        binding.okButton.isEnabled = false
                        updateDescriptionColor(binding, false)
                    }
                }
            }
        }
    }
}
