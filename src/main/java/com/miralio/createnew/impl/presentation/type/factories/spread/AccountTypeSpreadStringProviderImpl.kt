/*
 * Fills the spread-from string resource with the formatted spread value, using the activity for
 * the resource lookup.
 */
package com.miralio.createnew.impl.presentation.type.factories.spread

import android.app.Activity
import com.miralio.features.account.create.impl.R

internal class AccountTypeSpreadStringProviderImpl(private val activity: Activity) :
    AccountTypeSpreadStringProvider {

    override fun getSpreadValue(spread: String): String =
        activity.getString(R.string.account_type_picker_view_spread_from, spread)
}
