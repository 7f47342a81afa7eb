/*
 * Contract the type picker presenter drives: a progress toggle, a title built from the real flag
 * and the platform, and the filtered, ordered list of types.
 */
package com.miralio.android.pa.presentation.account.registration.type

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.presentation.BaseView

interface TypePickerView : BaseView {

    fun showProgress(visible: Boolean)

    fun updateTitle(isReal: Boolean, platform: Platform)

    fun showContent(items: List<AccountTypeDetails>)

}
