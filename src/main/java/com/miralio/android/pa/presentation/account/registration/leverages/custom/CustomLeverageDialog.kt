/*
 * Dialog where the user types a custom leverage, checked against leverageLimits and passed to the
 * parent fragment through SetCustomLeverageListener. The caller sets leverageLimits and leverage
 * before the view is created, because onViewCreated reads them once; null limits make the dialog
 * dismiss itself. A text watcher keeps the OK button and the description colour in step with each
 * edit. Submitting runs in the view lifecycle scope, shows a loader and dismisses on success; on
 * ValidationException it disables OK and marks the description as an error.
 */
package com.miralio.android.pa.presentation.account.registration.leverages.custom

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.databinding.DialogCustomLeverageBinding
import com.miralio.android.pa.presentation.account.InfoDialog
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.miralio.core.utils.resolveColorAttribute
import javax.inject.Inject
import kotlinx.coroutines.launch

public class CustomLeverageDialog : DaggerBaseDialogFragment() {

    @Inject
    public lateinit var config: AppConfig

    /**
     * Inclusive min to max range for the entered value.
     */
    public var leverageLimits: Pair<Long, Long>? = null
    /**
     * Current leverage: prefilled in the field, and OK stays disabled while the entry equals it.
     */
    public var leverage: Long = 0L
    public var unlimitedLeverage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.miralio.commons.core.R.style.AlertDialogWhite)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_custom_leverage, container, false)

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so the background and animation are applied here.
        dialog?.window?.setBackgroundDrawableResource(com.miralio.commons.core.R.drawable.bg_rounded_dialog)
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: DialogCustomLeverageBinding = DialogCustomLeverageBinding.bind(view)
        binding.okButton.setOnClickListener { submitLeverage(binding) }
        // Allowing state loss avoids an exception if state was already saved.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.infoView.setOnClickListener {
            val title = getString(R.string.info_view_title_leverage)
            // The conditions text is formatted with the margin requirements URL from config and
            // joined after an HTML line break.
            val message = getString(R.string.info_view_text_leverage) + "<br/><br/>" +
                    getString(
                        R.string.info_view_text_leverage_conditions,
                        config.marginRequirementsUrl
                    )

            InfoDialog.getInstance(title, message)
                .show(parentFragmentManager, InfoDialog::class.java.simpleName)
        }
        populateLeverages(binding)
    }

    private fun updateDescColor(binding: DialogCustomLeverageBinding, isValid: Boolean) {
        val colorAttr = if (isValid)
            com.miralio.android.uikit.R.attr.color_text_secondary
        else
            com.miralio.android.uikit.R.attr.color_error_main
        binding.descView.setTextColor(colorAttr.resolveColorAttribute(requireContext()))
    }

    private fun populateLeverages(binding: DialogCustomLeverageBinding) {
        // Without limits nothing can be validated, so the dialog closes before any listener is
        // attached.
        val (min, max) = leverageLimits ?: run {
            dismissAllowingStateLoss()
            return
        }
        binding.leverageView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text counts as 0. With limits (1, 500) and leverage 100:
                // "200" enables OK, "100" is valid but leaves OK disabled, and "600" disables OK
                // and shows the error colour.
                val value = s?.toString()?.toLongOrNull() ?: 0L
                val isValid = value in min..max
                binding.okButton.isEnabled = isValid && value != leverage
                updateDescColor(binding, isValid)
            }
        })

        binding.descView.text = "1:$min - 1:$max"
        // The watcher is added first, so this setText sets the initial OK state and colour, which
        // starts disabled because the value equals leverage.
        binding.leverageView.setText(leverage.toString())
        // Clear the field as soon as it gains focus
        binding.leverageView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.leverageView.setText("")
        }
    }

    private fun submitLeverage(binding: DialogCustomLeverageBinding) {
        // Unparseable text submits nothing.
        val leverage = binding.leverageView.text.toString().toLongOrNull() ?: return

        viewLifecycleOwner.lifecycleScope.launch {
            binding.okButton.isLoaderVisible = true
            try {
                (requireParentFragment() as? SetCustomLeverageListener)?.setCustomLeverage(leverage)
                dismissAllowingStateLoss()
            } catch (ex: Exception) {
                binding.okButton.isLoaderVisible = false
                if (ex is ValidationException) {
                    binding.okButton.isEnabled = false
                    updateDescColor(binding, false)
                }
            }
        }
    }
}
