/*
 * Gathers unrelated helpers as static members of one companion: Compose rows and tooltips, overlay
 * wiring, overflow-aware long arithmetic, campaign lookups, a semantics-tree walk and a biometric
 * crypto conversion. The overlay helpers depend on each other: ConditionalContent checks which
 * overlay locals an ancestor already provides and falls back to WrapWithState, which creates both
 * the state and the controller around one shared close callback. The campaign helpers build on one
 * another, from getSelectedId through findSelected to the status checks. The arithmetic helpers
 * work only on their arguments and never touch the UI code.
 */
package rz1

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import app.biometric.BiometricCryptoHelper
import androidx.biometric.BiometricPrompt.CryptoObject as BiometricsObject
import app.biometric.IdentityCredentialCryptoHelper
import app.biometric.PresentationSessionCryptoHelper
import app.execution.mode.ExecutionModeSelected
import app.execution.mode.ExecutionModeUiModel
import app.io.ByteSource
import app.model2.Campaign
import app.popup.model.CampaignStatusMap
import app.popup.model.ExdSummary
import app.codec.UiHelpers
import ui.model3.Button2
import ui.model3.EmptyStateModel
import app.notification5.TitleWithSubtitleListItem
import app.ui.modifier.rippleClickable
import app.ui.overlay.LocalOverlayController
import app.ui.overlay.LocalOverlayState
import app.ui.overlay.OverlayDefaults
import app.ui.overlay.OverlayHost
import app.ui.overlay.ProvideOverlayController
import app.ui.overlay.ProvideOverlayState
import app.ui.overlay.rememberOverlayController
import app.ui.overlay.rememberOverlayState
import app.ui.scroll.SemanticsNodeEntry
import app.ui.semantics.isMerging
import app.theme5.TextConstant
import app.ui.text.resolveText
import app.ui.theme.AppTheme
import app.ui.theme.ColorFill
import app.typography.TextStyles
import app.ui.tooltip.TooltipAlignment
import ui.tooltip.TooltipAnimationSpec
import app.ui.tooltip.TooltipBubble
import app.ui.tooltip.TooltipState
import com.miralio.commons.ui.uikit.xml.widgets.EmptyStateView
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AppUtils {

    abstract fun asString(): String

    companion object {

        @JvmStatic
        @Composable
        fun MessageBlock(
            model: ExecutionModeUiModel,
            onClick: (ExecutionModeSelected) -> Unit
        ) {
            // The clickable modifier is chosen once per composition from the current action, so a
            // row without an action gets no ripple or click handling at all.
            val action = model.clickAction
            val modifier = if (action != null) {
                // The lambda reads model.clickAction again when tapped rather than using the
                // captured value, and does nothing if it has become null.
                Modifier.rippleClickable(onClick = { model.clickAction?.let(onClick) })
            } else {
                Modifier
            }
            Row(
                modifier = modifier.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) lets the text take all width the icon leaves free, which pushes the
                // optional icon to the row's end.
                Text(
                    text = model.text.resolveText(),
                    modifier = Modifier.padding(start = 16.dp).weight(1F),
                    style = TextStyles.subtitle1,
                )
                model.rightIcon?.render(
                    modifier = Modifier.padding(end = 16.dp)
                ) { }
            }
        }

        @JvmStatic
        @Composable
        fun TooltipAnimationSpec.OnboardingTooltipBox(
            anchor: Modifier,
            tooltip: Modifier,
            arrowWidth: Dp = 4.dp,
            arrowHeight: Dp = 4.dp,
            offset: Dp = 3.dp,
            scale: Dp = 1.dp,
            content: @Composable () -> Unit
        ) {
            // The alignment is fixed to BOTTOM, and arrowHeight is used only for the arrow and not
            // for the bubble's spacing.
            val alignment = TooltipAlignment.BOTTOM
            TooltipArrow(tooltip, arrowWidth, arrowHeight, offset)
            // The bubble's spacing is scale + arrowWidth + offset, which is 1 + 4 + 3 = 8 dp with
            // the defaults. The cast throws ClassCastException if the theme's tooltip background
            // is not a ColorFill.
            TooltipBubble(
                alignment,
                (AppTheme.colors().tooltip.background as ColorFill).color,
                anchor,
                scale + arrowWidth + offset,
                content
            )
        }

        @JvmStatic
        @Composable
        fun WrapWithState(modifier: Modifier, content: @Composable () -> Unit) {
            // Starts as null, and close resets it to null; the state and close are handed together
            // to OverlayHost.
            val state = remember { mutableStateOf<Any?>(null) }
            // close is remembered so the controller and the host receive the same lambda instance
            // on every recomposition.
            val close = remember {
                {
                    state.value = null
                }
            }
            val overlayState = rememberOverlayState(OverlayDefaults.Properties)
            val scope = rememberOverlayController(close)
            // Both locals are provided around the host, so content below it sees a non-null state
            // and controller.
            CompositionLocalProvider(
                LocalOverlayController provides scope,
                LocalOverlayState provides overlayState
            ) {
                OverlayHost(modifier, state, content, overlayState, close)
            }
        }

        @JvmStatic
        @Composable
        fun ConditionalContent(modifier: Modifier, content: @Composable () -> Unit) {
            // Only the presence of each local matters here, not its value.
            val state = LocalOverlayState.current != null
            val scope = LocalOverlayController.current != null
            when {
                // When an ancestor supplies both locals, nothing is created;
                // propagateMinConstraints passes the incoming minimum size straight to the
                // content.
                state && scope -> Box(modifier, propagateMinConstraints = true) { content() }
                // With only one of the two locals present, the matching Provide helper is used;
                // with neither, WrapWithState supplies both.
                state -> ProvideOverlayController(modifier, content)
                scope -> ProvideOverlayState(modifier, content)
                else -> WrapWithState(modifier, content)
            }
        }


        @JvmStatic
        @Composable
        fun TitleAndSubtitle(item: TitleWithSubtitleListItem, modifier: Modifier) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = item.title.resolveText(),
                    style = TextStyles.heading,
                )
                Text(
                    text = item.subtitle.resolveText(),
                    color = AppTheme.colors().text.secondary,
                    style = TextStyles.caption,
                )
            }
        }


        @JvmStatic
        @Composable
        fun TooltipPopup(
            tooltipState: TooltipState,
            visible: Boolean,
            onDismiss: () -> Unit,
            showDelayMillis: Long
        ) {
            // Comes from the composition, not from the effect, so a show that is already scheduled
            // survives the effect restarting.
            val scope = rememberCoroutineScope()
            // Latches to true after the first scheduled show and is never reset here, so one
            // instance of this popup schedules a show at most once.
            val previouslyVisible = remember { mutableStateOf(false) }

            val isVisible = tooltipState.isVisible()

            // previouslyVisible.value is a key, so flipping it to true restarts this effect;
            // launching in the outer scope keeps that restart from cancelling the delayed show.
            LaunchedEffect(visible, isVisible, previouslyVisible.value) {
                if (visible && !isVisible && !previouslyVisible.value) {
                    previouslyVisible.value = true
                    scope.launch {
                        delay(showDelayMillis)
                        tooltipState.show()
                    }
                } else if (!visible && isVisible) {
                    tooltipState.dismiss()
                    onDismiss()
                }
            }
        }

        @JvmStatic
        fun toExtractedText(state: TextFieldValue): ExtractedText {
            // Builds an Android ExtractedText that reports the whole field, not a partial change.
            return ExtractedText().apply {
                text = state.text
                startOffset = 0
                partialEndOffset = text.length
                // Per the ExtractedText contract, -1 marks the content as the full text rather
                // than a changed range.
                partialStartOffset = -1
                // min and max keep start at or below end even when the selection was made
                // backwards, e.g. a selection from 7 to 3 gives start 3 and end 7.
                selectionStart = state.selection.min
                selectionEnd = state.selection.max
                // Text without a newline, including empty text, is flagged single-line.
                flags = if (!state.text.contains('\n')) {
                    ExtractedText.FLAG_SINGLE_LINE
                } else 0
            }
        }

        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            val result = a + b
            // Overflow can happen only when both operands have the same sign and the result's sign
            // differs from theirs. For Long.MAX_VALUE + 1, a xor b is non-negative and a xor
            // result is negative, so the sum wraps to Long.MIN_VALUE and the call throws.
            if (!(((a xor b) < 0) or ((a xor result) >= 0))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun toByteExact(value: Long): Byte {
            // The condition value shr 8 == 0L holds only for 0 through 255, so any negative value
            // or any value above 255 fails the check.
            UiHelpers.checkArgumentFormatted(
                "out of range: %s",
                value,
                value shr 8 == 0L
            )
            // Values from 128 to 255 come out negative after narrowing: 200 becomes the byte -56.
            return value.toInt().toByte()
        }

        @JvmStatic
        fun wrapBytes(bytes: ByteArray): ByteSource {
            val limit = bytes.size
            // ByteBuffer.wrap shares the array rather than copying it, and slice gives a buffer
            // whose position 0 is the array's first byte, so later writes to bytes are visible
            // through the source.
            return ByteSource(0, ByteBuffer.wrap(bytes, 0, limit).slice())
        }

        @JvmStatic
        fun divideRounded(a: Long, b: Long, roundingMode: RoundingMode): Long {
            // Kotlin division truncates toward zero and throws ArithmeticException when b is 0.
            // For a = -7 and b = 2, the quotient is -3 and mod is -1.
            val quotient = a / b
            val mod = a - b * quotient
            // Exact quotients return before any rounding mode is checked, so every mode gives the
            // same result for them.
            if (mod == 0L) return quotient

            // -1 when the operands have different signs, 1 otherwise
            val signumRatio = ((a xor b) shr 63).toInt() or 1

            when (roundingMode) {
                RoundingMode.UNNECESSARY -> {
                    // This branch is reached only when mod is non-zero, so the check is always
                    // passed false.
                    MathChecks.checkRoundingUnnecessary(mod == 0L)
                    return quotient
                }

                RoundingMode.DOWN -> return quotient
                // UP moves one step away from zero: 7/2 gives 4, and -7/2 gives -3 + (-1) = -4.
                RoundingMode.UP -> return quotient + signumRatio
                // FLOOR adjusts only negative quotients, because truncation already rounds
                // positive ones down: -7/2 gives -4 and 7/2 gives 3.
                RoundingMode.FLOOR -> {
                    if (signumRatio < 0) {
                        return quotient + signumRatio
                    }
                    return quotient
                }

                // CEILING adjusts only positive quotients: 7/2 gives 4, and -7/2 stays at -3.
                RoundingMode.CEILING -> {
                    if (signumRatio > 0) {
                        return quotient + signumRatio
                    }
                    return quotient
                }

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absMod = Math.abs(mod)
                    // Compares the discarded part with what is left to reach the next multiple: a
                    // positive value means above half, zero means an exact tie. For 7/2, absMod is
                    // 1 and the result is 1 - (2 - 1) = 0, a tie.
                    val remainder = absMod - (Math.abs(b) - absMod)
                    if (remainder == 0L) {
                        // On a tie, HALF_UP always rounds away from zero, HALF_EVEN rounds away
                        // only when the truncated quotient is odd, and HALF_DOWN keeps it. So 7/2
                        // gives 4, 4 and 3, while 5/2 under HALF_EVEN stays at 2.
                        if (roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && quotient and 1L != 0L) {
                            return quotient + signumRatio
                        }
                        return quotient
                    }
                    if (remainder > 0) {
                        return quotient + signumRatio
                    }
                    return quotient
                }

                else -> throw AssertionError()
            }

        }

        // Binary GCD: strips common factors of two and subtracts odd values
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Zero is the identity: gcd(0, b) is b, and gcd(0, 0) is 0.
            MathChecks.checkNonNegative("a", a)
            MathChecks.checkNonNegative("b", b)
            if (a == 0L) return b
            if (b == 0L) return a
            // The power of two shared by both inputs is the smaller trailing-zero count; it is set
            // aside here and restored by the final shift.
            val aZeros: Int = java.lang.Long.numberOfTrailingZeros(a)
            var aTemp = a shr aZeros
            val bZeros: Int = java.lang.Long.numberOfTrailingZeros(b)
            var bTemp = b shr bZeros
            while (aTemp != bTemp) {
                val delta = aTemp - bTemp
                // The shift yields all ones for a negative delta, so minDelta is min(delta, 0) and
                // maxDelta is |delta|; adding minDelta sets bTemp to the smaller of the two odd
                // values.
                val minDelta = delta and (delta shr 63)
                val maxDelta = delta - minDelta - minDelta
                bTemp += minDelta
                // The difference of two odd values is even and non-zero, so stripping its trailing
                // zeros keeps aTemp odd. For gcd(12, 18), the odd parts 3 and 9 reduce to 3 and 3,
                // and 3 shl min(2, 1) gives 6.
                aTemp = maxDelta shr java.lang.Long.numberOfTrailingZeros(maxDelta)
            }
            return aTemp shl Math.min(aZeros, bZeros)
        }


        @JvmStatic
        fun findByGroupId(campaigns: ExdSummary, groupId: String): Campaign? {
            // Linear scan that returns the first match; an empty list or no match gives null.
            for (item in campaigns.campaigns) {
                if (item.groupId2 == groupId) return item
            }
            return null
        }

        @JvmStatic
        fun findById(campaigns: ExdSummary, id: String): Campaign? {
            for (item in campaigns.campaigns) {
                if (item.id2 == id) return item
            }

            return null
        }

        @JvmStatic
        fun findSelected(summary: ExdSummary): Campaign? {
            // Null when the summary has no loyalty entry or that entry has no selected id, in
            // which case the loop is skipped.
            val selectedId = getSelectedId(summary)
            var result: Campaign? = null
            if (selectedId != null) {
                for (item in summary.campaigns) {
                    // Matches each campaign's premierCampaignId against the loyalty id; the first
                    // match wins.
                    if (item.premierCampaignId == getSelectedId(summary)) {
                        result = item
                        break
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getSelectedId(summary: ExdSummary): String? {
            return summary.loyalty?.premierCampaignId
        }

        @JvmStatic
        fun ExdSummary.isStatusTwo(): Boolean {
            val status = findSelected(this)?.campaignStatus
            // The status ordinal is an index into CampaignStatusMap.map, and a missing campaign or
            // status counts as -1, so the result is false in that case.
            return (if (status == null) -1 else CampaignStatusMap.map[status.ordinal]) == 2
        }

        @JvmStatic
        fun ExdSummary.isStatusOneOrTwo(): Boolean {
            val status = findSelected(this)?.campaignStatus
            // Same lookup as isStatusTwo, with the missing case also mapped to -1, so the result
            // is true only for a mapped value of 1 or 2.
            val mapped = status?.let { CampaignStatusMap.map[it.ordinal] } ?: -1
            return mapped == 1 || mapped == 2
        }

        // Multiplies, clamping to Long.MIN_VALUE / Long.MAX_VALUE on overflow
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Adds the leading zeros of each value and of its complement, which measures how many
            // high bits are only sign bits; a total above 65 guarantees that the product fits. For
            // 3 * 5 the total is 62 + 0 + 61 + 0 = 123.
            var leadingZeros: Int =
                java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv())
            leadingZeros += java.lang.Long.numberOfLeadingZeros(b)
            val leastSignificant =
                leadingZeros + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leastSignificant > 65) {
                return a * b
            }
            // Long.MAX_VALUE plus one wraps to Long.MIN_VALUE, so this is the bound for a negative
            // product when the signs differ and Long.MAX_VALUE otherwise.
            val resultSign = 0x7FFF_FFFF_FFFF_FFFFL + ((a xor b) ushr 63)
            // A total of 64 or 65 may or may not overflow, so the product is checked by dividing
            // it back. Long.MIN_VALUE times a negative a skips this check and saturates, since -1
            // * Long.MIN_VALUE cannot be represented.
            if (leastSignificant >= 64 && (b != Long.MIN_VALUE || a >= 0)) {
                val result = a * b
                if (a != 0L && result / a != b) {
                    return resultSign
                }
                return result
            } else {
                // A total below 64 always overflows: 2^32 * 2^32 gives 31 + 0 + 31 + 0 = 62 and
                // returns Long.MAX_VALUE.
                return resultSign
            }
        }

        @JvmStatic
        fun setEmptyState(
            view: EmptyStateView,
            text: String,
            onClick: () -> Unit
        ) {
            // Every field of the current model is carried over except the button, which is
            // replaced by one showing text and calling onClick.
            val oldList = view.model
            val oldButton = Button2(
                TextConstant(text), onClick
            )
            view.model = EmptyStateModel(
                oldList.size, oldList.icon, oldList.title, oldList.description, oldButton,
                oldList.secondary
            )
        }

        // Depth-first walk; visible scrollable nodes are reported and searched one level deeper
        @JvmStatic
        fun forEachSemanticsNode(
            node: SemanticsNode,
            depth: Int,
            action: (SemanticsNodeEntry) -> Unit
        ) {
            // Works as a LIFO stack, so among siblings the last child is visited first.
            val stack = ArrayList<SemanticsNode>()

            var currentChildren = node.getChildren(false, false)

            while (true) {
                stack.addAll(currentChildren)

                while (true) {
                    if (stack.isEmpty()) return
                    val current = stack.removeAt(stack.size - 1)
                    when {
                        // Merging and InvisibleToUser nodes are dropped together with their whole
                        // subtrees, because their children are never pushed.
                        current.isMerging -> continue
                        current.config.contains(SemanticsProperties.InvisibleToUser) -> continue
                        else -> {
                            val coordinator = current.coordinator()
                                ?: error("Expected semantics node to have a coordinator.")
                            val screenBounds = coordinator.boundsInWindow().roundToIntRect()
                            // Nodes with zero width or height in window coordinates, after
                            // rounding to whole pixels, are skipped with their subtrees.
                            if (screenBounds.left >= screenBounds.right
                                || screenBounds.top >= screenBounds.bottom
                            ) {
                                continue
                            }
                            val scrollByOffset =
                                current.config.getOrNull(SemanticsActions.ScrollByOffset)
                            val scrollRange =
                                current.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                            // Only nodes that can scroll by offset and have a vertical range with
                            // a positive maximum count; a list whose maximum is 0f is treated as a
                            // plain container and walked through.
                            if (scrollByOffset != null
                                && scrollRange != null
                                && scrollRange.maxValue.invoke() > 0f
                            ) {
                                action(
                                    SemanticsNodeEntry(
                                        current, depth + 1, screenBounds, coordinator
                                    )
                                )
                                // The recursive call walks the scrollable node's own subtree one
                                // level deeper, and continue keeps its children off this stack.
                                forEachSemanticsNode(current, depth + 1, action)
                                continue
                            }
                            // Any other visible node hands its children to the outer loop, which
                            // pushes them on top of the remaining siblings; the walk ends when the
                            // stack is empty.
                            currentChildren = current.getChildren(false, false)
                            break
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun toCryptoObject(biometricsObject: BiometricsObject?): BiometricPrompt.CryptoObject? {
            // Converts the androidx crypto object into the platform one, trying cipher, signature,
            // mac, identity credential and presentation session in that order; the first non-null
            // field wins.
            if (biometricsObject == null) {
                return null
            }
            val cipher = biometricsObject.cipher as Cipher?
            if (cipher != null) {
                return BiometricCryptoHelper.cipher(cipher)
            }
            val signature = biometricsObject.signature as Signature?
            if (signature != null) {
                return BiometricCryptoHelper.signature(signature)
            }
            val mac = biometricsObject.mac as Mac?
            if (mac != null) {
                return BiometricCryptoHelper.mac(mac)
            }
            // Identity credentials are read only on API 30 and above, and presentation sessions
            // only on API 33 and above; on older devices those fields are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val identityCredential =
                    biometricsObject.identityCredential as IdentityCredential?
                if (identityCredential != null) {
                    return IdentityCredentialCryptoHelper.create(identityCredential)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val presentationSession =
                    biometricsObject.presentationSession as PresentationSession?
                if (presentationSession != null) {
                    return PresentationSessionCryptoHelper.create(presentationSession)
                }
            }
            // Reached when the input carries none of the supported crypto primitives.
            return null
        }

        /**
         * Computes index * stride + offset + 1: index 2, stride 3 and offset 4 give 11. The
         * arithmetic is plain Int, so results past Int.MAX_VALUE wrap silently.
         */
        @JvmStatic
        fun computeIndex(
            index: Int,
            stride: Int,
            offset: Int
        ): Int = index * stride + offset + 1
    }
}
