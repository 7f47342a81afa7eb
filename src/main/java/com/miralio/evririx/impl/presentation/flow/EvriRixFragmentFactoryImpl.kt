/*
 * Maps the EvriRixFragmentFactory interface onto concrete screens: create passes the account and
 * options to EvriRixFlowFragment.newInstance, and createOld passes the platform, server type,
 * leverage list and current leverage to LeveragesDialog.getInstance. Neither method keeps state.
 */
package com.miralio.evririx.impl.presentation.flow

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import javax.inject.Inject

/**
 * The injected constructor takes no dependencies, so the factory can be provided without any
 * setup.
 */
internal class EvriRixFragmentFactoryImpl @Inject constructor() : EvriRixFragmentFactory {
    override fun create(accountModel: AccountModel, options: EvriRixFragmentFactory.Options): Fragment {
        return EvriRixFlowFragment.newInstance(accountModel, options)
    }

    override fun createOld(
        platform: Platform,
        serverType: ServerType,
        leverages: List<Long>,
        leverage: Long
    ): DialogFragment {
        return LeveragesDialog.getInstance(platform, serverType, leverages, leverage)
    }
}
