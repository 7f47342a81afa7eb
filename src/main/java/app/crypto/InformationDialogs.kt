/*
 * Builds app UI models and implements several unrelated callback interfaces in one class whose
 * behaviour is chosen by the integer `kind`. Its DNS lookup resolves host names through
 * `InetAddress`. Window-inset handling moves the bottom system inset into a view's bottom padding.
 * The companion creates information bottom sheets and badge models. Instances hold no mutable
 * state, so the same instance can serve as a DNS resolver, an inset listener and a task
 * continuation at once.
 */
package app.crypto

import com.miralio.accounttypes.impl.factory.AccountTypeBadgeModel
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.badge.BadgeModel
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.R
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.utils.Text
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import com.miralio.android.uikit.widgets.badge.BadgeShape
import android.text.Spanned

internal class InformationDialogs(val kind: Int) : OnApplyWindowInsetsListener, Dns, Continuation<Any?, Any?>, Cloneable {

    /**
     * Delegates with kind 15; the string built from the package name is not stored or returned.
     */
    constructor(context: Context) : this(15) {
        StringBuilder().append(context.packageName).append("_preferences")
    }

    /**
     * Returns every address the platform resolves for the host name, in the order `getAllByName`
     * gives them.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                // Keeps the original NullPointerException as the cause so its stack trace stays in
                // the report.
                initCause(e)
            }
        }
    }

    /**
     * Kind 1 gives a freshly constructed instance; every other kind uses `Object.clone`, which
     * works only because the class implements `Cloneable`.
     */
    public override fun clone(): Any {
        return when (kind) {
            1 -> InformationDialogs(1)
            else -> super.clone()
        }
    }

    fun createAccountCreatedAlert(): AlertNotificationModel {
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(R.string.account_creation_success_message),
            true,
            false,
            AlertView.Status.Success()
        )
    }

    /**
     * True only for text that carries span markup, such as styled or linked text; a plain String
     * gives false.
     */
    fun isSpannedText(sequence: CharSequence): Boolean = sequence is Spanned

    /**
     * Ignores the finished task, including its result and failure, and always yields null.
     */
    override fun then(task: Task<Any?>): Any? = null

    /**
     * Every kind takes the same path: the bottom inset becomes the view's bottom padding, the
     * other paddings stay as they are, and the insets are passed on unconsumed. For example, a
     * bottom inset of 48 px on a view padded (8, 8, 8, 0) gives padding (8, 8, 8, 48).
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            2 -> {
                val bottom = windowInsets.getInsets(15).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                windowInsets
            }
            else -> {
                val bottom = windowInsets.getInsets(15).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                windowInsets
            }
        }
    }

    companion object {
        fun newFragment(title: String, description: String): InformationBottomSheetDialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                // The fragment reads its title and description from the Params stored under the
                // "args" key, so that key must match what the fragment looks up.
                arguments = bundleOf(
                    "args" to InformationBottomSheetDialogFragment.Params(
                        title = Text.Value(title),
                        description = Text.Value(description),
                        null,
                        null,
                    ),
                )
            }
        }

        /**
         * Same as newFragment, but passes resource ids that are resolved to strings only when the
         * text is displayed.
         */
        fun newFragmentFromResources(titleRes: Int, descriptionRes: Int): InformationBottomSheetDialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "args" to InformationBottomSheetDialogFragment.Params(
                        title = Text.Resource(titleRes),
                        description = Text.Resource(descriptionRes),
                        null,
                        null,
                    ),
                )
            }
        }

        fun createInfoBanner(
            text: String,
            marginHorizontal: Int,
            marginVertical: Int,
            shapeModel: BadgeShape,
            isLtr: Boolean,
        ): AccountTypeBadgeModel {
            // The `isLtr` flag picks the colour pair: true gives success-branded text on a success
            // ultralight background, false gives neutral text on a neutral ultralight background.
            // The start margin takes `marginHorizontal` and the end margin takes `marginVertical`.
            return AccountTypeBadgeModel(
                badgeModel = BadgeModel.Text(
                    text = text,
                    indicator = BadgeModel.Text.Indicator.Hidden,
                ),
                textColor = if (isLtr) {
                    R.attr.color_success_branded_content
                } else {
                    R.attr.color_neutral_branded_content
                },
                backgroundColor = if (isLtr) {
                    R.attr.color_success_ultralight
                } else {
                    R.attr.color_neutral_ultralight
                },
                margins = AccountTypeBadgeModel.Margins(
                    startDp = marginHorizontal,
                    endDp = marginVertical,
                ),
            )
        }
    }
}
