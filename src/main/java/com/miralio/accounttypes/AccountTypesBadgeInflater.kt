/*
 * Declares two ways to fill a LinearLayout with badge views for an AccountModel, replacing its
 * current children.
 */
package com.miralio.accounttypes

import android.widget.LinearLayout
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountTypesBadgeInflater {

    fun inflate(account: AccountModel, linearLayout: LinearLayout)

    fun inflateWithoutRealOrDemo(account: AccountModel, linearLayout: LinearLayout)
}
