/*
 * Returns a result chosen by kind, and the expected type of target is tied to that kind. Many
 * kinds return target cast to a fragment type. The kind right after each such one invokes a nested
 * ProviderLambda and casts its result to ViewModelStoreOwner, so each pair chains into an owner
 * lookup. The remaining kinds return an input method service, an input connection, a video encoder
 * format, a count, a held fragment, or the first refresh event.
 */
package terminal.account.view

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.compose3.ActionEvent
import app.compose3.ActionHolder
import app.compose3.ActionSource
import app.compose3.RefreshAction
import app.compose3.UpdateType
import app.di.FragmentLambda
import app.tasks.MapBuilder
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.google.android.recaptcha.internal.u7
import input.InputViewHolder
import app.push2.NavigationHolder
import io.sentry.q5_2
import io.sentry.u4_2

class ProviderLambda(val kind: Int, val target: Any?) : Function0<Any?> {

    /**
     * No cast is checked against kind beforehand, so a target of the wrong type throws
     * ClassCastException only at invocation.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 ->
            target as TerminalFragment
        // Expects target to be a ProviderLambda whose own result is a ViewModelStoreOwner, such as
        // one built with kind 0. Any other result throws.
        1 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        2 ->
            target as CustomLeverageFragment
        3 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        4 ->
            target as RateAppFragmentFlow
        5 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        6 ->
            ((target as NavigationHolder).view as View).context.getSystemService("input_method") as InputMethodManager

        7 ->
            BaseInputConnection((target as InputViewHolder).view, false)
        8 ->
            target as AccountCardFragment
        9 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        10 ->
            target as CymeNexProtectionFlowFragment
        11 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        12 -> {
            val holder = target as u7
            val config = holder.h as io.sentry.android.replay.video.a_2
            val options = holder.g as q5_2
            // Starts from the configured bit rate, which stays unchanged if the codec query fails.
            var bitRate = config.e
            // Any failure while reading the codec's video/avc capabilities is only logged, and
            // encoding continues with the unclamped rate.
            try {
                val videoCapabilities = (holder.e as MediaCodec).codecInfo
                    .getCapabilitiesForType("video/avc").videoCapabilities
                // Clamp the requested bit rate into the range the encoder supports
                if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                    options.logger.q(
                        u4_2.DEBUG,
                        "Encoder doesn't support the provided bitRate: $bitRate, the value will be clamped to the closest one",
                    )
                    // Range.clamp returns the nearest bound. For example, 20,000,000 against an
                    // upper limit of 10,000,000 becomes 10,000,000.
                    bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                }
            } catch (error: Throwable) {
                options.logger.k(u4_2.DEBUG, "Could not retrieve MediaCodec info", error)
            }
            // video/avc is the H.264 MIME type, and createVideoFormat takes the width and then the
            // height.
            val format = MediaFormat.createVideoFormat("video/avc", config.b, config.c)
            // Surface input color format
            format.setInteger("color-format", 2130708361)
            format.setInteger("bitrate", bitRate)
            format.setFloat("frame-rate", config.d)
            // The i-frame-interval key is measured in seconds, so this requests a key frame every
            // 6 seconds.
            format.setInteger("i-frame-interval", 6)
            format
        }
        13 ->
            (target as io.sentry.android.sqlite.c_2).d.count
        14 ->
            target as InstrumentGroupsFragment
        15 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        16 ->
            target as MarketFragment
        17 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        18 ->
            target as NewAccountFragmentFlow
        19 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        20 ->
            (target as FragmentLambda).fragment
        21 ->
            target as ChartFragment
        22 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        23 ->
            target as InstrumentChartFragment
        24 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        25 ->
            target as InstrumentInfoFragment
        26 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        27 ->
            target as SignUpFlowFragment
        28 ->
            (target as ProviderLambda).invoke() as ViewModelStoreOwner
        else -> {
            // Only the first event counts, and only when it is a refresh
            val event = (((target as ActionHolder).container.content as MapBuilder).source as ActionSource).events().firstOrNull() as ActionEvent?
            if (event is RefreshAction && event.type == UpdateType.REFRESH) event else null
        }
    }
}
