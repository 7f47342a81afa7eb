/*
 * Base fragment that logs each lifecycle step and groups disposables under string names. All of
 * those groups are disposed when the view is destroyed. Errors are routed by ErrorShowType: the
 * bottom presenters remember the snackbar they return so it can be dismissed later, and dialog
 * errors go through the child fragment manager. Error-dialog actions arrive through onErrorAction.
 */
package com.miralio.android.pa.presentation.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.core.presentation.dialog.ErrorDialog
import com.google.android.material.snackbar.Snackbar
import unnamed.DisposableOwner
import unnamed.ErrorHandler
import unnamed.ErrorInfo
import com.miralio.core.presentation.errors.ErrorShowType
import unnamed.ErrorViews
import unnamed.LifecycleLogger
import unnamed.yv4
import unnamed.zv4

abstract class BaseFragment : Fragment, DisposableOwner, ErrorHandler, ErrorDialog.OnErrorActionListener {

    constructor() : super()

    /**
     * Passes the layout to Fragment, which inflates it as this fragment's view without an
     * onCreateView override.
     */
    @ContentView
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    val lifecycleLog = LifecycleLogger.create(this)

    private val progressDialogCompositeTag = "${System.identityHashCode(this)}.ProgressDialog"

    /**
     * Maps each name to one yv4 container. An entry lives until removeDisposable(name) or
     * onDestroyView.
     */
    private val disposables = mutableMapOf<String, yv4>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        lifecycleLog.log("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLog.log("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleLog.log("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        lifecycleLog.log("onDestroyView")
        // Every group is disposed, then the map is cleared, so additions after the view is
        // recreated start with fresh containers. This runs before super.onDestroyView.
        disposables.forEach { (_, disposable) ->
            disposable.dispose()
        }
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        lifecycleLog.log("onPause")
        super.onPause()
    }

    override fun onResume() {
        lifecycleLog.log("onResume")
        super.onResume()
    }

    override fun onStop() {
        lifecycleLog.log("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleLog.log("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Creates the container for a name on first use, then passes the disposable to its b. For
     * example, add(x, "load") then add(y, "load") share one container, and
     * removeDisposable("load") disposes that container once.
     */
    override fun addDisposable(disposable: zv4, name: String) {
        var type = disposables[name]
        if (type == null) {
            type = yv4()
            disposables[name] = type
        }
        type.b(disposable)
    }

    /**
     * Removes and disposes the whole named group. An unknown name does nothing.
     */
    override fun removeDisposable(name: String) {
        disposables.remove(name)?.dispose()
    }

    override fun showErrorMessage(error: String, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomErrorText(text = error, function = function)
            ErrorShowType.FULLSCREEN -> showFullscreenError(
                title = getString(R.string.error_error_generic_title),
                text = error,
                onRefresh = function ?: {}
            )
            else -> {}
        }
    }

    override fun showError(error: ErrorInfo, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomErrorRes(messageRes = error.messageRes, function = function)
            ErrorShowType.FULLSCREEN -> showFullscreenErrorRes(
                titleRes = error.titleRes ?: R.string.error_error_generic_title,
                messageRes = error.messageRes,
                function = function
            )
            // childFragmentManager nests ErrorDialog under this fragment. This class also
            // implements ErrorDialog.OnErrorActionListener.
            ErrorShowType.DIALOG -> ErrorDialog.show(childFragmentManager, error)
            else -> {}
        }
    }

    /**
     * Holds the last value returned by a bottom presenter. Each call overwrites it, including with
     * null when no view was available.
     */
    private var snackbar: Snackbar? = null

    /**
     * Dismisses only the most recently stored snackbar.
     */
    open fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    open fun showBottomErrorRes(view: View? = null, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        snackbar = (view ?: this.view)?.let { ErrorViews.showBottomErrorRes(it, messageRes, function) }
    }

    open fun showBottomErrorText(view: View? = null, text: String, function: (() -> Unit)? = null) {
        snackbar = (view ?: this.view)?.let { ErrorViews.showBottomErrorText(it, text, function) }
    }

    /**
     * Casts without a null check, so it needs a live ViewGroup view or a passed one.
     */
    open fun showFullscreenErrorRes(view: View? = null, @StringRes titleRes: Int, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        ErrorViews.showFullscreenErrorRes((view ?: this.view) as ViewGroup, titleRes, messageRes, function)
    }

    open fun showFullscreenError(view: View? = null, title: String, text: String, onRefresh: () -> Unit) {
        ErrorViews.showFullscreenError((view ?: this.view) as ViewGroup, title, text, onRefresh)
    }

    /**
     * Only action 100 is handled: it opens the app update screen via the navigator.
     * requireActivity throws if the fragment is detached.
     */
    override fun onErrorAction(action: Int) {
        if (action == 100) {
            TraderApp.appComponent().navigator().openAppUpdate(requireActivity())
        }
    }

}
