/*
 * Creates a listener that shows a slow-execution dialog and later dismisses it, posting both
 * actions to the context's main looper. One field holds the dialog for both the show and dismiss
 * steps. Failures in either step are logged instead of thrown.
 */
package com.miralio.terminal.presentation.trade.message

import android.app.Dialog
import android.content.Context
import android.os.Handler
import com.miralio.logger.Logger
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener

fun createSlowExecutionListener(context: Context, text: String): SlowExecutionListener {
    return object : SlowExecutionListener {
        private val logger = Logger.get(this)
        private var dialog: Dialog? = null
        private val handler: Handler = Handler(context.mainLooper)

        private fun dismissDialog() {
            try {
                dialog?.dismiss()
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        private fun showDialog(context: Context, text: String) {
            try {
                val newDialog = SlowExecutionDialog(context = context, message = text)
                newDialog.show()
                // The field is set only after show succeeds, so a failed show leaves the earlier
                // reference in place.
                dialog = newDialog
            } catch (e: Exception) {
                logger.error(e)
            }
        }

        override fun onSlowExecution() {
            handler.post {
                showDialog(context = context, text = text)
            }
        }

        override fun doFinally() {
            handler.post(::dismissDialog)
        }
    }
}
