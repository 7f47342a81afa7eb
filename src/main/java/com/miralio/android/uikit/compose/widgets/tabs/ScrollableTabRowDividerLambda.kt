/*
 * Wraps a composable that draws a plain Divider, with one shared instance kept in the companion
 * object for reuse.
 */
package com.miralio.android.uikit.compose.widgets.tabs

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.widgets.divider.Divider

internal class ScrollableTabRowDividerLambda {
    @Composable
    fun content() {
        Divider()
    }

    companion object {
        val instance: ScrollableTabRowDividerLambda = ScrollableTabRowDividerLambda()
    }
}
