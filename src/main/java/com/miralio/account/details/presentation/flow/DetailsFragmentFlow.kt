/*
 * Hosts the account details flow for one AccountModel passed in through newInstance. onAttach
 * registers two lifecycle observers: the router holder from RouterProvider and the
 * AccountDetailsRouterProxy itself. onViewCreated then uses that proxy to open the details screen,
 * but only when there is no saved state.
 */
package com.miralio.account.details.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouterProxy
import com.miralio.account.details.presentation.utils.navigator.RouterProvider
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.account.details.impl.databinding.FragmentAccountDetailsFlowBinding
import com.miralio.navigation.api.BackButtonListener
import javax.inject.Inject

internal class DetailsFragmentFlow :
    DaggerViewBindingFragment<FragmentAccountDetailsFlowBinding>({ inflater, parent ->
        FragmentAccountDetailsFlowBinding.inflate(inflater, parent, false)
    }), BackButtonListener {

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): DetailsFragmentFlow =
            DetailsFragmentFlow().apply {
                // The model is keyed with the private constant that accountModel reads back, so
                // arguments built any other way must use the same key string.
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: AccountDetailsRouterProxy

    // Throws from !! if the argument is missing, so instances must carry the argument that
    // newInstance sets; API 33 and later use the typed getSerializable.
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
        // The holder binds the flow container to this fragment; the proxy builds its router for
        // this fragment on create and drops it on destroy.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
        lifecycle.addObserver(router)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation with saved state, so the details screen is opened once per fresh
        // start and not again each time the fragment is recreated.
        if (savedInstanceState == null) {
            router.openAccountDetails(accountModel)
        }
    }
}
