/*
 * Base for bottom sheet dialogs that picks a theme by Android version, logs lifecycle callbacks at
 * verbose level, and shows errors in the form a ConfigException selects. handleError passes the
 * throwable, show type and retry action to handleApiError together with this fragment.
 * showErrorText and showErrorModel show a snackbar on the view, a full-screen error on the root
 * ViewGroup, or, for models only, a separate ErrorDialog. Flow collectors are launched with this
 * fragment as launcher. Its lifecycle owner is viewLifecycleOwner, which throws when asked for
 * while the view is null.
 */
package com.miralio.commons.screen.dialog.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.R
import com.miralio.core.presentation.dialog.ErrorDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import app.ui.order.AppUtils

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(),
    FlowRenderer, LifecycleLauncher {

    private val lifecycleLogger = Logger2.createTag(this)

    /**
     * Evaluated on each call: API level Q and above get the inset theme, and older versions get
     * the no-dim keyboard theme.
     */
    override fun getTheme() =
        if (AppUtils.isAndroidQOrHigher()) R.style.AppBottomSheetDialogTheme_Inset
        else R.style.AppBottomSheetDialogTheme_NoDim_Keyboard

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

    /**
     * The SnackBar case does nothing without a view, and FullInfoSheet does nothing unless the
     * root view is a ViewGroup; every other show type, Dialog included, is ignored here.
     */
    final override fun showErrorText(errorType: String, showType: ConfigException, onRetry: (() -> Unit)?) {
        when (showType) {
            ConfigException.SnackBar -> view?.let {
                UiHelpers.showErrorSnackbar(it, errorType, onRetry)
            }
            // A null onRetry becomes an empty lambda before it reaches showFullscreenError.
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
        // Any show type other than SnackBar, FullInfoSheet or Dialog throws SafeException, whereas
        // showErrorText ignores such types.
        when (errorShowType) {
            ConfigException.SnackBar -> view?.let {
                UiHelpers.showSnackbarFromResource(
                    it,
                    errorModel.messageResId,
                    onRetry
                )
            }
            // A model without a title resource falls back to the generic error title; the message
            // resource is always passed.
            ConfigException.FullInfoSheet -> (this.view as? ViewGroup)?.let { root -> UiHelpers.showFullscreenErrorFromResources(
                root,
                errorModel.titleResId ?: R.string.error_error_generic_title,
                errorModel.messageResId,
                onRetry
            ) }
            // The error dialog goes to parentFragmentManager, so it is added beside this bottom
            // sheet rather than as its child.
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

    /**
     * The returned CloseAdapter comes from collectRepeatOn, with this fragment passed as the
     * launcher.
     */
    final override fun launchRepeatOn(flow: Flow<*>, collector: SuspendForwarder): CloseAdapter =
        collectRepeatOn(this, flow, collector)

    final override fun launchWhenState(
        flow: Flow<*>,
        state: Lifecycle.State,
        collector: suspend (Any?) -> Unit
    ): CloseAdapter = collectWhenState(this, flow, state, collector)
}
