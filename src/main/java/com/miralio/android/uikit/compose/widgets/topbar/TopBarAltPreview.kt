/*
 * Sample top-bar trailing content that draws only the preview icon.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.runtime.Composable

internal object TopBarAltPreview {
    @Composable
    fun render() {
        TopBarPreviewIcon()
    }
}
