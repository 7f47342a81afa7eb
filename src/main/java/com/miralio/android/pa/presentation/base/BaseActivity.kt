/*
 * Base activity that applies the app's configured locale before creation, logs create and destroy
 * through a per-instance lifecycle logger, and turns error reports into on-screen feedback.
 * showError and showErrorMessage choose a presenter from the ErrorShowType. The bottom and
 * fullscreen presenters delegate to ErrorViews and fall back to the activity's content root when
 * no view is passed. DIALOG shows ErrorDialog through the support fragment manager. The toolbar
 * home item is handled as a back press.
 */
package com.miralio.android.pa.presentation.base

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.presentation.base.dialog.ErrorDialog
import java.util.Locale
import unnamed.ErrorHandler
import unnamed.ErrorInfo
import com.miralio.core.presentation.errors.ErrorShowType
import unnamed.ErrorViews
import unnamed.LifecycleLogger
import unnamed.r9

abstract class BaseActivity : AppCompatActivity(), ErrorHandler {

    /**
     * Public, so subclasses can add their own events to the same per-activity log.
     */
    val lifecycleLog = LifecycleLogger.create(this)

    private val progressDialogCompositeTag = "${System.identityHashCode(this)}.ProgressDialog"


    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLog.log("onCreate")

        // Only on devices below API 23 is the status bar color set, using the value r9.d returns
        // for R.color.black.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window?.statusBarColor = r9.d(this, R.color.black)
        }

        // The locale becomes both the JVM default and this activity's resource configuration. This
        // runs before super.onCreate so that work done during creation by the superclass or
        // subclasses already sees it.
        val locale = TraderApp.appComponent().settings().locale()
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleLog.log("onDestroy")
        super.onDestroy()
    }

    /**
     * Handles plain-text errors. FULLSCREEN always gets the generic title, and a null callback
     * becomes an empty lambda because showFullscreenError needs a non-null onRefresh. DIALOG and
     * any other type show nothing here.
     */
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

    /**
     * titleRes falls back to the generic title only when the ErrorInfo has none. For example, null
     * titleRes with FULLSCREEN shows error_error_generic_title above messageRes. Types other than
     * BOTTOM, FULLSCREEN and DIALOG are ignored.
     */
    override fun showError(error: ErrorInfo, errorShowType: ErrorShowType, function: (() -> Unit)?) {
        when (errorShowType) {
            ErrorShowType.BOTTOM -> showBottomErrorRes(messageRes = error.messageRes, function = function)
            ErrorShowType.FULLSCREEN -> showFullscreenErrorRes(
                titleRes = error.titleRes ?: R.string.error_error_generic_title,
                messageRes = error.messageRes,
                function = function
            )
            ErrorShowType.DIALOG -> ErrorDialog.show(supportFragmentManager, error)
            else -> {}
        }
    }

    /**
     * With no view passed, the message is attached to the android.R.id.content root of this
     * activity.
     */
    open fun showBottomErrorRes(view: View? = null, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        ErrorViews.showBottomErrorRes(view ?: this.findViewById<View>(android.R.id.content), messageRes, function)
    }

    open fun showBottomErrorText(view: View? = null, text: String, function: (() -> Unit)? = null) {
        ErrorViews.showBottomErrorText(view ?: this.findViewById<View>(android.R.id.content), text, function)
    }

    /**
     * The target is cast to ViewGroup, so a passed view that is not a ViewGroup fails with a cast
     * exception.
     */
    open fun showFullscreenErrorRes(view: View? = null, @StringRes titleRes: Int, @StringRes messageRes: Int, function: (() -> Unit)? = null) {
        ErrorViews.showFullscreenErrorRes((view ?: this.findViewById<View>(android.R.id.content)) as ViewGroup, titleRes, messageRes, function)
    }

    open fun showFullscreenError(view: View? = null, title: String, text: String, onRefresh: () -> Unit) {
        ErrorViews.showFullscreenError((view ?: this.findViewById<View>(android.R.id.content)) as ViewGroup, title, text, onRefresh)
    }

    /**
     * Home (the up arrow) triggers onBackPressed and consumes the event. Every other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
