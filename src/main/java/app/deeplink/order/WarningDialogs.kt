/*
 * Builds and shows a confirmation dialog from string resources. showWarning turns the resource ids
 * into text, adds a Cancel negative button, and puts them into a WarningDialogFragment's arguments
 * through createFragment. It then registers a listener under the "warning" request key, tied to
 * the activity, and shows the fragment.
 */
package app.deeplink.order

import account.query.ComposeUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.a_2
import app.lambdas.IndexedLambda
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment

object WarningDialogs {

    @JvmField
    val defaultCallback = IndexedLambda(6)

    @JvmStatic
    fun createFragment(attrs: WarningAttrs): WarningDialogFragment {
        val fragment = WarningDialogFragment()
        fragment.arguments = ComposeUtils.bundleOfPairs(
            "title" to attrs.title,
            "text" to attrs.text,
            "negativeButtonText" to attrs.negativeButtonText,
            "positiveButtonText" to attrs.positiveButtonText,
            "navigationEnabled" to attrs.navigationEnabled
        )
        return fragment
    }

    @JvmStatic
    fun showWarning(
        activity: FragmentActivity,
        title: Int,
        text: Int,
        positiveButtonText: Int,
        action: () -> Unit = {}
    ) {
        val warningAttrs = WarningAttrs(
            navigationEnabled = false,
            title = activity.getString(title),
            text = activity.getString(text),
            negativeButtonText = activity.getString(R.string.button_cancel),
            positiveButtonText = activity.getString(positiveButtonText)
        )
        val fragment = createFragment(warningAttrs)
        // The listener is set before the fragment is shown. Using the activity as lifecycle owner
        // removes it once the activity is destroyed, and a later call with the same key replaces
        // it.
        activity.supportFragmentManager.setFragmentResultListener(
            "warning",
            activity,
            a_2(action)
        )
        fragment.show(activity.supportFragmentManager, "warning_tag")
    }
}
