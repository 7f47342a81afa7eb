/*
 * Hosts the exd flow as a container fragment that reads its ExdFlowArgs from the arguments bundle,
 * creates ExdViewModel in onCreate and attaches the router holder to its lifecycle. When the view
 * is created and hasNoChildren reports true, ExdRouter opens the details screen. A "KYC" launcher
 * starts the KYC wizard for a result. Both that result and the transfer-done callback from
 * ExdTransferFragment become user actions on the shared view model.
 */
package com.miralio.features.exd.impl.presentation.common.views

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.hasNoChildren
import com.miralio.features.exd.api.analytics.ExdWallet
import com.miralio.features.exd.impl.databinding.FeatureExdFlowBinding
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdFlowArgs
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import com.miralio.features.exd.impl.presentation.common.router.ExdRouterProvider
import com.miralio.features.exd.impl.presentation.common.viewmodels.ExdViewModel
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.Launcher
import com.miralio.navigation.api.LaunchersSupport
import javax.inject.Inject

class ExdFlowFragment :
    DaggerViewBindingFragment<FeatureExdFlowBinding>(FeatureExdFlowBinding::inflate),
    BackButtonListener,
    LaunchersSupport,
    ExdTransferFragment.OnTransferDoneListener {

    @Inject
    lateinit var routerProvider: ExdRouterProvider

    @Inject
    lateinit var exdRouter: ExdRouter

    @Inject
    lateinit var kycWizardIntentFactory: KYCWizardIntentFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built by the injected factory, so it must not be read before injection has filled
     * viewModelFactory.
     */
    private val viewModel by viewModels<ExdViewModel> { viewModelFactory }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }

    internal val args: ExdFlowArgs
        get() {
            val bundle = requireArguments()
            // On API 33 and above the class-typed lookup is used, and older versions fall back to
            // the deprecated untyped getter.
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(bundle, KEY_ARGS, ExdFlowArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ExdFlowArgs>(KEY_ARGS)
            }
            // Throws if the fragment was built without newInstance or KEY_ARGS holds no
            // ExdFlowArgs.
            return parcelable!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the view model to be created early
        viewModel
        lifecycle.addObserver(routerProvider.getHolder())
    }

    override val launchers: Map<String, Launcher>
        get() = mapOf("KYC" to Launcher { launchKycWizard(it) })

    private fun launchKycWizard(it: Any) {
        val context = requireActivity()
        resultLauncher.launch(kycWizardIntentFactory.create(context, ExdWallet))
    }

    private fun handleActivityResult(result: ActivityResult) {
        // The result code and data are not inspected, so a refresh is sent even when the wizard is
        // cancelled.
        viewModel.consume(ExdAction.UserAction.Refresh)
    }

    override fun onTransferDone() {
        viewModel.consume(ExdAction.UserAction.OnTransferDone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The details screen opens only when hasNoChildren is true; otherwise the existing child
        // content is left in place.
        if (hasNoChildren()) {
            exdRouter.openDetails()
        }
    }

    companion object {

        /**
         * Both flags default to false, so newInstance() stores ExdFlowArgs(openTransfer = false,
         * skipIntro = false).
         */
        fun newInstance(skipIntro: Boolean = false, openTransfer: Boolean = false): ExdFlowFragment {
            return ExdFlowFragment().apply {
                arguments = bundleOf(KEY_ARGS to ExdFlowArgs(openTransfer = openTransfer, skipIntro = skipIntro))
            }
        }

        const val KEY_ARGS = "KEY_ARGS"
    }
}
