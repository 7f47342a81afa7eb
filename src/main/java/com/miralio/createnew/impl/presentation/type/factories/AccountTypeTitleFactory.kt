/*
 * Builds the picker heading for a new real or demo account, with the platform id filled in as the
 * string's format argument.
 */
package com.miralio.createnew.impl.presentation.type.factories

import android.app.Activity

import com.miralio.android.pa.api.model.Platform
import com.miralio.features.account.create.impl.R

import javax.inject.Inject

internal class AccountTypeTitleFactory @Inject constructor() {

    fun create(activity: Activity, isReal: Boolean, platform: Platform): String {
        return activity.getString(
            if (isReal) {
                R.string.account_type_picker_view_label_new_real_account
            } else {
                R.string.account_type_picker_view_label_new_demo_account
            },
            platform.id.uppercase()
        )
    }
}
