/*
 * Base bottom sheet that logs its lifecycle and shows errors inside its own view, matching the
 * error handling of BaseActivity. Unlike the activity, the default container is the fragment's
 * view. That view exists only between view creation and onDestroyView, so bottom errors are
 * skipped silently outside that window, while fullscreen errors fail the cast. Flow subscriptions
 * follow the view lifecycle.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.miralio.commons.core.R
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.dialog.ErrorDialog
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.errors.attachBottomError
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.presentation.state.ViewStatus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(),
    BaseView,
    FlowSubscriber {

    private val logger: Logger = Logger.get(this)

    /**
     * Reading viewLifecycleOwner throws IllegalStateException when the fragment has no view, so
     * collection must start after the view is created.
     */
    override val flowLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    protected var bottomErrorSnackbar: Snackbar? = null

    /**
     * The lifecycle overrides only log and then delegate to the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        logger.debug("onDestroyView")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.debug("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    open fun showBottomError(
        container: View? = null,
        @StringRes resId: Int,
        onRefresh: (() -> Unit)? = null
    ) {
        // view is null before the view is created or after onDestroyView. In that case no snackbar
        // is attached and the stored reference becomes null.
        val handlerView: View? = container ?: view
        bottomErrorSnackbar = handlerView?.attachBottomError(resId, onRefresh)
    }

    open fun showBottomError(
        container: View? = null,
        text: String,
        onRefresh: (() -> Unit)? = null
    ) {
        val handlerView: View? = container ?: view
        bottomErrorSnackbar = handlerView?.attachBottomError(text, onRefresh)
    }

    /**
     * A null onRefresh becomes an empty lambda for the fullscreen String overload. Types other
     * than BOTTOM and FULLSCREEN show nothing.
     */
    override fun showError(error: String, errorShowType: ErrorShowType, onRefresh: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(text = error, onRefresh = onRefresh)
            ErrorShowType.FULLSCREEN -> showFullscreenError(
                title = getString(R.string.error_error_generic_title),
                text = error,
                onRefresh = onRefresh ?: {}
            )
            else -> {}
        }
    }

    /**
     * Only delegates to the inherited default implementation.
     */
    override fun showError(e: Throwable, type: ErrorShowType, function: (() -> Unit)?) {
        super.showError(e, type, function)
    }

    /**
     * The title falls back to the generic resource. DIALOG is shown through parentFragmentManager,
     * because the sheet is itself a fragment.
     */
    override fun showError(error: ErrorModel, errorShowType: ErrorShowType, onRefresh: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(resId = error.message, onRefresh = onRefresh)
            ErrorShowType.FULLSCREEN -> showFullscreenError(
                titleRes = error.title ?: R.string.error_error_generic_title,
                textRes = error.message,
                onRefresh = onRefresh
            )
            ErrorShowType.DIALOG -> ErrorDialog.show(
                parentFragmentManager,
                error
            )
            else -> {}
        }
    }

    open fun showFullscreenError(
        container: View? = null,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        onRefresh: (() -> Unit)? = null
    ) {
        val handlerView: View? = container ?: view
        // A null view makes this cast throw, because null cannot be cast to the non-null
        // ViewGroup. A non-ViewGroup container throws ClassCastException.
        val parent: ViewGroup = handlerView as ViewGroup
        parent.attachFullscreenError(titleRes, textRes, onRefresh)
    }

    open fun showFullscreenError(
        container: View? = null,
        title: String,
        text: String,
        onRefresh: () -> Unit
    ) {
        val handlerView: View? = container ?: view
        // Fails the same way as the resource overload when there is no view or the container is
        // not a ViewGroup.
        val parent: ViewGroup = handlerView as ViewGroup
        parent.attachFullscreenError(title, text, onRefresh)
    }

    override fun showError(e: ViewStatus.Error) {
        super.showError(e)
    }

    /**
     * Dismisses only the last snackbar stored by showBottomError, if any.
     */
    open fun hideBottomError() {
        bottomErrorSnackbar?.dismiss()
    }

    /**
     * Gives outside code access to the private logger.
     */
    fun getLogger(): Logger = logger
}
