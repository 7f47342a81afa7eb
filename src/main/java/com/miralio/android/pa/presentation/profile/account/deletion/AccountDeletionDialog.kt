/*
 * Shows a bottom sheet with three account-termination actions: contact support, open the
 * termination conditions page in a browser, or cancel. onCreateView inflates the binding and wires
 * each button to a private click handler. The support action is only offered when an e-mail client
 * is installed; otherwise its button is hidden and the layout below is adjusted. The injected
 * config and navigator are read only inside the click handlers.
 */
package com.miralio.android.pa.presentation.profile.account.deletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.miralio.android.pa.AppConfig
import com.miralio.features.settings.main.impl.databinding.DialogAccountDeletionBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import com.miralio.core.utils.isEmailClientInstalled
import com.miralio.core.utils.openInBrowser
import javax.inject.Inject

class AccountDeletionDialog : DaggerBaseBottomSheetFragment() {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var navigator: Navigator

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAccountDeletionBinding.inflate(inflater, container, false)
        binding.apply {
            if (requireContext().isEmailClientInstalled()) {
                supportButton.setOnClickListener(::onSupportClick)
            } else {
                // Without an e-mail client the support button is hidden, so the conditions button takes its top spacing
                conditionsButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Only the top margin changes, to 24 dp converted to pixels; the left, right
                    // and bottom margins keep their current values.
                    setMargins(leftMargin, requireContext().dpToPx(24), rightMargin, bottomMargin)
                }
                supportButton.gone()
            }
            conditionsButton.setOnClickListener(::onConditionsClick)
            cancelButton.setOnClickListener(::onCancelClick)
        }
        return binding.root
    }

    /**
     * Passes the current activity and a fixed label string to the navigator; the view argument is
     * not used.
     */
    private fun onSupportClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        navigator.toSendEmailSupport(requireActivity(), "Account Termination")
    }

    private fun onConditionsClick(view: View?) {
        requireContext().openInBrowser(appConfig.accountTerminationUrl)
    }

    /**
     * Closes the sheet and takes no other action.
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }
}
