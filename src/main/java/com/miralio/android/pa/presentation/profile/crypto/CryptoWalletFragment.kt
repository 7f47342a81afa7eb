/*
 * Shows a crypto wallet account's balance and, on tap, offers deposit, withdrawal, transfer and
 * history actions. The root view stays hidden until the view model's account stream emits, and
 * each emission rebinds the balance text, the info button and the root click handler. Because of
 * this, the actions always capture the latest account. Deposit, withdrawal and transfer go through
 * the injected AppSettings' perform with the host activity, while history goes through Navigator.
 */
package com.miralio.android.pa.presentation.profile.crypto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.account.InfoDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.ObserverImpl
import javax.inject.Inject
import com.miralio.core.utils.toMoneyFormatWithCurrency
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.DepositOrigin
import com.miralio.core.utils.Binding
import unnamed.FragmentCryptoWalletBinding
import unnamed.MenuAction
import com.miralio.android.pa.navigation.Navigator
import unnamed.NumberPickerDialog
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.WalletViewModel
import unnamed.hide
import unnamed.show

/**
 * The reflective call passes a null receiver because the looked-up inflate method is static. It
 * passes false for attaching, so the view is not added to the parent during inflation.
 */
class CryptoWalletFragment :
    DaggerViewBindingFragment<FragmentCryptoWalletBinding>(
        // The binding's static inflate method is looked up once and cached per binding class
        (Binding.inflaters[FragmentCryptoWalletBinding::class.java]
            ?: FragmentCryptoWalletBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).let { inflate ->
                { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflate.invoke(null, layoutInflater, parent, false) as FragmentCryptoWalletBinding
                }.also { Binding.inflaters[FragmentCryptoWalletBinding::class.java] = it }
            }) as (LayoutInflater, ViewGroup?) -> FragmentCryptoWalletBinding
    ) {

    // The delegate is lazy, so the injected factory is only read on first access in onViewCreated,
    // after injection has filled it.
    private val viewModel by viewModels<WalletViewModel>(factoryProducer = { factory })

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var dependency: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout stays hidden while no account has arrived. bindAccount makes it visible on
        // the first emission.
        requireView().hide()

        // The observer is tied to viewLifecycleOwner rather than the fragment, and it rebinds the
        // view with each account value the view model publishes.
        ObserverImpl(viewLifecycleOwner, viewModel.account) {
            bindAccount(it)
        }
    }

    // The dialog is tagged with its simple class name in the parent fragment manager.
    private fun showInfoDialog() {
        InfoDialog.newInstance(
            getString(R.string.crypto_wallet_info_view_title),
            getString(R.string.crypto_wallet_info_view_text)
        )
            .show(parentFragmentManager, InfoDialog::class.java.simpleName)
    }

    // This runs on every emission, replacing both click listeners. Their lambdas close over this
    // account, so a tap always acts on the most recently received one.
    private fun bindAccount(account: AccountModel) {
        binding.run {
            requireView().show()
            amount.text = account.balance.toMoneyFormatWithCurrency(account.currency)
            infoButton.setOnClickListener { showInfoDialog() }
            requireView().setOnClickListener {
                // The menu is rebuilt on every tap, and the order of the add calls below is the
                // order of the entries.
                val menuItems = arrayListOf<MenuAction>()
                // Only the deposit action carries an origin, CRYPTO_WALLET, so the deposit flow
                // can tell that it started from this screen.
                menuItems.add(
                    MenuAction(
                        title = R.string.profile_details_btn_deposit,
                        icon = R.drawable.ic_deposit,
                        action = {
                            stateMachine.perform(
                                requireActivity(),
                                AppSettings.Action.Deposit(account, DepositOrigin.CRYPTO_WALLET)
                            )
                        }
                    )
                )
                menuItems.add(
                    MenuAction(
                        title = R.string.profile_details_btn_withdrawal,
                        icon = R.drawable.ic_withdraw,
                        action = {
                            stateMachine.perform(
                                requireActivity(),
                                AppSettings.Action.Withdrawal(account)
                            )
                        }
                    )
                )
                menuItems.add(
                    MenuAction(
                        title = R.string.profile_details_btn_transfer,
                        icon = R.drawable.ic_transfer,
                        action = {
                            stateMachine.perform(
                                requireActivity(),
                                AppSettings.Action.Transfer(account)
                            )
                        }
                    )
                )
                // History bypasses AppSettings and opens directly through Navigator with the same
                // account.
                menuItems.add(
                    MenuAction(
                        title = R.string.profile_details_btn_history,
                        icon = R.drawable.ic_menu,
                        action = {
                            navigator.openHistory(
                                requireActivity(),
                                account
                            )
                        }
                    )
                )
                // The four actions are handed to NumberPickerDialog.show using the fragment's
                // context.
                NumberPickerDialog.show(requireContext(), menuItems)
            }
        }
    }

}
