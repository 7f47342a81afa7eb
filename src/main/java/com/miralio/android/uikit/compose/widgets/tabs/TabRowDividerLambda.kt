/*
 * Wraps a composable that draws a plain Divider, with one shared instance kept in the companion
 * object.
 */
package com.miralio.android.uikit.compose.widgets.tabs

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.widgets.divider.Divider

internal class TabRowDividerLambda {
    @Composable
    fun content() {
        Divider()
    }

    companion object {
        val instance: TabRowDividerLambda = TabRowDividerLambda()
    }
}
