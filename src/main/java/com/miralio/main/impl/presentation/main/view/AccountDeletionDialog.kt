/*
 * Bottom sheet offering three actions before account deletion: contact support, read the deletion
 * conditions, or cancel. onCreateView wires the buttons and hides support when no mail app can be
 * found. The two navigation actions open screens through a flow client from the injected router
 * without dismissing the sheet.
 */
package com.miralio.main.impl.presentation.main.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import com.miralio.android.pa.R
import com.miralio.features.settings.main.impl.databinding.DialogAccountDeletionBinding
import com.miralio.commons.screen.dialog.bottomsheet.DaggerBaseBottomSheetFragment
import javax.inject.Inject
import app.startupconfig.StartupConfigRepository
import app.injection.ScreenInjectors
import com.miralio.android.uikit.utils.dpToPx
import app.config5.setGone

internal class AccountDeletionDialog : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var startupConfigRepository: StartupConfigRepository

    @Inject
    lateinit var router: ScreenInjectors

    override fun getBottomSheetTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogAccountDeletionBinding.inflate(inflater, container, false)

        // The support button is only offered when some app can send an e-mail
        val context = requireContext()
        // Any failure of the mail-app lookup counts as no mail app, so the view still builds.
        val canSendEmail = try {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).resolveActivity(context.packageManager) != null
        } catch (e: Throwable) {
            false
        }

        if (canSendEmail) {
            binding.supportButton.setOnClickListener { onSupportButtonClicked() }
        } else {
            // With support hidden, the conditions button gets a 24 dp top margin, converted to
            // pixels, to fill the gap.
            binding.conditionsButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(top = requireContext().dpToPx(24))
            }
            binding.supportButton.setGone()
        }

        binding.conditionsButton.setOnClickListener { onConditionsButtonClicked() }
        binding.cancelButton.setOnClickListener { onCancelButtonClicked() }

        return binding.root
    }

    private fun onSupportButtonClicked() {
        // Passes the support screen's own key as the sender.
        val screen = Screen.SUPPORT.createScreen(
            sender = Screen.SUPPORT.key
        )
        router.createFlowClient().navigateTo(screen) { }
    }

    private fun onConditionsButtonClicked() {
        // Opens the document screen with the account-deletion user document as its data.
        val screen = Screen.DOCUMENT.createScreen(
            data = DocumentParams.User.ACCOUNT_DELETION
        )
        router.createFlowClient().navigateTo(screen) { }
    }

    private fun onCancelButtonClicked() {
        dismiss()
    }
}
