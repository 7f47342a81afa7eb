/*
 * Builds the picker screen title from a real-or-demo string resource formatted with the platform
 * id in upper case, so an id of mt5 shows as MT5.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories

import android.app.Activity

import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Platform

import javax.inject.Inject

class AccountTypeTitleFactory @Inject constructor() {

    fun create(activity: Activity, isReal: Boolean, platform: Platform): String {
        val accExistsStringRes = if (isReal) {
            R.string.account_type_picker_view_label_new_real_account
        } else {
            R.string.account_type_picker_view_label_new_demo_account
        }
        val platformName = platform.id.uppercase()
        return activity.getString(accExistsStringRes, platformName)
    }
}
