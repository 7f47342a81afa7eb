/*
 * Assembles a TypePickerItem for one account type by asking each field factory for its part: name,
 * chip, description text, deposit, spread and commission. Activity-bound string providers are
 * built on each call and passed to the spread and commission factories. The description resource
 * id is resolved here with activity.getString, and the type name comes from getName with the same
 * Activity.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories

import android.app.Activity

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.presentation.account.registration.type.factories.comission.AccountCommissionStringProviderImpl
import com.miralio.android.pa.presentation.account.registration.type.factories.comission.AccountTypeCommissionFactory
import com.miralio.android.pa.presentation.account.registration.type.factories.spread.AccountTypeSpreadFactory
import com.miralio.android.pa.presentation.account.registration.type.factories.spread.AccountTypeSpreadStringProviderImpl
import com.miralio.android.pa.presentation.account.registration.type.models.TypePickerItem
import com.miralio.core.utils.getName

import javax.inject.Inject

class AccountTypeDetailsFactory @Inject constructor(
    private val accountTypeDescriptionFactory: AccountTypeDescriptionFactory,
    private val depositFactory: AccountTypeDepositFactory,
    private val accountTypeCommissionFactory: AccountTypeCommissionFactory,
    private val accountTypeChipFactory: AccountTypeChipFactory,
    private val accountTypeSpreadFactory: AccountTypeSpreadFactory
) {

    fun create(
        activity: Activity,
        accountTypeDetails: AccountTypeDetails
    ): TypePickerItem {
        // Fresh providers on each call, so they are tied to the Activity passed in now rather than
        // held by this injected factory.
        val commissionStringProvider = AccountCommissionStringProviderImpl(activity)
        val spreadStringProvider = AccountTypeSpreadStringProviderImpl(activity)
        // Arguments are positional, so their order must stay in step with the TypePickerItem
        // constructor.
        return TypePickerItem(
            accountTypeDetails.accountType.getName(activity),
            accountTypeChipFactory.create(accountTypeDetails),
            activity.getString(accountTypeDescriptionFactory.create(accountTypeDetails)),
            depositFactory.create(accountTypeDetails),
            accountTypeSpreadFactory.create(accountTypeDetails, spreadStringProvider),
            accountTypeCommissionFactory.create(accountTypeDetails, commissionStringProvider)
        )
    }
}
