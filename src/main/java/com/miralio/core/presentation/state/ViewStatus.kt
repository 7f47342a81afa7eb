/*
 * View status: idle with an item count defaulting to zero, loading, or an error shown at BOTTOM
 * unless set, with optional refresh.
 */
package com.miralio.core.presentation.state

import com.miralio.core.presentation.errors.ErrorShowType

sealed class ViewStatus {
    data class Idle(val items: Int = 0) : ViewStatus()
    object Loading : ViewStatus()
    class Error(
        val e: Throwable,
        val errorShowType: ErrorShowType = ErrorShowType.BOTTOM,
        val onRefresh: (() -> Unit)? = null
    ) : ViewStatus()
}
