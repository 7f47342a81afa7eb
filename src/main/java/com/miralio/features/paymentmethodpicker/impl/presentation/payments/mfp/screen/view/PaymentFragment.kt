package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.payment.impl.databinding.FragmentPaymentBinding
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories.InitConfigFactory
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.eventcosumers.PaymentsMfpEventConsumer
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.PaymentViewModel
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hosts the MFP payment widget for one [OperationPayment]; the widget's events go to
 * [PaymentViewModel], and its requests to open a redirect or share a file come back here.
 */
class PaymentFragment : DaggerViewBindingFragment<FragmentPaymentBinding>(
    { inflater, parent -> FragmentPaymentBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var mfpWebViewInflater: MfpWebViewInflater

    @Inject
    lateinit var fileChooserCallbackFactory: FileChooserCallbackFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var initConfigFactory: InitConfigFactory

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    @Named("Fingerprint")
    lateinit var fingerprint: String

    private val viewModel by viewModels<PaymentViewModel> { viewModelFactory }

    internal val operationPayment: OperationPayment
        get() = BundleCompat.getParcelable(requireArguments(), OPERATION_PAYMENT_KEY, OperationPayment::class.java)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system bar insets are added to the padding once.
        var isApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            if (!isApplied) {
                isApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.updatePadding(top = root.paddingTop + bars.top, bottom = root.paddingBottom + bars.bottom)
            }
            insets
        }
        binding.toolbarView.setNavigationIconClickListener { viewModel.onCrossButtonClicked() }

        val webView = mfpWebViewInflater.inflateInAndGetWebView(
            MfpWebViewInflater.Options(
                container = binding.mfpView,
                initConfig = initConfigFactory.create(operationPayment),
                logger = logger,
                mfpEventConsumer = listOf(
                    PaymentsMfpEventConsumer("analytics", viewModel::onAnalyticsEventReceived),
                    PaymentsMfpEventConsumer("logger", viewModel::onLoggerEventReceived),
                    PaymentsMfpEventConsumer("redirect", viewModel::onRedirectEventReceived),
                    PaymentsMfpEventConsumer("run", viewModel::onRunEventReceived),
                    PaymentsMfpEventConsumer("popup", viewModel::onPopupEventReceived),
                    PaymentsMfpEventConsumer("kycRequired", viewModel::onKycRequired),
                    PaymentsMfpEventConsumer("chat") { viewModel.onChatMfpClicked() },
                    PaymentsMfpEventConsumer("updateAndClose") { viewModel.onUpdateAndClose() },
                    PaymentsMfpEventConsumer("downloadFile") { json ->
                        viewModel.onDownloadFileUrl(JSONObject(json).getString("url"))
                    },
                    PaymentsMfpEventConsumer("downloadBase64File") { json ->
                        val file = JSONObject(json)
                        viewModel.onDownloadBase64File(file.getString("name"), file.getString("data"))
                    },
                ),
                fileChooserCallback = fileChooserCallbackFactory.create(this),
                shouldOverrideUrlLoading = ::openExternalApp,
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            webViewThemeSwitcher.enabledThemeSwitching(webView.settings)
        }

        viewModel.postRedirectEvent.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { redirect ->
            webView.postUrl(redirect.url, redirect.postBody)
        }
        viewModel.runShareFileLauncher.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { shareDownloadedFile() }
        viewModel.showErrorSingleEvent.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { text ->
            showErrorDialog(text.getString(requireContext()))
        }
        viewModel.showBottomErrorSingleEvent.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { text ->
            Snackbar.make(binding.root, text.getString(requireContext()), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Web pages stay in the widget; any other scheme is handed to the app that handles it.
     */
    private fun openExternalApp(url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        viewModel.externalAppDeepLinkClicked(url)
        return true
    }

    private fun shareDownloadedFile() {
        val file = viewModel.downloadedFile ?: return
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        showShareDialog(uri)
    }

    private fun showErrorDialog(message: String) {
        val window = DialogWindow(requireContext())
        val dialog = window.show()
        window.view.setMessage(message)
        window.view.setSingleButton(getString(android.R.string.ok)) { dialog.dismiss() }
    }

    companion object {
        private const val OPERATION_PAYMENT_KEY = "OPERATION_PAYMENT"

        internal fun newInstance(operationPayment: OperationPayment): PaymentFragment =
            PaymentFragment().apply { arguments = bundleOf(OPERATION_PAYMENT_KEY to operationPayment) }
    }
}
