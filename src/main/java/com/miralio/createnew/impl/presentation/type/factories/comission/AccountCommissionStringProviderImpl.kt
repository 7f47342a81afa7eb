/*
 * Resolves commission labels from the activity's string resources, putting an already formatted
 * amount into the commission-from text.
 */
package com.miralio.createnew.impl.presentation.type.factories.comission

import android.app.Activity
import com.miralio.features.account.create.impl.R

internal class AccountCommissionStringProviderImpl(private val activity: Activity) :
    AccountCommissionStringProvider {

    /**
     * commissionValue is passed as the format argument of the string resource.
     */
    override fun getCommission(commissionValue: String): String =
        activity.getString(R.string.account_type_picker_view_commission_from, commissionValue)

    override fun getNoCommission(): String =
        activity.getString(R.string.account_type_picker_view_label_no_commission)
}
