/*
 * Creates a listener that shows a dialog during slow order execution and dismisses it afterwards.
 * Both callbacks post to a Handler on the context's main looper, so dialog work runs on the main
 * thread in posting order. Failures to show or dismiss the dialog are logged, not thrown.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.app.Dialog
import android.content.Context
import android.os.Handler
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener

fun createSlowExecutionListener(context: Context, text: String): SlowExecutionListener = object : SlowExecutionListener {

    private val logger = Logger[this]
    private val handler = Handler(context.mainLooper)
    private var dialog: Dialog? = null

    override fun onSlowExecution() {
        handler.post { showDialog(context, text) }
    }

    override fun doFinally() {
        handler.post { dismissDialog() }
    }

    private fun showDialog(context: Context, text: String) {
        try {
            dialog = SlowExecutionDialog(context, text).also { it.show() }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    private fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
