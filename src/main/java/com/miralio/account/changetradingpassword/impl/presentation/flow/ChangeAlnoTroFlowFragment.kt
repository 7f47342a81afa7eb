/*
 * Hosts the change flow for one AccountModel received through newInstance. On a fresh start it
 * calls ChangeAlnoTroRouterImpl.openAlnoTro with that model. Before that, onAttach registers a
 * router holder from RouterProvider as a lifecycle observer, so the holder follows this fragment
 * from attachment on.
 */
package com.miralio.account.changetradingpassword.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouterImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.RouterProvider
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.account.changetradingpassword.impl.databinding.FragmentFlowChangeTradingFragmentBinding
import com.miralio.navigation.api.BackButtonListener
import javax.inject.Inject

class ChangeAlnoTroFlowFragment :
    DaggerViewBindingFragment<FragmentFlowChangeTradingFragmentBinding>({ inflater, parent ->
        FragmentFlowChangeTradingFragmentBinding.inflate(inflater, parent, false)
    }), BackButtonListener {

    @Inject
    internal lateinit var changeAlnoTroRouter: ChangeAlnoTroRouterImpl

    @Inject
    internal lateinit var routerProvider: RouterProvider

    // Uses the same argument lookup as the other fragments here: a typed read on API 33 and later,
    // a safe cast below that, and !! throws if the value is absent.
    val accountModel: AccountModel
        get() {
            val args = requireArguments()
            val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                args.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return account!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ties the router holder to this fragment's lifecycle from creation onward.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh start. When the fragment is recreated with saved state, the router
        // call is skipped, so the navigation happens once and not on each recreation.
        if (savedInstanceState == null) {
            changeAlnoTroRouter.openAlnoTro(accountModel)
        }
    }

    companion object {
        /**
         * Public, unlike the private keys in the other fragments, so code outside this class can
         * build or read the same argument.
         */
        const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): ChangeAlnoTroFlowFragment =
            ChangeAlnoTroFlowFragment().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
