/*
 * Base dialog fragment that logs its lifecycle callbacks and turns error reports into a bottom
 * snackbar, a fullscreen overlay or an error dialog. Each showError overload picks a display from
 * the ErrorShowType and hands off to showBottomError, showFullscreenError or ErrorDialog. The
 * display helpers attach to the given container or, when it is null, to the fragment's root view.
 * The last snackbar is kept so that hideBottomError can dismiss it.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.miralio.commons.core.R
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.dialog.ErrorDialog
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.errors.attachBottomError
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.presentation.state.ViewStatus
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow

abstract class BaseDialogFragment : DialogFragment(), BaseView, FlowSubscriber {
    val logger = Logger.get(this)
    /**
     * Replaced on every showBottomError call, and set to null when no view exists, so
     * hideBottomError only ever reaches the most recent snackbar.
     */
    private var bottomError: Snackbar? = null
    /**
     * This is the view's lifecycle, not the dialog's own, and Fragment throws if it is read while
     * no view exists.
     */
    override val flowLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.debug("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        logger.debug("onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun showError(e: ViewStatus.Error) {
        super.showError(e)
    }

    override fun <T, R : T> subscribe(flow: Flow<R>, function: (value: T) -> Unit) {
        super<FlowSubscriber>.subscribe(flow, function)
    }

    override fun showError(
        error: ErrorModel,
        errorShowType: ErrorShowType,
        onRefresh: (() -> Unit)?,
    ) {
        // error.title and error.message are string resource ids here. A missing title falls back
        // to the generic error title, and because onRefresh may be null, the Int overload of
        // showFullscreenError is the one chosen.
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(null, error.message, onRefresh)
            ErrorShowType.FULLSCREEN -> {
                val title = error.title ?: R.string.error_error_generic_title
                showFullscreenError(null, title, error.message, onRefresh)
            }
            // Added to the parent fragment manager, not to this dialog's child manager.
            ErrorShowType.DIALOG -> ErrorDialog.show(parentFragmentManager, error)
            else -> Unit
        }
    }

    override fun showError(error: String, errorShowType: ErrorShowType, onRefresh: (() -> Unit)?) {
        // A plain string has no dialog form, so DIALOG shows nothing. FULLSCREEN resolves the
        // generic title now and turns a null onRefresh into an empty lambda, because the String
        // overload needs a non-null callback.
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(null, error, onRefresh)
            ErrorShowType.FULLSCREEN ->
                showFullscreenError(
                    null,
                    getString(R.string.error_error_generic_title),
                    error,
                    onRefresh ?: {}
                )
            else -> Unit
        }
    }

    override fun showError(e: Throwable, type: ErrorShowType, onRefresh: (() -> Unit)?) {
        super.showError(e, type, onRefresh)
    }

    open fun showFullscreenError(
        container: View? = null,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        onRefresh: (() -> Unit)? = null,
    ) {
        // The cast requires the container or the root view to be a non-null ViewGroup.
        val attachingContainer = container ?: view
        (attachingContainer as ViewGroup).attachFullscreenError(titleRes, textRes, onRefresh)
    }

    open fun showFullscreenError(
        container: View? = null,
        title: String,
        text: String,
        onRefresh: (() -> Unit),
    ) {
        val attachingContainer = container ?: view
        (attachingContainer as ViewGroup).attachFullscreenError(title, text, onRefresh)
    }

    open fun showBottomError(container: View? = null, @StringRes resId: Int, onRefresh: (() -> Unit)? = null) {
        // Unlike the fullscreen helpers, this one tolerates a missing view: nothing is shown and
        // bottomError becomes null.
        val attachingContainer = container ?: view
        bottomError = attachingContainer?.attachBottomError(resId, onRefresh)
    }

    open fun showBottomError(container: View? = null, text: String, onRefresh: (() -> Unit)? = null) {
        val attachingContainer = container ?: view
        bottomError = attachingContainer?.attachBottomError(text, onRefresh)
    }

    open fun hideBottomError() {
        bottomError?.dismiss()
    }
}
