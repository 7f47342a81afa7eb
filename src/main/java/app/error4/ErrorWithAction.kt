/*
 * An error state carrying the throwable, shown at the bottom unless told otherwise, with an
 * optional retry callback.
 */
package app.error4

import com.miralio.core.presentation.errors.ErrorShowType

class ErrorWithAction(
    val e: Throwable,
    val errorShowType: ErrorShowType = ErrorShowType.BOTTOM,
    val onRetry: (() -> Unit)? = null,
) : CalendarLoadState()
