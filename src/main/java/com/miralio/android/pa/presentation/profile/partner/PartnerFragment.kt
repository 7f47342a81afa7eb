/*
 * Shows a partner summary screen. A skeleton placeholder covers the partner panel until the view
 * model emits data. bindData then hides it, fills in the client count, equity and reward total,
 * and shows either the with-clients or the without-clients layout depending on whether any
 * accounts exist. Each emission also rebinds the card tap to a bottom menu built from that
 * emission's account and link. skeletonScreen must be created in onViewCreated before the observer
 * is registered, because bindData hides it.
 */
package com.miralio.android.pa.presentation.profile.partner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ClientsProperty
import com.miralio.android.pa.analytics.PartnerLinkShared
import com.miralio.android.pa.api.model.Partner
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.databinding.FragmentPartnerBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.BottomMenuItem
import com.miralio.core.utils.openInBrowser
import com.miralio.core.utils.showBottomMenu
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import javax.inject.Inject
import com.miralio.android.uikit.R as UikitR
import com.miralio.features.cryptowallet.impl.R as CryptoWalletR

class PartnerFragment : DaggerViewBindingFragment<FragmentPartnerBinding>(FragmentPartnerBinding::inflate) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var config: AppConfig

    private val viewModel: PartnerViewModel by viewModels { factory }

    /**
     * Assigned in onViewCreated before the observer is registered, so bindData never reads it
     * unassigned.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    private fun createSkeletonScreen(): SkeletonScreen = run {
        Skeleton.bind(binding.partnerPanelView)
            .colorAttr(colorAttr = UikitR.attr.color_other_skeleton)
            .load(R.layout.skeleton_partner_details)
            .build()
    }

    /**
     * Menu order is invite first, then withdraw and transfer only when an account exists, then
     * exactly one external-link entry. For example, an account with a null link gives four items:
     * invite, withdraw, transfer and learn more.
     */
    private fun showPartnerMenu(account: Partner.Account?, link: String?) {
        val items = mutableListOf(
            BottomMenuItem(
                title = R.string.profile_details_btn_invite_friends,
                iconId = UikitR.drawable.uikit_icon_share
            ) {
                appAnalytics.sendEvent(PartnerLinkShared)
                navigator.inviteFriends(requireActivity())
            }
        )

        if (account != null)
            items.addAll(
                listOf(
                    BottomMenuItem(
                        title = CryptoWalletR.string.profile_details_btn_withdrawal,
                        iconId = UikitR.drawable.uikit_icon_download
                    ) {
                        // Withdrawal always targets ServerType.REAL, and the account number comes
                        // from the account captured when the card was bound.
                        navigator.toNewWithdraw(requireActivity(), account.number, ServerType.REAL, false)
                    },
                    BottomMenuItem(
                        title = CryptoWalletR.string.profile_details_btn_transfer,
                        iconId = UikitR.drawable.uikit_icon_send
                    ) {
                        navigator.toTransfer(requireActivity(), account.number)
                    }
                )
            )

        // Both values are required for the partner-area entry. If either is null, the entry falls
        // back to opening config.partnerUrl in a browser.
        if (account != null && link != null)
            items.add(BottomMenuItem(
                title = R.string.profile_details_btn_partner_pa,
                iconId = UikitR.drawable.uikit_icon_external_link
            ) {
                navigator.toPartnerPa(requireActivity(), link)
            })
        else
            items.add(
                BottomMenuItem(
                    title = R.string.profile_details_btn_learn_more,
                    iconId = UikitR.drawable.uikit_icon_external_link
                ) {
                    requireActivity().openInBrowser(config.partnerUrl)
                }
            )

        showBottomMenu(requireContext(), items)
    }

    /**
     * A new listener replaces the old one on every emission, so the menu always uses the values
     * captured from the newest DataModel.
     */
    private fun bindCardClick(data: DataModel) {
        val account = data.account
        val link = data.partner.country
        binding.cardView.setOnClickListener { showPartnerMenu(account, link) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder is shown before observing so that the first emission, even if delivered
        // at once, finds it ready to hide.
        skeletonScreen = createSkeletonScreen()
        skeletonScreen.show()
        // Tied to viewLifecycleOwner, so bindData stops receiving updates once the fragment's view
        // is destroyed.
        viewModel.data.observe(viewLifecycleOwner, ::bindData)
    }

    private fun bindData(data: DataModel) {
        val partner = data.partner
        // The clients user property is resent on every emission and follows the latest count.
        appAnalytics.setUserProperty(ClientsProperty(partner.clients))

        skeletonScreen.hide()
        // The two visibility calls use opposite conditions, so exactly one layout shows. An empty
        // accounts list selects the without-clients view.
        setVisible(binding.partnerWithoutClientsView, partner.accounts.isEmpty())
        setVisible(binding.partnerWithClientsGroup, !partner.accounts.isEmpty())

        binding.clientsView.text = partner.clients.toString()
        binding.balanceView.text = toMoneyFormatWithCurrency(partner.equity.amount, partner.equity.currency)
        binding.totalView.text = getString(
            R.string.profile_details_label_total,
            toMoneyFormatWithCurrency(partner.reward.amount, partner.reward.currency)
        )
        bindCardClick(data)
        // The root view is made visible only after all fields and the click handler are bound.
        requireView().visible()
    }
}
