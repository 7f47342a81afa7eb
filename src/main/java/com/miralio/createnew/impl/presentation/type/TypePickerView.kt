/*
 * Screen contract the type picker presenter calls: content list, progress toggle and title from
 * the real flag and platform; the showError overrides only delegate to BaseView.
 */
package com.miralio.createnew.impl.presentation.type

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.presentation.BaseView
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus

interface TypePickerView : BaseView {
    fun showContent(items: List<AccountTypeDetails>)
    fun showProgress(visible: Boolean)
    fun updateTitle(isReal: Boolean, platform: Platform)

    /**
     * Both overrides just forward to the BaseView default implementations.
     */
    override fun showError(error: ViewStatus.Error) {
        super.showError(error)
    }

    override fun showError(e: Throwable, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        super.showError(e, errorShowType, function)
    }
}
