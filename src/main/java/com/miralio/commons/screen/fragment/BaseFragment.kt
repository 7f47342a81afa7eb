/*
 * Base for screen fragments that logs lifecycle callbacks, shows errors, launches Flow collectors
 * on the view lifecycle, and keeps named groups of disposables. Subscriptions arrive through
 * onEvent under a name. onError disposes and drops one named group, and onDestroyView disposes
 * every group, so the map is empty once the view is gone. Errors go through handleApiError with
 * this fragment. Snackbars go through the open showSnackbar and showSnackbarText, which only act
 * while the fragment is visible and store the result in snackbar; error dialogs are added to
 * childFragmentManager.
 */
package com.miralio.commons.screen.fragment

import app.error4.ErrorWithAction
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.R
import com.miralio.core.presentation.dialog.ErrorDialog
import disposables.Disposable
import disposables.MainLooperHelper
import app.lazy.SafeException
import app.theme5.EventSink
import kotlinx.coroutines.flow.Flow
import handling.BaseException
import helpers.collectRepeatOn
import helpers.collectWhenState
import helpers.handleApiError
import jobs.CloseAdapter
import app.lifecycle3.LifecycleLauncher
import app.lifecycle3.SuspendForwarder
import app.logging.Logger2
import model.ActionGroup
import model.ConfigException
import renderer.FlowRenderer
import snackbar.AppComponent2
import app.ui4.UiHelpers

abstract class BaseFragment : Fragment, EventSink,
    BaseException, FlowRenderer, LifecycleLauncher {

    constructor() : super()

    /**
     * Passes the layout to Fragment, which inflates it in the default onCreateView.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private val lifecycleLogger = Logger2.createTag(this)

    // //////////////////////////////////////////////////////////////////////////
    // Base features
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Your disposable event collection.
     */
    private val disposables: MutableMap<String, MainLooperHelper> = mutableMapOf()

    /**
     * Holds the last snackbar result; it is only overwritten while the fragment is visible, and
     * becomes null if no target view was available at that time.
     */
    protected var snackbar: AppComponent2? = null

    /**
     * Shows a snackbar with a string resource while the fragment is visible.
     */
    open fun showSnackbar(view: View?, @StringRes resId: Int, onRetry: (() -> Unit)?) {
        // When the fragment is not visible the call is dropped and snackbar keeps its previous
        // value.
        if (isVisible) {
            // An explicit view wins; otherwise the fragment's root view is used, which is null
            // before onCreateView and after onDestroyView.
            val target = view ?: this.view
            snackbar = target?.let { UiHelpers.showSnackbarFromResource(it, resId, onRetry) }
        }
    }

    /**
     * Shows a snackbar with the given text while the fragment is visible.
     */
    open fun showSnackbarText(view: View?, text: String, onRetry: (() -> Unit)?) {
        if (isVisible) {
            val target = view ?: this.view
            snackbar = target?.let { UiHelpers.showErrorSnackbar(it, text, onRetry) }
        }
    }

    /**
     * Shows the error of an [ErrorWithAction] with its own show type and retry action.
     */
    fun showErrorEvent(error: ErrorWithAction) {
        // Takes the show type and retry action from the event itself rather than from arguments.
        handleApiError(this, error.error, error.errorShowType, error.onRetry)
    }

    final override fun showErrorText(
        errorType: String,
        showType: ConfigException,
        onRetry: (() -> Unit)?
    ) {
        when (showType) {
            // Goes through the open showSnackbarText, so its visibility check and any subclass
            // override also apply to error snackbars.
            ConfigException.SnackBar -> showSnackbarText(null, errorType, onRetry)
            // A null onRetry becomes an empty lambda; without a ViewGroup root nothing is shown.
            ConfigException.FullInfoSheet -> (this.view as? ViewGroup)?.let { root -> UiHelpers.showFullscreenError(
                root,
                getString(R.string.error_error_generic_title),
                errorType,
                onRetry ?: {}
            ) }
            else -> Unit
        }
    }

    final override fun showErrorModel(
        errorModel: ActionGroup,
        errorShowType: ConfigException,
        onRetry: (() -> Unit)?
    ) {
        // SnackBar, FullInfoSheet and Dialog are handled; any other show type throws
        // SafeException, whereas showErrorText ignores it.
        when (errorShowType) {
            ConfigException.SnackBar -> showSnackbar(
                null,
                errorModel.messageResId,
                onRetry
            )
            // A model without a title resource falls back to the generic error title.
            ConfigException.FullInfoSheet -> (this.view as? ViewGroup)?.let { root -> UiHelpers.showFullscreenErrorFromResources(
                root,
                errorModel.titleResId ?: R.string.error_error_generic_title,
                errorModel.messageResId,
                onRetry
            ) }
            ConfigException.Dialog -> {
                // childFragmentManager makes the error dialog a child of this fragment, not of its
                // parent.
                val fragmentManager = childFragmentManager
                val dialog = ErrorDialog()
                dialog.arguments = Bundle().apply { putSerializable("error", errorModel) }
                if (!fragmentManager.Q()) {
                    dialog.R(fragmentManager, ErrorDialog::class.java.simpleName)
                }
            }
            else -> throw SafeException(0)
        }
    }

    final override fun handleError(
        e: Throwable,
        showType: ConfigException,
        onRetry: (() -> Unit)?
    ) {
        handleApiError(this, e, showType, onRetry)
    }

    // //////////////////////////////////////////////////////////////////////////
    // End of features
    // //////////////////////////////////////////////////////////////////////////

    // //////////////////////////////////////////////////////////////////////////
    // ViewModel Events featDispose
    // //////////////////////////////////////////////////////////////////////////

    final override fun onError(name: String) {
        // A name with no group does nothing. After onEvent(a, "load") and onEvent(b, "load"),
        // onError("load") removes the one helper holding a and b and calls its dispose.
        disposables.remove(name)?.dispose()
    }

    final override fun onEvent(disposable: Disposable, name: String) {
        // The first disposable under a name creates its MainLooperHelper; later ones under the
        // same name join that helper, so one onError call reaches all of them.
        disposables.getOrPut(name) { MainLooperHelper() }.add(disposable)
    }

    override fun onDestroyView() {
        lifecycleLogger.logVerbose("onDestroyView")
        // Every group is disposed and the map cleared before super.onDestroyView, so a recreated
        // view starts with no groups.
        disposables.forEach { (_, disposable) -> disposable.dispose() }
        disposables.clear()

        super.onDestroyView()
    }

    // //////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // //////////////////////////////////////////////////////////////////////////

    override fun onPause() {
        lifecycleLogger.logVerbose("onPause")
        super.onPause()
    }

    final override fun onStop() {
        lifecycleLogger.logVerbose("onStop")
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLogger.logVerbose("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleLogger.logVerbose("onDestroy")
        super.onDestroy()
    }

    /**
     * Final, like onStop, so subclasses cannot drop this log line or the super call.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        lifecycleLogger.logVerbose("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleLogger.logVerbose("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        lifecycleLogger.logVerbose("onResume")
        super.onResume()
    }

    /**
     * LifecycleLauncher
     */

    final override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    // Never override!
    final override fun launchWhenState(
        flow: Flow<*>,
        state: Lifecycle.State,
        collector: suspend (Any?) -> Unit
    ): CloseAdapter = collectWhenState(this, flow, state, collector)

    /**
     * The returned CloseAdapter comes from collectRepeatOn, with this fragment passed as the
     * launcher.
     */
    final override fun launchRepeatOn(flow: Flow<*>, collector: SuspendForwarder): CloseAdapter =
        collectRepeatOn(this, flow, collector)
}
