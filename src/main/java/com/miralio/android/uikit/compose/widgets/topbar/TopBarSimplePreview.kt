/*
 * Sample top-bar trailing content; draws the same preview icon as TopBarAltPreview.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.runtime.Composable

internal object TopBarSimplePreview {
    @Composable
    fun render() {
        TopBarPreviewIcon()
    }
}
