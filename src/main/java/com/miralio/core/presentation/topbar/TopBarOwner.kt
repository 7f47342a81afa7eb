/*
 * Implemented by anything that exposes a TopBarView for shared top-bar code.
 */
package com.miralio.core.presentation.topbar

import com.miralio.android.uikit.widgets.topbar.TopBarView

interface TopBarOwner {
    val topBar: TopBarView
}
