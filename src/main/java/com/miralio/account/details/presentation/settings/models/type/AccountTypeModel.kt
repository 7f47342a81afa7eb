/*
 * Bundles the account type badge with the start and end margins used to place it.
 */
package com.miralio.account.details.presentation.settings.models.type

data class AccountTypeModel(
    val badgeModel: AccountTypeBadgeModel,
    val margins: Margins,
) {

    data class Margins(
        val start: Int,
        val endDp: Int
    )
}
