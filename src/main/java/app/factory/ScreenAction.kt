/*
 * Turns one stored string argument into a navigation target, chosen by an integer kind: an
 * activity intent, a URI intent, a share chooser or a fragment that carries the argument. The same
 * argument also serves as an identifier in e(), is handed to a callback in i(), and is matched
 * against a layout node's elements in test(). Both fields are fixed at construction, so every call
 * on one instance uses the same argument and kind.
 */
package app.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.functional2.Predicate2
import app.mfp2.JsonPayload
import app.navigation13.AppFeatureHelper
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import bundles.Bundles
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment
import com.miralio.stories.presentation.mfp.stories.StoriesFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import elements.LayoutElement
import intents.ActivityIntents
import io.sentry.protocol.t_2
import io.sentry.q3_2
import io.sentry.util.d_2
import io.sentry.x0_2
import layouts.LayoutNode
import com.miralio.navigation.api.Factory

/**
 * The meaning of argument depends on kind, for example an email address for kind 5, a URI for kind
 * 9 and an account number for kind 3.
 */
class ScreenAction(
    private val argument: String,
    private val kind: Int,
) : Factory, d_2, q3_2, Predicate2 {

    // The owner is not kept; this form always evaluates as kind 15.
    constructor(@Suppress("UNUSED_PARAMETER") owner: t_2, argument: String) : this(argument, 15)

    /**
     * Kinds 1, 3, 7, 11, 12, 16, 24 and 28 ignore target. Every other kind casts target to
     * Context, so a non-Context target throws ClassCastException. Any kind without its own branch,
     * such as 13, 14, 15 or 26, falls through to else and builds a plain activity intent.
     */
    override fun createScreen(target: Any?): Any? = when (kind) {
        0 -> ActivityIntents.createIntent(target as Context, argument)
        1 -> StoriesFragment().apply { setArguments(Bundles.bundleOf("STORIES_CONTENT" to argument)) }
        2 -> ActivityIntents.createIntent(target as Context, argument)
        3 -> {
            val accountNumber = argument
            TradingEventsFragment().apply { setArguments(Bundles.bundleOf("accountNumber" to accountNumber)) }
        }

        4 -> ActivityIntents.createIntent(target as Context, argument)
        5 -> ActivityIntents.createUriIntent(target as Context, Uri.parse("mailto:$argument?subject="))
        6 -> ActivityIntents.createIntent(target as Context, argument)
        7 -> {
            val parameters = argument
            MfpTerminationFragment().apply { setArguments(Bundles.bundleOf("MFP_PARAMETERS" to parameters)) }
        }

        8 -> ActivityIntents.createIntent(target as Context, argument)
        9 -> {
            val uri = Uri.parse(argument)
            ActivityIntents.createUriIntent(target as Context, uri)
        }

        10 -> ActivityIntents.createIntent(target as Context, argument)
        11 -> AppFeatureHelper.createDemoPaymentFragment(argument, PaymentType.WITHDRAWAL)
        12 -> AppFeatureHelper.createDemoPaymentFragment(argument, PaymentType.DEPOSIT)
        // Shares argument as plain text through the system chooser, with null passed as the title.
        16 -> Intent.createChooser(
            Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                putExtra("android.intent.extra.TEXT", argument)
            },
            null
        )

        17 -> ActivityIntents.createIntent(target as Context, argument)
        18 -> ActivityIntents.createIntent(target as Context, argument)
        19 -> ActivityIntents.createIntent(target as Context, argument)
        20 -> ActivityIntents.createIntent(target as Context, argument)
        21 -> ActivityIntents.createIntent(target as Context, argument)
        22 -> ActivityIntents.createIntent(target as Context, argument)
        23 -> ActivityIntents.createIntent(target as Context, argument)
        24 -> CalculatorFragment(argument)
        25 -> ActivityIntents.createIntent(target as Context, argument)
        27 -> ActivityIntents.createIntent(target as Context, argument)
        28 -> {
            val payload = argument
            // The raw string is wrapped in JsonPayload rather than stored as a String.
            StoriesFlowFragment().apply { setArguments(Bundles.bundleOf("ENTRY_POINT_KEY" to JsonPayload(payload))) }
        }

        else -> ActivityIntents.createIntent(target as Context, argument)
    }

    /**
     * Only kind 13 returns argument as it is. Any other kind removes every dash, so "ab-cd"
     * becomes "abcd".
     */
    override fun e(): String {
        if (kind != 13) {
            // Expands the short zero id to a full zero UUID, then strips the dashes.
            return (if (argument == "0000-0000") "00000000-0000-0000-0000-000000000000" else argument).replace("-", "")
        }
        return argument
    }

    override fun i(callback: x0_2) {
        callback.C(argument)
    }

    /**
     * Casts values to LayoutNode, so any other type throws. "ON_FOREGROUND" matches only while the
     * node is in the foreground. Otherwise the check goes on to the elements, and the method
     * returns false when no element matches or the list is empty.
     */
    override fun test(values: Any?): Boolean {
        with(values as LayoutNode) {
            if (argument == "ON_FOREGROUND" && isForeground()) {
                return true
            }
            val items = elements()
            with(items) {
                for (element: LayoutElement in this) {
                    // The id is compared through toString, so an id that prints as 5 matches the
                    // argument "5".
                    val id = element.id().toString()
                    if (id == argument) {
                        return true
                    }
                    if (element.source().name() == argument) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
