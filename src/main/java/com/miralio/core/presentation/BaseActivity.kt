/*
 * Base activity that runs globally registered hooks before each creation and shows errors inside
 * its own content view. The showError overloads choose a presentation by ErrorShowType, resolve a
 * container that defaults to the content root, and store the latest bottom snackbar so
 * hideBottomError can dismiss it. Flow subscriptions are tied to the activity's own lifecycle.
 */
package com.miralio.core.presentation

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.miralio.commons.core.R
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.dialog.ErrorDialog
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.errors.attachBottomError
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.state.ViewStatus
import com.google.android.material.snackbar.Snackbar

abstract class BaseActivity : AppCompatActivity(),
    BaseView,
    FlowSubscriber {

    companion object {

        /**
         * Lives in the companion, so one set is shared by every BaseActivity instance. Being a
         * set, registering the same callback twice keeps one entry.
         */
        private val preCreateCallbacks = mutableSetOf<PreCreateCallback>()

        /**
         * Extension on Activity, so each callback receives the activity being created together
         * with its saved state.
         */
        private fun Activity.dispatchPreCreate(savedInstanceState: Bundle?) {
            preCreateCallbacks.forEach {
                it.onActivityPreCreate(this, savedInstanceState)
            }
        }

        fun registerPreCreateCallback(callback: PreCreateCallback) {
            preCreateCallbacks += callback
        }

    }

    val logger: Logger = Logger.get(this)

    protected var bottomErrorSnackbar: Snackbar? = null

    /**
     * The identity hash makes the tag unique per instance, for example "12345.ProgressDialog".
     * Subclasses may override it.
     */
    protected open val progressDialogTag: String = "${System.identityHashCode(this)}.ProgressDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        // Hooks and insets run before super.onCreate, so they act before the framework restores
        // fragments from savedInstanceState.
        dispatchPreCreate(savedInstanceState)
        // Android drops touches delivered while another visible window covers this one.
        window?.decorView?.filterTouchesWhenObscured = true
        enableInsets()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the back button, and the event is consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showError(
        error: String,
        errorShowType: ErrorShowType,
        onRefresh: (() -> Unit)?
    ) {
        // Any ErrorShowType other than BOTTOM or FULLSCREEN, DIALOG included, shows nothing for a
        // plain string.
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(text = error, onRefresh = onRefresh)
            // The generic title is used here, and a null onRefresh becomes an empty lambda because
            // the String overload of showFullscreenError requires a non-null callback.
            ErrorShowType.FULLSCREEN -> showFullscreenError(
                title = getString(R.string.error_error_generic_title),
                text = error,
                onRefresh = onRefresh ?: {}
            )
            else -> {}
        }
    }

    /**
     * Only delegates to the inherited default implementation. Subclasses can override this to
     * change the handling of throwables.
     */
    override fun showError(e: Throwable, type: ErrorShowType, function: (() -> Unit)?) {
        super.showError(e, type, function)
    }

    /**
     * A missing ErrorModel title falls back to the generic title resource. DIALOG shows an
     * ErrorDialog through the activity's supportFragmentManager.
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
                supportFragmentManager,
                error
            )
            else -> {}
        }
    }

    open fun showBottomError(
        container: View? = null,
        @StringRes resId: Int,
        onRefresh: (() -> Unit)? = null
    ) {
        // Without a container, the root content view is used. requireViewById throws if that id
        // cannot be found.
        val handlerView: View = container ?: requireViewById<View>(android.R.id.content)
        // The reference is overwritten on every call, so hideBottomError reaches only the most
        // recent snackbar.
        bottomErrorSnackbar = handlerView.attachBottomError(resId, onRefresh)
    }

    open fun showBottomError(container: View? = null, text: String, onRefresh: (() -> Unit)? = null) {
        val handlerView: View = container ?: requireViewById<View>(android.R.id.content)
        bottomErrorSnackbar = handlerView.attachBottomError(text, onRefresh)
    }

    open fun showFullscreenError(
        container: View? = null,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
        onRefresh: (() -> Unit)? = null
    ) {
        val handlerView: View = container ?: requireViewById<View>(android.R.id.content)
        // A container that is not a ViewGroup fails this cast with ClassCastException.
        val parent: ViewGroup = handlerView as ViewGroup
        parent.attachFullscreenError(titleRes, textRes, onRefresh)
    }

    open fun showFullscreenError(
        container: View? = null,
        title: String,
        text: String,
        onRefresh: () -> Unit
    ) {
        val handlerView: View = container ?: requireViewById<View>(android.R.id.content)
        val parent: ViewGroup = handlerView as ViewGroup
        parent.attachFullscreenError(title, text, onRefresh)
    }

    /**
     * Delegates to the inherited default handling of a ViewStatus error.
     */
    override fun showError(e: ViewStatus.Error) {
        super.showError(e)
    }

    /**
     * Does nothing if no bottom error has been shown yet.
     */
    open fun hideBottomError() {
        bottomErrorSnackbar?.dismiss()
    }

    /**
     * The activity itself scopes flow collection.
     */
    override val flowLifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Called before super.onCreate, so the activity is not yet fully initialised when it runs.
     */
    interface PreCreateCallback {

        fun onActivityPreCreate(activity: Activity, savedInstanceState: Bundle?)

    }
}
