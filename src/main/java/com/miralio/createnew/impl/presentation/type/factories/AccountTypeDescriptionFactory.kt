/*
 * Maps an account type to the string resource id of its picker description, and the caller
 * resolves that id. Types not listed map to the shared empty-string resource.
 */
package com.miralio.createnew.impl.presentation.type.factories

import androidx.annotation.StringRes

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.commons.core.R as coreR
import com.miralio.features.account.create.impl.R

import javax.inject.Inject

internal class AccountTypeDescriptionFactory @Inject constructor() {

    @StringRes
    fun create(accountTypeDetails: AccountTypeDetails): Int = with(accountTypeDetails) {
        return@with when (accountType) {
            AccountType.StandardCent -> R.string.account_type_picker_view_desc_cent
            AccountType.Standard -> R.string.account_type_picker_view_desc_standard
            AccountType.StandardPlus -> R.string.account_type_picker_view_desc_standard_plus
            // Institutional uses the desc_pro text, while Pro uses the separate execution-mode
            // text below.
            AccountType.Institutional -> R.string.account_type_picker_view_desc_pro
            AccountType.Pro -> R.string.account_type_picker_view_desc_pro_execution_mode
            AccountType.Raw -> R.string.account_type_picker_view_desc_raw
            AccountType.Zero -> R.string.account_type_picker_view_desc_zero
            else -> coreR.string.empty_string
        }
    }
}
