/*
 * Base fragment that logs its lifecycle callbacks, ties RxJava disposables to the view's lifetime
 * and shows errors as a snackbar, a fullscreen overlay or an ErrorDialog. Disposables are grouped
 * by name: attachToLifecycle adds to a group, detachFromLifecycle disposes one group, and
 * onDestroyView disposes and drops all groups. Error reports are routed by ErrorShowType through
 * the showBottomError and showFullscreenError helpers, which attach to the given container or the
 * root view. ErrorDialog listener callbacks arrive in onErrorUserResponse and are forwarded by
 * code to BaseErrorRouter.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.miralio.commons.core.R
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.dialog.ErrorDialog
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.errors.attachBottomError
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.RxLifecycleHandler
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow

abstract class BaseFragment : Fragment, RxLifecycleHandler, BaseView,
    ErrorDialog.ErrorDialogListener,
    FlowSubscriber {
    val logger = Logger.get(this)

    /**
     * Each group lives until it is detached by name or until the view is destroyed.
     */
    private val disposables: MutableMap<String, CompositeDisposable> = mutableMapOf()

    /**
     * Holds only the snackbar from the latest showBottomError call, and is null when that call
     * found no view.
     */
    private var bottomError: Snackbar? = null

    private val progressDialogTag: String = "${System.identityHashCode(this)}.ProgressDialog"

    /**
     * Flows are bound to the view's lifecycle, so this must only be read while a view exists, or
     * Fragment throws.
     */
    override val flowLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun attachToLifecycle(disposable: Disposable, name: String) {
        // The first attach under a name creates the group, and later attaches under that name join
        // it. For example, two attaches under "load" are both disposed by a single
        // detachFromLifecycle("load").
        disposables.getOrPut(name) { CompositeDisposable() }.add(disposable)
    }

    override fun detachFromLifecycle(name: String) {
        // Removing before disposing means a later attach under the same name starts a fresh group.
        // An unknown name does nothing.
        disposables.remove(name)?.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        logger.debug("onPause")
        super.onPause()
    }

    override fun onResume() {
        logger.debug("onResume")
        super.onResume()
    }

    override fun onStop() {
        logger.debug("onStop")
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.debug("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        logger.debug("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        logger.debug("onDestroyView")
        // A disposed CompositeDisposable also disposes anything added to it later, so the map must
        // be cleared too. Otherwise, attaches made after the view is recreated would join dead
        // groups and be disposed at once.
        disposables.forEach { it.value.dispose() }
        disposables.clear()
        super.onDestroyView()
    }

    override fun showError(e: ViewStatus.Error) {
        super.showError(e)
    }

    override fun <T, R : T> subscribe(flow: Flow<R>, function: (value: T) -> Unit) {
        super<FlowSubscriber>.subscribe(flow, function)
    }

    override fun onErrorUserResponse(code: Int) {
        // requireActivity throws if the fragment is not attached, and a code with no registered
        // route does nothing.
        BaseErrorRouter.navigate(requireActivity(), code)
    }

    override fun showError(
        error: ErrorModel,
        errorShowType: ErrorShowType,
        onRefresh: (() -> Unit)?,
    ) {
        // title and message are string resource ids. A missing title uses the generic one, and the
        // nullable onRefresh selects the Int overload of showFullscreenError.
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomError(null, error.message, onRefresh)
            ErrorShowType.FULLSCREEN -> {
                val title = error.title ?: R.string.error_error_generic_title
                showFullscreenError(null, title, error.message, onRefresh)
            }
            // The dialog is hosted by the child fragment manager, so it belongs to this fragment
            // rather than to its parent.
            ErrorShowType.DIALOG -> ErrorDialog.show(childFragmentManager, error)
            else -> Unit
        }
    }

    override fun showError(error: String, errorShowType: ErrorShowType, onRefresh: (() -> Unit)?) {
        // DIALOG and any other type show nothing for a plain string. FULLSCREEN swaps a null
        // onRefresh for an empty lambda, because the String overload needs a non-null callback.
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
        onRefresh: () -> Unit,
    ) {
        val attachingContainer = container ?: view
        (attachingContainer as ViewGroup).attachFullscreenError(title, text, onRefresh)
    }

    open fun showBottomError(container: View? = null, @StringRes resId: Int, onRefresh: (() -> Unit)? = null) {
        // A missing view shows nothing and leaves bottomError null.
        val attachingContainer = container ?: view
        bottomError = attachingContainer?.attachBottomError(resId, onRefresh)
    }

    open fun showBottomError(container: View? = null, text: String, onRefresh: (() -> Unit)? = null) {
        val attachingContainer = container ?: view
        bottomError = attachingContainer?.attachBottomError(text, onRefresh)
    }

    open fun hideBottomError() {
        // Earlier snackbars are no longer referenced, so only the latest one can be dismissed
        // here.
        bottomError?.dismiss()
    }
}
