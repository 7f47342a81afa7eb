/*
 * Shows a bottom sheet about deleting the account, with up to three actions: email support, open
 * the termination conditions page and cancel. Dagger injects the router and the startup config
 * repository before the view is built, and the click handlers use them. When no email client is
 * installed, the support button is hidden and the layout is adjusted so the remaining buttons
 * still look spaced. The conditions URL is read from the startup config at click time, not when
 * the dialog opens.
 */
package com.miralio.main.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.commons.core.R
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import com.miralio.core.utils.isEmailClientInstalled
import com.miralio.core.utils.openInBrowser
import com.miralio.features.settings.main.impl.databinding.DialogAccountDeletionBinding
import com.miralio.main.impl.presentation.utils.SettingsExternalRouter
import javax.inject.Inject

class AccountDeletionDialog : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var navigator: SettingsExternalRouter

    @Inject
    lateinit var startupConfigRepository: StartupConfigRepository

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogAccountDeletionBinding.inflate(
        inflater, container, false
    ).apply {
        // The support action needs an email app. Without one, the button is hidden rather than
        // left to fail on click.
        if (requireContext().isEmailClientInstalled()) {
            supportButton.setOnClickListener { onSupportClicked(it) }
        } else {
            // Once the support button is gone, the conditions button gets a 24 dp top margin in
            // its place. The other three margins keep their current values.
            conditionsButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, requireContext().dpToPx(24), rightMargin, bottomMargin)
            }
            supportButton.gone()
        }
        conditionsButton.setOnClickListener { onConditionsClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }.root

    private fun onSupportClicked(view: View) {
        // The subject is a fixed English string, whatever the app's locale.
        navigator.toSendEmailSupport(requireActivity(), "Account Termination")
    }

    private fun onConditionsClicked(view: View) {
        // Reads the current startup config on each click, so a config refreshed after the dialog
        // opened is still used.
        val url = startupConfigRepository.getConfig().accountTerminationUrl
        requireContext().openInBrowser(url)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }
}
