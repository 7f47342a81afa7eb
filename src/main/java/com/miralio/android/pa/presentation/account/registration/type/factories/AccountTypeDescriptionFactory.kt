/*
 * Picks the string resource that describes an account type in the picker. create returns a
 * resource id, which callers resolve themselves. Only Pro depends on more than the type:
 * proDescriptionRes switches to the execution-mode description on MT5 always and on MT4 when the
 * EXECUTION_MODE_MT4 toggle is on, the same rule the chip factory applies to Pro tags.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories

import androidx.annotation.StringRes

import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle

import javax.inject.Inject

class AccountTypeDescriptionFactory @Inject constructor(
    private val experimentManager: ExperimentManager
) {

    @StringRes
    fun proDescriptionRes(account: AccountTypeDetails): Int {
        val enabled = when (account.serverPlatform) {
            Platform.MT5 -> true
            Platform.MT4 -> experimentManager.isFeatureEnabled(FeatureToggle.EXECUTION_MODE_MT4)
        }
        return if (enabled) {
            R.string.account_type_picker_view_desc_pro_execution_mode
        } else {
            R.string.account_type_picker_view_desc_pro
        }
    }

    @StringRes
    fun create(accountTypeDetails: AccountTypeDetails): Int = when (accountTypeDetails.accountType) {
        AccountType.StandardCent -> R.string.account_type_picker_view_desc_cent
        AccountType.Standard -> R.string.account_type_picker_view_desc_standard
        AccountType.StandardPlus -> R.string.account_type_picker_view_desc_standard_plus
        // Institutional always gets the plain Pro description, with no execution-mode check.
        AccountType.Institutional -> R.string.account_type_picker_view_desc_pro
        AccountType.Pro -> proDescriptionRes(accountTypeDetails)
        AccountType.Raw -> R.string.account_type_picker_view_desc_raw
        AccountType.Zero -> R.string.account_type_picker_view_desc_zero
        else -> com.miralio.commons.core.R.string.empty_string
    }
}
