/*
 * Allows choosing the execution mode only when restrictions and account details are both present
 * and the account type is Pro; if either is null the result is false.
 */
package com.miralio.createnew.impl.presentation.registration.main

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions

fun isExecutionModeSelectable(
    restrictions: CreateAccountExecutionModeRestrictions?,
    accountTypeDetails: AccountTypeDetails?,
): Boolean {
    return restrictions != null &&
            accountTypeDetails != null &&
            accountTypeDetails.accountType == AccountType.Pro
}
