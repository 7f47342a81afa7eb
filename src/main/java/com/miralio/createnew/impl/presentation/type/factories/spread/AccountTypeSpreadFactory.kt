/*
 * Builds the spread part of an account type card: a spread-from label and whether the spread chip
 * is shown. create formats the minimum spread, passes it to the string provider, and pairs the
 * resulting text with the chip decided by spreadChip. The string provider is a call argument, so
 * the factory holds no state between calls.
 */
package com.miralio.createnew.impl.presentation.type.factories.spread

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.utils.toSpreadFormat
import com.miralio.createnew.impl.presentation.type.models.spread.TypePickerSpreadChip
import com.miralio.createnew.impl.presentation.type.models.spread.TypePickerSpreadModel
import javax.inject.Inject

internal class AccountTypeSpreadFactory @Inject constructor() {

    /**
     * Both checks must hold: Zero on another platform, or any other type on MT5, gets Hidden.
     */
    fun spreadChip(accountType: AccountTypeDetails): TypePickerSpreadChip = when {
        accountType.isAccountType(AccountType.Zero) && accountType.isPlatform(Platform.MT5) -> {
            TypePickerSpreadChip.Shown
        }
        else -> {
            TypePickerSpreadChip.Hidden
        }
    }

    fun create(
        accountType: AccountTypeDetails,
        accountTypeSpreadStringProvider: AccountTypeSpreadStringProvider
    ): TypePickerSpreadModel = TypePickerSpreadModel(
        accountTypeSpreadStringProvider.getSpreadValue(
            accountType.spreadFrom.toSpreadFormat()
        ),
        spreadChip(accountType)
    )
}
