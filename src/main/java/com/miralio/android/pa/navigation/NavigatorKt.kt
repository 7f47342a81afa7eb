/*
 * Suspends for 100 ms, then runs the block with this navigator.
 */
package com.miralio.android.pa.navigation

import kotlinx.coroutines.delay

suspend fun Navigator.delayedAfterTab(block: (Navigator) -> Unit) {
    delay(100)
    block(this)
}
