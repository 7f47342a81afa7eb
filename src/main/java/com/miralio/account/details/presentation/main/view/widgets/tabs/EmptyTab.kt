/*
 * A placeholder tab that yields a plain Fragment with no content of its own and an empty-string
 * title.
 */
package com.miralio.account.details.presentation.main.view.widgets.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.commons.core.R

internal class EmptyTab : Tab {

    override fun createFragment(): Fragment = Fragment()

    @StringRes
    override fun getTitleResId(): Int = R.string.empty_string
}
