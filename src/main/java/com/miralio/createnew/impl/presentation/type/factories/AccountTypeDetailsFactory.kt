/*
 * Assembles one picker row for a single account type by combining the outputs of five injected
 * factories. The activity is used to resolve text: the title name, the description resource id,
 * and the string providers handed to the spread and commission factories.
 */
package com.miralio.createnew.impl.presentation.type.factories

import android.app.Activity

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.core.utils.getName
import com.miralio.createnew.impl.presentation.type.factories.comission.AccountCommissionStringProviderImpl
import com.miralio.createnew.impl.presentation.type.factories.comission.AccountTypeCommissionFactory
import com.miralio.createnew.impl.presentation.type.factories.spread.AccountTypeSpreadFactory
import com.miralio.createnew.impl.presentation.type.factories.spread.AccountTypeSpreadStringProviderImpl
import com.miralio.createnew.impl.presentation.type.models.TypePickerItem

import javax.inject.Inject

internal class AccountTypeDetailsFactory @Inject constructor(
    private val descriptionFactory: AccountTypeDescriptionFactory,
    private val depositFactory: AccountTypeDepositFactory,
    private val commissionFactory: AccountTypeCommissionFactory,
    private val chipFactory: AccountTypeChipFactory,
    private val spreadFactory: AccountTypeSpreadFactory
) {

    /**
     * Each call creates new spread and commission string providers around the given activity, so
     * none are kept between rows. The activity must be able to resolve resources when this runs.
     */
    fun create(activity: Activity, accountTypeDetails: AccountTypeDetails) = TypePickerItem(
        title = accountTypeDetails.accountType.getName(activity),
        chip = chipFactory.create(accountTypeDetails),
        description = activity.getString(descriptionFactory.create(accountTypeDetails)),
        deposit = depositFactory.create(accountTypeDetails),
        spread = spreadFactory.create(accountTypeDetails, AccountTypeSpreadStringProviderImpl(activity)),
        commission = commissionFactory.create(accountTypeDetails, AccountCommissionStringProviderImpl(activity))
    )
}
