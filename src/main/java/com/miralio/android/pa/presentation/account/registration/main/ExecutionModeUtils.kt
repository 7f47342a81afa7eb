/*
 * Decides whether the execution-mode choice is offered during account creation. It returns false
 * when either argument is missing, and otherwise needs both the platform rule and a Pro account
 * type to pass.
 */
package com.miralio.android.pa.presentation.account.registration.main

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions

fun isExecutionModeSelectable(
    restrictions: CreateAccountExecutionModeRestrictions?,
    accountTypeDetails: AccountTypeDetails?
): Boolean {
    if (restrictions == null || accountTypeDetails == null) return false
    val accountType = accountTypeDetails.accountType
    val platform = accountTypeDetails.serverPlatform
    // Because this when is used as an expression without an else branch, a new Platform value will
    // not compile until it gets a branch here. MT4 depends on the feature toggle, while MT5 is
    // always allowed.
    val isSelectable = when (platform) {
        Platform.MT4 -> {
            restrictions.isMT4FeatureToggleEnabled
        }
        Platform.MT5 -> {
            true
        }
    }
    return isSelectable && accountType == AccountType.Pro
}
