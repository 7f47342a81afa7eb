/*
 * Shows a partner's profile summary. A skeleton placeholder covers the partner panel until the
 * view model's data flow emits. Each emission then fills in the client count, equity and reward,
 * and hides the placeholder. A second flow masks or reveals the balance and total text
 * independently of the data. Tapping the card opens a bottom menu whose entries depend on whether
 * the data carries an account and a country. The view model is created through the injected
 * factory, so injection must finish before the view model is first read.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.api.model.Partner
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.BottomMenuItem
import com.miralio.core.utils.goShare
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.showBottomMenu
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletStringsProvider
import com.miralio.features.partner.api.PartnerNavigator
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.tabs.profile.impl.R
import com.miralio.features.tabs.profile.impl.analytics.ClientsProperty
import com.miralio.features.tabs.profile.impl.analytics.PartnerLinkShared
import com.miralio.features.tabs.profile.impl.databinding.FragmentPartnerBinding
import javax.inject.Inject

class PartnerFragment : DaggerViewBindingFragment<FragmentPartnerBinding>(
    // Reflective inflater, cached per binding class
    run {
        /**
         * On a hit, the stored function is reused, so later instances skip the reflective method
         * lookup.
         */
        val cached = Binding.inflaters[FragmentPartnerBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentPartnerBinding
        } else {
            // Boolean::class.java is the primitive boolean class, which matches the generated
            // static inflate(LayoutInflater, ViewGroup, boolean) signature; getMethod throws if
            // that method is absent.
            val method = FragmentPartnerBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The receiver is null because inflate is static. Passing false leaves the root
            // detached from the parent, so attaching it is left to the fragment machinery.
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentPartnerBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentPartnerBinding
            }
            // The unchecked cast above relies on this entry only ever being written with a
            // FragmentPartnerBinding inflater.
            Binding.inflaters[FragmentPartnerBinding::class.java] = inflater
            inflater
        }
    }
) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var partnerNavigator: PartnerNavigator

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    lateinit var cryptoWalletStringsProvider: CryptoWalletStringsProvider

    // The factory lambda is evaluated lazily, on first access to viewModel.
    private val viewModel: PartnerViewModel by viewModels { factory }

    // Built in onViewCreated, so it binds to the partnerPanelView of the current binding.
    private lateinit var skeleton: SkeletonScreen

    private fun createSkeleton(): SkeletonScreen = run {
        Skeleton.bind(binding.partnerPanelView)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.skeleton_partner_details)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skeleton must exist before collection starts, because renderPartner calls
        // skeleton.hide().
        skeleton = createSkeleton()
        skeleton.show()
        launchAndCollectInStarted(viewModel.dataFlow) { renderPartner(it) }
        // Runs separately from the data flow, so the values can be masked before any partner data
        // has arrived.
        launchAndCollectInStarted(viewModel.isBalanceHiddenFlow) { isHidden ->
            binding.balanceView.hideContent(isHidden)
            binding.totalView.hideContent(isHidden)
        }
    }

    private fun renderPartner(data: DataModel) {
        val partner = data.partner
        // The analytics user property is set again on every emission, not only on the first.
        appAnalytics.setUserProperty(ClientsProperty(partner.clients))
        skeleton.hide()
        // The two views are mutually exclusive. With an empty accounts list, the without-clients
        // view is shown and the clients group is hidden. The client count text is still set either
        // way.
        binding.partnerWithoutClientsView.setVisible(partner.accounts.isEmpty())
        binding.partnerWithClientsGroup.setVisible(partner.accounts.isNotEmpty())
        binding.clientsView.text = partner.clients.toString()
        binding.balanceView.text =
            partner.equity.amount.toMoneyFormatWithCurrency(partner.equity.currency)
        // The reward, formatted with its own currency, is inserted into the total label's format
        // string.
        binding.totalView.text =
            getString(
                R.string.profile_details_label_total,
                partner.reward.amount.toMoneyFormatWithCurrency(partner.reward.currency)
            )
        // The click listener is replaced on each emission, so the menu always uses the latest
        // account and country.
        binding.bindCardClick(data.account, data.partner.country)
        // The root view is made visible after the content is filled in.
        requireView().visible()
    }

    private fun FragmentPartnerBinding.bindCardClick(account: Partner.Account?, country: String?) {
        cardView.setOnClickListener {
            // The list is rebuilt on every tap. The order of the adds below is the order of the
            // menu.
            val menuItems = mutableListOf<BottomMenuItem>()
            menuItems.add(
                BottomMenuItem(
                    R.string.profile_details_btn_invite_friends,
                    com.miralio.android.uikit.R.drawable.uikit_icon_share
                ) {
                    appAnalytics.sendEvent(PartnerLinkShared)
                    // The share text is the invite text, one space, then the user's partner link.
                    requireActivity().goShare(
                        requireActivity().getString(R.string.invite_friends_text) + " " + userConfig.partnerLink
                    )
                }
            )
            // Inside also, it is the non-null account, so both actions use its number. Withdrawal
            // is started on the REAL server type with false as its last argument.
            account?.also {
                menuItems.add(
                    BottomMenuItem(
                        cryptoWalletStringsProvider.withdrawal,
                        com.miralio.android.uikit.R.drawable.uikit_icon_download
                    ) {
                        paymentNavigator.startWithdrawal(
                            requireActivity(),
                            it.number,
                            ServerType.REAL,
                            false
                        )
                    }
                )
                menuItems.add(
                    BottomMenuItem(
                        cryptoWalletStringsProvider.transfer,
                        com.miralio.android.uikit.R.drawable.uikit_icon_send
                    ) {
                        paymentNavigator.startTransfer(
                            requireActivity(),
                            it.number
                        )
                    }
                )
            }
            // The menu always ends up with 2 or 4 items. Without an account, it holds share and
            // learn-more. With an account but no country, it holds share, withdrawal, transfer and
            // learn-more. With both an account and a country, the last item opens the partner page
            // for that country instead.
            if (account == null || country == null) {
                menuItems.add(
                    BottomMenuItem(
                        R.string.profile_details_btn_learn_more,
                        com.miralio.android.uikit.R.drawable.uikit_icon_external_link
                    ) {
                        requireActivity().openInBrowser(config.partnerUrl)
                    }
                )
            } else {
                menuItems.add(
                    BottomMenuItem(
                        R.string.profile_details_btn_partner_pa,
                        com.miralio.android.uikit.R.drawable.uikit_icon_external_link
                    ) {
                        partnerNavigator.open(requireActivity(), country)
                    }
                )
            }
            // The menu is shown from the fragment's context each time the card is tapped.
            requireContext().showBottomMenu(menuItems)
        }
    }

}
