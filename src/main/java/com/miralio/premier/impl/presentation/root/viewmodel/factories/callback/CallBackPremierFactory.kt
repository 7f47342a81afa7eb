/*
 * Contract for producing the call-back list item, here only in its loading form.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.callback

import com.miralio.premier.impl.presentation.root.models.list.CallBackListUiItem

interface CallBackPremierFactory {
    fun createLoading(): CallBackListUiItem
}
