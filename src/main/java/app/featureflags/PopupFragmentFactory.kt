/*
 * Serves two roles from one object: apply builds a navigation screen whose type depends on mode,
 * and k post-processes a Task<Int> using payload and extra as a Context and an Intent. Both
 * payload and extra are stored as Any and cast according to the call and the mode, so a mismatched
 * pairing only fails, with a ClassCastException, when the method runs.
 */
package app.featureflags

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.credentials.ResultCodeHandler
import app.fragments.ScreenCreator
import app.forbidden.ForbiddenTradeRequest
import com.miralio.features.exd.api.domain.models.ExdLimits
import newaccount2.CreateAccountFlow
import app.popup.model.ExdOrigin
import app.popup.model.ImageMetadata
import com.miralio.navigation.api.result.ResultKey
import app.services.PlayServicesChecker
import app.account.state2.CreatingStep
import account.query.ComposeUtils
import analytics4.Origin
import com.miralio.features.exd.impl.presentation.popups.common.views.BaseExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.k_2
import is1.a_2
import belrino.LimitsSelection

class PopupFragmentFactory(
    private val payload: Any,
    private val extra: Any,
    private val flag: Boolean,
    private val mode: Int,
) : ScreenCreator<Any, Any>, a_2<Int, Any> {
    /**
     * The secondary constructors pin modes 0, 1 and 3 together with matching payload and extra
     * types; any other mode can only be set through the primary constructor and selects the else
     * branch.
     */
    constructor(payload: ResultKey, flag: Boolean, extra: ExdLimits) : this(payload, extra, flag, 0)
    constructor(flag: Boolean, payload: ImageMetadata, extra: ExdOrigin) : this(payload, extra, flag, 1)
    constructor(extra: CreateAccountFlow, payload: ResultKey, flag: Boolean) : this(payload, extra, flag, 3)

    override fun apply(it: Any): Any {
        return when (mode) {
            0 -> {
                val args = LimitsSelection(payload as ResultKey, flag, extra as ExdLimits)
                ExdTransferToAccountFragment().apply {
                    arguments = Bundle().apply { putParcelable("args", args) }
                }
            }
            // The flag only chooses between the two bottom-sheet classes; both get their arguments
            // from the same createArguments call.
            1 -> (if (flag) RalsaRexExdPopupBottomSheetFragment() else DetailsExdPopupBottomSheetFragment()).apply {
                this.arguments = BaseExdPopupBottomSheetFragment.createArguments(payload as ImageMetadata, extra as ExdOrigin)
            }
            // This returns whatever newChangeAlnoTroFlow builds, not a fragment made here.
            3 -> (extra as CreateAccountFlow).screenFactory.newChangeAlnoTroFlow(CreatingStep(payload as ResultKey, flag))
            else -> NewPriceAlertDialog().apply {
                // This branch expects payload to be a String symbol and extra to be an Origin; the
                // flag is stored as "header".
                arguments = ComposeUtils.bundleOf(
                    "symbol" to payload as String,
                    "origin" to extra as Origin,
                    "header" to flag,
                )
            }
        }
    }

    override fun k(task: Task<Int>): Any {
        val context = payload as Context
        val intent = extra as Intent
        // The task is returned untouched when Play Services is unavailable or its k() result is
        // not 402; only otherwise is k_2.a called with the context, intent and flag and chained
        // with g.
        return if (!PlayServicesChecker.isAvailable() || (task.k() as Int) != 402) task else k_2.a(context, intent, flag).g(ResultCodeHandler(0), ForbiddenTradeRequest(20))
    }
}
