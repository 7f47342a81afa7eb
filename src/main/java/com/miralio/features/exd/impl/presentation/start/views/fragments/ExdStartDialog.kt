/*
 * Shows a bottom sheet whose title carries the wallet balance from the view model's summary,
 * masked whenever balances are hidden, with transfer and learn-more buttons that delegate to the
 * view model. The state of the learn-more link drives a loader on its button and an error alert.
 * Dismissing the sheet reports the close to the view model. newInstance packs a short summary into
 * the arguments, and the binding is inflated through a reflective inflate function cached in a
 * shared map.
 */
package com.miralio.features.exd.impl.presentation.start.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.databinding.FeatureExdDialogStartBinding
import com.miralio.features.exd.impl.presentation.start.models.ExdStartAboutLinkState
import com.miralio.features.exd.impl.presentation.start.viewmodels.ExdStartViewModel
import javax.inject.Inject

/**
 * bindingInflater() runs for each construction, but after the first it only hits the cache.
 */
class ExdStartDialog : DaggerViewBindingBottomSheetFragment<FeatureExdDialogStartBinding>(bindingInflater()) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var alertNotification: AlertNotification
    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    private val viewModel: ExdStartViewModel by viewModels { viewModelFactory }

    /**
     * The close is reported to the view model before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onClose()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text is set once here, with the balance formatted in the summary's own
        // currency.
        viewModel.getSummary().also { summary ->
            binding.title.text = getString(
                R.string.feature_exd_start_title,
                summary.walletBalance.toMoneyFormatWithCurrency(currency = summary.currency)
            )
        }

        binding.transferButton.setOnClickListener { onTransferClick(it) }
        binding.learnMoreButton.setOnClickListener { onLearnMoreClick(it) }

        // Each emission of the hidden-balance flag masks or unmasks the title, so it follows
        // changes made while the sheet is open.
        launchAndCollectInCreated(hideBalanceContext.listener()) { balanceHidden ->
                binding.title.hideContent(balanceHidden)
            }

        // Each status is handled on its own: the loader shows only for Loading, so Error hides it
        // and raises an alert, and a repeated Error raises another alert.
        launchAndCollectInStarted(viewModel.getAboutLinkStatus()) { status ->
                if (status == ExdStartAboutLinkState.Error) {
                    showErrorAlert()
                }
                binding.learnMoreButton.setLoaderVisible(status == ExdStartAboutLinkState.Loading)
            }

    }

    private fun onTransferClick(view: View) {
        viewModel.openTransfer()
        // dismiss() ends in onDismiss, so a transfer click also reports the close to the view
        // model.
        dismiss()
    }

    private fun onLearnMoreClick(view: View) {
        viewModel.openLearnMore()
    }

    private fun showErrorAlert() {
        // The alert uses the shared try-later text resource with an error status.
        alertNotification.showAlert(
            model = AlertNotificationModel(
                AlertNotificationModel.Text.Resource(com.miralio.commons.core.R.string.error_try_later_message),
                true,
                false,
                AlertView.Status.Error()
            )
        )
    }

    companion object {
        const val KEY_SUMMARY = "SUMMARY"

        fun newInstance(summary: ExdSummary): ExdStartDialog {
            // The arguments store an ExdShortSummary built from the summary, not the ExdSummary
            // itself.
            return ExdStartDialog().apply {
                arguments = bundleOf(
                    KEY_SUMMARY to ExdShortSummary(summary)
                )
            }
        }

        // Reuses the cached inflate function for the binding class, resolving it by reflection on first use
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureExdDialogStartBinding {
            val cached = Binding.inflaters[FeatureExdDialogStartBinding::class.java]
            if (cached != null) {
                // The unchecked cast holds because entries under this key are stored only by this
                // method.
                return cached as (LayoutInflater, ViewGroup?) -> FeatureExdDialogStartBinding
            }
            val method = FeatureExdDialogStartBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // inflate is static, so it is invoked with a null receiver, and false keeps the view
            // from being attached to the parent.
            val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, layoutInflater, parent, false) as FeatureExdDialogStartBinding
            }
            Binding.inflaters[FeatureExdDialogStartBinding::class.java] = inflate
            return inflate
        }
    }

}
