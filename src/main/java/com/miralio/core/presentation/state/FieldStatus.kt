/*
 * Field edit progress: changing, finished, or an error with optional continue and cancel
 * callbacks.
 */
package com.miralio.core.presentation.state

sealed class FieldStatus {
    object Changing : FieldStatus()
    object Finished : FieldStatus()
    class Error(val e: Throwable, val cont: (() -> Unit)? = null, val cancel: (() -> Unit)? = null) : FieldStatus()
}
