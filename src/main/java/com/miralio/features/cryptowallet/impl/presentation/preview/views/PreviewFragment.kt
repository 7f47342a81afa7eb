/*
 * Shows a crypto wallet preview card that stays hidden until the view model emits a non-null
 * model. onViewCreated hides the view, then collects the model while the view is at least STARTED
 * and passes each emission to showPreview. showPreview fills the texts and rebinds the card click
 * from the model's click data: a bitcoin account opens a bottom menu of account actions sent
 * through PreviewRouter, and a crypto wallet opens the wallet directly. The Origin given to
 * newInstance is read lazily from the arguments and used only by the deposit action.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.views

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.BottomMenuItem
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.showBottomMenu
import com.miralio.features.cryptowallet.impl.R
import com.miralio.features.cryptowallet.impl.databinding.CryptoWalletFragmentPreviewBinding
import com.miralio.features.cryptowallet.impl.presentation.preview.models.PreviewUiModel
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.PreviewRouter
import com.miralio.features.cryptowallet.impl.presentation.preview.viewmodels.PreviewViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PreviewFragment :
    DaggerViewBindingFragment<CryptoWalletFragmentPreviewBinding>({ inflater, parent ->
        CryptoWalletFragmentPreviewBinding.inflate(inflater, parent, false)
    }) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: PreviewRouter

    private val viewModel: PreviewViewModel by viewModels { factory }

    // Resolved on first access, which is the first deposit click, so the arguments set by
    // newInstance must still be present; the final !! throws if the key is absent or holds no
    // Origin.
    val origin by lazy {
        val args = requireArguments()
        // On API 33 and above the typed getSerializable is used; older versions fall back to the
        // untyped call with a safe cast to Origin.
        val serialized = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ORIGIN_KEY, Origin::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ORIGIN_KEY) as? Origin
        }
        serialized!!
    }

    // Every menu item's click lambda captures the account passed here, so the actions apply to the
    // account from the latest bound model.
    private fun showAccountMenu(account: AccountModel, view: View) {
        showBottomMenu(
            rootContext = requireContext(),
            buildList {
                // The menu shows five items in this order: deposit, withdrawal, transfer, history
                // and info; only deposit also forwards the origin.
                add(
                    BottomMenuItem(
                        titleRes = R.string.profile_details_btn_deposit,
                        iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_upload,
                        click = { router.openDeposit(accountModel = account, origin = origin) }
                    )
                )
                add(
                    BottomMenuItem(
                        titleRes = R.string.profile_details_btn_withdrawal,
                        iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_download,
                        click = { router.openWithdraw(accountModel = account) }
                    )
                )
                add(
                    BottomMenuItem(
                        titleRes = R.string.profile_details_btn_transfer,
                        iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_send,
                        click = { router.openTransfer(accountModel = account) }
                    )
                )
                add(
                    BottomMenuItem(
                        titleRes = R.string.profile_details_btn_history,
                        iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_history_alt,
                        click = { router.openTransactionHistory(accountModel = account) }
                    )
                )
                add(
                    BottomMenuItem(
                        titleRes = R.string.profile_details_btn_info,
                        iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_info_circle,
                        click = { router.openCryptoWalletInfo() }
                    )
                )
            }
        )
    }

    private fun onCryptoWalletClick(view: View) {
        router.openCryptoWallet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden up front so an empty card is not shown before the first model arrives.
        view.gone()
        val flow = viewModel.model
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the card is rendered again from the flow on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    showPreview(it)
                }
            }
        }
        // Subtitle visibility comes from its own flow and is applied apart from the subtitle text
        // set in showPreview.
        launchAndCollectInStarted(viewModel.isSubtitleHiddenFlow) { isHidden ->
            binding.contentSubtitleView.hideContent(isHidden)
        }
    }

    private fun bindCryptoWalletClick() {
        binding.cardView.setOnClickListener { view -> onCryptoWalletClick(view) }
    }

    private fun bindBitcoinWalletClick(account: AccountModel) {
        // setOnClickListener replaces any earlier listener, so after each model only the handler
        // for its click data remains.
        binding.cardView.setOnClickListener { view -> showAccountMenu(account, view) }
    }

    private fun showPreview(model: PreviewUiModel?) {
        // A null model hides the whole fragment view instead of showing stale texts.
        if (model == null) {
            requireView().gone()
        } else {
            requireView().visible()
            binding.blockTitleView.text = model.blockTitle.getString(binding.root.context)
            binding.contentTitleView.text = model.contentTitle.getString(binding.root.context)
            binding.contentSubtitleView.text = model.contentSubtitle.getString(binding.root.context)
            // The click handler is chosen per emission; for example, a model changing from
            // BitcoinWallet to CryptoWallet swaps the account menu for a direct wallet opening.
            when (val clickData = model.clickData) {
                is PreviewUiModel.ClickData.BitcoinWallet -> bindBitcoinWalletClick(clickData.account)
                PreviewUiModel.ClickData.CryptoWallet -> bindCryptoWalletClick()
            }
        }
    }

    companion object {
        /**
         * The same key is used to write the origin in newInstance and to read it back in origin.
         */
        private const val ORIGIN_KEY = "ORIGIN_KEY"

        /**
         * Create the fragment through this method so that the arguments hold the Origin the lazy
         * origin property needs.
         */
        fun newInstance(origin: Origin): PreviewFragment {
            val bundle = bundleOf(ORIGIN_KEY to origin)

            return PreviewFragment().apply {
                arguments = bundle
            }
        }
    }
}
