package app.crypto

import account.badge.AccountTypeBadgeModel
import account.badge.Margins
import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.resources.textOf
import app.theme5.ResourceText
import app.theme5.TextConstant
import com.miralio.android.uikit.widgets.badge.BadgeModel
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.R
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.google.android.gms.tasks.Task
import info.sheet.InfoContent
import java.net.InetAddress
import java.net.UnknownHostException
import node.ComposeNodeHolder
import okhttp3.Dns
import shape.BadgeShape
import text.SpannedText

internal class InformationDialogs(val kind: Int) : OnApplyWindowInsetsListener, Dns, ComposeNodeHolder, Cloneable {

    constructor(context: Context) : this(15) {
        StringBuilder().append(context.packageName).append("_preferences")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    public override fun clone(): Any {
        return when (kind) {
            1 -> InformationDialogs(1)
            else -> super.clone()
        }
    }

    fun createAccountCreatedAlert(): AlertNotificationModel {
        return AlertNotificationModel(SuccessStyle(), textOf(R.string.account_creation_success_message))
    }

    fun isSpannedText(sequence: CharSequence): Boolean = sequence is SpannedText

    override fun onTaskResult(task: Task<*>): Any? = null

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
                arguments = bundleOf(
                    "args" to InfoContent(
                        title = TextConstant(title),
                        description = TextConstant(description),
                        null,
                        null,
                    ),
                )
            }
        }

        fun newFragmentFromResources(titleRes: Int, descriptionRes: Int): InformationBottomSheetDialogFragment {
            return InformationBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "args" to InfoContent(
                        title = ResourceText(titleRes),
                        description = ResourceText(descriptionRes),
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
            return AccountTypeBadgeModel(
                title = BadgeModel.Text(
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
                margins = Margins(
                    horizontal = marginHorizontal,
                    vertical = marginVertical,
                ),
                appearance = shapeModel,
            )
        }
    }
}
