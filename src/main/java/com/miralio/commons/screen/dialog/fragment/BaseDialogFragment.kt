/*
 * Base for dialog fragments that logs lifecycle callbacks at verbose level and shows errors in the
 * form a ConfigException selects. handleError passes the throwable, show type and retry action to
 * handleApiError together with this fragment. showErrorText and showErrorModel put text or
 * resource-based messages into a snackbar on the view, a full-screen error on the root ViewGroup,
 * or, for models only, a separate ErrorDialog. Collectors are launched with this fragment as
 * launcher, and its lifecycle owner is viewLifecycleOwner, which throws when asked for while the
 * view is null.
 */
package com.miralio.commons.screen.dialog.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.R
import com.miralio.core.presentation.dialog.ErrorDialog
import app.lazy.SafeException
import kotlinx.coroutines.flow.Flow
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
import app.ui4.UiHelpers

abstract class BaseDialogFragment : DialogFragment(),
    FlowRenderer, LifecycleLauncher {

    private val lifecycleLogger = Logger2.createTag(this)

    // //////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // //////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLogger.logVerbose("onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * Final: subclasses cannot override onDestroy, so this log line and the super call always run.
     */
    final override fun onDestroy() {
        lifecycleLogger.logVerbose("onDestroy")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleLogger.logVerbose("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        lifecycleLogger.logVerbose("onDestroyView")
        super.onDestroyView()
    }

    final override fun showErrorText(
        errorType: String,
        showType: ConfigException,
        onRetry: (() -> Unit)?
    ) {
        // SnackBar needs a non-null view and FullInfoSheet a ViewGroup root; otherwise, and for
        // any other show type including Dialog, nothing is shown.
        when (showType) {
            ConfigException.SnackBar -> view?.let {
                UiHelpers.showErrorSnackbar(it, errorType, onRetry)
            }
            // A null onRetry becomes an empty lambda, so showFullscreenError always receives a
            // retry action.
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
        // Unlike showErrorText, any show type other than SnackBar, FullInfoSheet or Dialog throws
        // SafeException instead of being ignored.
        when (errorShowType) {
            ConfigException.SnackBar -> view?.let {
                UiHelpers.showSnackbarFromResource(
                    it,
                    errorModel.messageResId,
                    onRetry
                )
            }
            // A model without a title resource falls back to the generic error title.
            ConfigException.FullInfoSheet -> (this.view as? ViewGroup)?.let { root -> UiHelpers.showFullscreenErrorFromResources(
                root,
                errorModel.titleResId ?: R.string.error_error_generic_title,
                errorModel.messageResId,
                onRetry
            ) }
            // Uses parentFragmentManager, so the error dialog sits next to this dialog instead of
            // in its child manager.
            ConfigException.Dialog -> {
                val fragmentManager = parentFragmentManager
                val dialog = ErrorDialog()
                // ErrorDialog has to read the model back under the same "error" key.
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
    // LifecycleLauncher
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Lifecycle owner used to launch collectors: the view lifecycle owner.
     */
    final override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    final override fun launchRepeatOn(flow: Flow<*>, collector: SuspendForwarder): CloseAdapter =
        collectRepeatOn(this, flow, collector)

    /**
     * Passes the target state and collector through to collectWhenState and returns its
     * CloseAdapter.
     */
    final override fun launchWhenState(
        flow: Flow<*>,
        state: Lifecycle.State,
        collector: suspend (Any?) -> Unit
    ): CloseAdapter =
        collectWhenState(this, flow, state, collector)
}
