/*
 * Hosts the account-details flow in one activity. newIntent packs an AccountModel into the intent
 * extras, and onInjected reads it back to build the first DetailsFragmentFlow fragment, so both
 * must use the same EXTRA_KEY. The start fragment is added only on a fresh start, when
 * savedInstanceState is null; after recreation the fragment manager restores it itself.
 */
package com.miralio.account.details.presentation.main.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.account.details.impl.R

internal class AccountDetailsActivityContainer : DaggerProfileActivity() {

    companion object {

        private const val EXTRA_KEY = "ACCOUNT_MODULE_EXTRA_KEY"

        fun newIntent(activity: Activity, accountModel: AccountModel) =
            Intent(activity, AccountDetailsActivityContainer::class.java).apply {
                putExtra(EXTRA_KEY, accountModel)
            }
    }

    private fun readAccountModel(): AccountModel {
        // Throws if the activity was started without extras, so it must be launched through
        // newIntent.
        val intentExtras = intent.extras!!

        // The typed getSerializable overload exists only from API 33
        val accountModel: AccountModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intentExtras.getSerializable(EXTRA_KEY, AccountModel::class.java)
        } else {
            // On older APIs, a missing or wrongly typed extra becomes null through the safe cast
            // and then fails the non-null assertion below.
            intentExtras.getSerializable(EXTRA_KEY) as? AccountModel
        }!!

        return accountModel
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.activity_accounts_details_container)

        if (savedInstanceState == null) {
            val startFragment = DetailsFragmentFlow.newInstance(readAccountModel())

            supportFragmentManager.beginTransaction()
                .replace(R.id.accounts_details_container, startFragment)
                .setReorderingAllowed(true)
                .commit()
        }
    }
}
