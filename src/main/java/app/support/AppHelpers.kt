/*
 * Collects many independent static helpers in one companion object: fragment and view utilities,
 * Compose UI functions, flag and result helpers, a transport stream clock reader, an SVG-style
 * path data parser, tracing header assembly and credential error mapping. Most helpers take
 * everything they need as arguments and keep no state; the four mutable companion fields are the
 * only shared state. The path helpers form one pipeline: parsePathNodes splits the string into
 * PathNode values and trims each argument buffer with resizeArray, and createPath turns those
 * nodes into an android Path. canMorph and deepCopyNodes work on the same node arrays. The
 * composable functions follow the Compose restart-group protocol: each opens a group, decides from
 * bit flags whether to run or skip, closes the group, and registers a restart object that calls it
 * again with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import app.badges.BadgeMapper
import app.badges.BadgeMapperImpl
import app.blur.BlurState
import app.blur.BlurStyle
import app.blur.BlurTint
import app.bottomsheet.SheetDialog
import app.channels.ChannelOutcome
import app.channels.CloseContinuation
import app.channels.ConsumableChannel
import app.channels.Listener
import app.components.Labels
import app.compose5.AbstractValueDecoder
import app.core.ParsableByteArray
import app.core2.CipherFailure
import app.core2.CipherOutcome
import app.core2.CipherSuccess
import app.coroutines.BlockingSendLambda
import app.coroutines.core.CoroutineBuilders
import app.credentials.CustomPublicKeyCredentialFailure
import app.credentials.PublicKeyCredentialFailure
import app.credentials.errors.DomErrorType
import app.credentials.exceptions.UnknownTypeException
import app.credentials.parse.DefaultDomError
import app.defaults.DefaultActions
import app.di.ScreenScope
import app.dispatch.ArgumentExtractor
import app.dispatch.LambdaAdapter
import app.elements.Element
import app.network2.ErrorMapper
import app.exd.Badge
import app.exd.BadgeResources
import app.holders.ValueHolder
import app.icons.IconSpec
import app.lambda.ColorEntry
import app.lambda.ColorValue
import app.lambda.OverscrollEffect
import app.lambda.ShowAnimationEvent
import androidx.compose.runtime.internal.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.BoxPolicies
import app.metadata.Flag
import app.metadata.kinds.MemberKind
import app.metadata.kinds.Modality
import app.metadata.kinds.Visibility
import app.metadata.proto.ProtoFlags
import app.metadata.refs.FlagsPropertyAccessor
import app.metadata.refs.FlagsPropertyReference
import app.model2.BadgeAppearance
import app.model2.ResourceColor
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifier2
import app.modifier.ModifierMaterializer
import app.modifiers.ClipModifiers
import app.navigation.BackIconContent
import app.nodes.NodeOps
import app.nodes.keys.NodeUpdates
import app.reflect.CampaignStatus
import app.render.RenderState
import app.screens.BackNavigationRestart
import app.shapes.InsetsDefault
import app.sheets.BottomPaddingLayoutListener
import app.status.StatusModel
import app.stdlib.ThrowableExtensions
import app.stdlib.UnmatchedBranchException
import app.strings.TextJoiner
import app.surfaces.BlurredSurfaceRestart
import androidx.compose.runtime.Composer
import app.sync2.ComposerDefaults
import app.sync2.Updater
import app.tags.TagModel
import app.tasks.BooleanFlagDelegate
import app.tasks.KeyValueEvent
import app.tasks.StatusMessageRestart
import app.text.ColorPair
import app.text.LabelStyle
import app.theme.AppTheme
import app.toolbar.TopBars
import app.tracing.TracingHeaders
import app.tracing.context.PropagationState
import app.ui.helpers.UiHelpers
import app.util.Factories
import app.util.TargetMatcher
import app.vector.PathNode

import com.miralio.android.pa.R
import com.miralio.commons.screen.fragment.KoinBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import io.sentry.f6_2
import io.sentry.ISpan
import io.sentry.l2_2
import io.sentry.protocol.t_2
import io.sentry.w5_2
import io.sentry.z0_2

import java.io.Closeable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.CancellationException

import unnamed.AppUtils

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses supply only accepts and valueFor; every other member lives in the companion and is
 * reached statically.
 */
abstract class AppHelpers {

    companion object {

        @JvmField
        var colorValue: ColorValue? = null

        /**
         * Public static mutable field, nullable, with the same unsynchronized access as
         * colorValue.
         */
        @JvmField
        var colorEntry: ColorEntry? = null

        /**
         * Public static mutable field, nullable, with the same unsynchronized access as
         * colorValue.
         */
        @JvmField
        var renderState: RenderState? = null

        /**
         * Nullable Boolean, so it has three states: null, true and false.
         */
        @JvmField
        var flag: Boolean? = null

        /**
         * Delegates wholly to the fragment's scope(), so the returned scope's lifetime and
         * creation rules are those of scope().
         */
        @JvmStatic
        fun KoinBaseFragment.screenScope(): ScreenScope {
            return scope()
        }

        /**
         * Uses the dispatcher held by the fragment's o value when that value is a
         * PortfolioRepository with a non-null backDispatcher. Otherwise it falls back to the
         * hosting activity's onBackPressedDispatcher, and requireActivity throws
         * IllegalStateException if the fragment is not attached.
         */
        @JvmStatic
        fun DialogFragment.backPressedDispatcher(): BatchEvent {
            val current = o
            val dialog: PortfolioRepository? = if (current is PortfolioRepository) current else null
            if (dialog != null) {
                val dispatcher = dialog.backDispatcher
                if (dispatcher != null) {
                    return dispatcher
                }
            }
            return requireActivity().onBackPressedDispatcher
        }

        /**
         * Opens a private preferences file under a fixed name, so every caller reads and writes
         * the same store.
         */
        @JvmStatic
        fun firebaseMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            // The application context is used when present so the preferences do not hold on to an
            // activity.
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        /**
         * Joins fixed text with projectId and packageName into a console address; nothing is
         * encoded or checked here.
         */
        @JvmStatic
        fun performanceConsoleUrl(projectId: String?, packageName: String?): String {
            return LambdaAdapter.concat(
                "https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName
            )
        }

        /**
         * Returns true only when checkPermission reports PERMISSION_GRANTED; any other result
         * counts as not granted.
         */
        @JvmStatic
        fun hasNetworkStatePermission(context: Context): Boolean {
            UiHelpers.requireNonNull(context, "The application context is required.")
            // The check is made for this process's pid and uid.
            return context.checkPermission(
                "android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(),
                android.os.Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Casts the receiver to BadgeMapperImpl, so any other BadgeMapper implementation fails
         * with ClassCastException. The text is always resolved. The image is null when the badge
         * has no icon key. Each colour falls back to ResourceColor.NONE when its key is absent or
         * resolveColor returns null.
         */
        @JvmStatic
        fun BadgeMapper.toBadgeAppearance(badge: Badge, resources: BadgeResources): BadgeAppearance {
            val label = badge.label()
            val mapper = this as BadgeMapperImpl
            val text = mapper.resolveText(label, resources)
            val iconKey = badge.icon()
            val image = if (iconKey != null) mapper.resolveImage(iconKey, resources) else null
            val primaryKey = badge.primaryColor()
            val primary = (if (primaryKey != null) mapper.resolveColor(primaryKey, resources) else null)
                ?: ResourceColor.NONE
            val secondaryKey = badge.secondaryColor()
            val secondary = (if (secondaryKey != null) mapper.resolveColor(secondaryKey, resources) else null)
                ?: ResourceColor.NONE
            return BadgeAppearance(text, image, primary, secondary)
        }

        // Builds the member kind flag table; the result is not kept.
        @JvmStatic
        fun memberKindFlags(flags: CampaignStatus) {
            val protoSet = ProtoFlags.MEMBER_KIND
            val entries = MemberKind.entries
            val flagValues = entries.map { it.flag }
        }

        // Builds the modality flag table; the result is not kept.
        @JvmStatic
        fun modalityFlags(flags: CampaignStatus) {
            val protoSet = ProtoFlags.MODALITY
            val entries = Modality.entries
            val flagValues = entries.map { it.flag }
        }

        /**
         * Throws IllegalArgumentException through require unless the flag takes exactly one bit
         * and its value is 1; for example, bitWidth 2 or value 0 is rejected, with the flag shown
         * in the message.
         */
        @JvmStatic
        fun validateBooleanFlag(flag: Flag) {
            require(flag.bitWidth == 1 && flag.value == 1) {
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed"
            }
        }

        /**
         * Wraps flag with the FlagsPropertyReference accessor and does not check the flag first;
         * booleanFlagDelegate differs only in using FlagsPropertyAccessor.
         */
        @JvmStatic
        fun flagDelegate(flag: Flag): BooleanFlagDelegate {
            return BooleanFlagDelegate(FlagsPropertyReference, flag)
        }

        // Reads the program clock reference of a transport stream packet, or -9223372036854775807 when absent.
        @JvmStatic
        fun readPcrFromPacket(packet: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
            // Moves the reader to the packet start, so every later read is relative to it.
            packet.setPosition(startOfPacket)
            // Needs the four header bytes plus the adaptation field length byte before anything is
            // read.
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val word = packet.readInt()
            // Bit 0x800000 of the four-byte header word is the transport error indicator; a packet
            // with it set gives no clock value.
            if ((0x800000 and word) != 0) {
                return -9223372036854775807L
            }
            // Masking with 0x1fff00 and shifting right by 8 gives the 13-bit PID; only packets
            // carrying pcrPid are read further.
            if (((0x1fff00 and word) shr 8) != pcrPid) {
                return -9223372036854775807L
            }
            // The checks short-circuit in order: the adaptation field flag 0x20, then a length
            // byte of at least 7, then at least 7 bytes left, then the PCR flag 0x10 in the flags
            // byte. Each readUnsignedByte moves the position, so this order decides which byte
            // each test sees.
            if ((word and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                (packet.readUnsignedByte() and 0x10) == 16
            ) {
                // All six PCR bytes are read so the position passes the whole field, but only the
                // first five go into the result.
                val bytes = ByteArray(6)
                packet.readBytes(bytes, 0, 6)
                // Builds only the 33-bit PCR base from five bytes and drops the 9-bit extension.
                // For example, bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
                return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
                    ((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
                    ((bytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Does nothing unless the button has a drawable and list is stateful. The colour is looked
         * up for the layout's and the button's states together, so a selector can match states
         * from either. It is then set as a single-colour tint on a mutated drawable, so other
         * users of the same drawable keep their tint.
         */
        @JvmStatic
        fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && list != null && list.isStateful) {
                val drawableState = layout.drawableState
                val buttonState = button.drawableState
                val length = drawableState.size
                // copyOf pads the array with zeros, and arraycopy fills that tail with the
                // button's states; for example, layout states [a, b] and button states [c] become
                // [a, b, c].
                val merged = drawableState.copyOf(drawableState.size + buttonState.size)
                System.arraycopy(buttonState, 0, merged, length, buttonState.size)
                val colorForState = list.getColorForState(merged, list.defaultColor)
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(mutated)
            }
        }

        /**
         * Rounds to two decimals with HALF_EVEN on the shortest decimal form of value, so 2.675
         * becomes 2.68 and 2.665 becomes 2.66. Infinity and NaN are returned unchanged because
         * BigDecimal.valueOf throws NumberFormatException for them.
         */
        @JvmStatic
        fun roundToCents(value: Double): Double {
            val mode = RoundingMode.HALF_EVEN
            return if (!value.isInfinite() && !value.isNaN()) {
                BigDecimal.valueOf(value).setScale(2, mode).toDouble()
            } else {
                value
            }
        }

        /**
         * Only the presence of listener is used; it is not attached to the button here. The button
         * is focusable when it has a click listener or a long-click listener is given. It is
         * clickable and pressable only with existing click listeners, and long-clickable only with
         * a non-null listener. Accessibility importance is 1 (yes) when any of these applies and 2
         * (no) otherwise.
         */
        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val longClickable = listener != null
            val clickable = hasOnClickListeners || longClickable
            button.isFocusable = clickable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = longClickable
            button.importantForAccessibility = if (!clickable) 2 else 1
        }

        /**
         * Copies the list before wrapping it, so later changes to list do not show through. A size
         * of 0 or 1 returns the lighter empty or singleton form instead of a wrapped copy.
         */
        @JvmStatic
        fun immutableListOf(list: ArrayList<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(list.first())
            }
            return emptyList<Any?>()
        }

        /**
         * Follows the same size 0, 1 and many pattern as immutableListOf; the LinkedHashMap copy
         * keeps the source map's iteration order for the wrapped result.
         */
        @JvmStatic
        fun immutableMapOf(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap<Any?, Any?>()
        }

        // Builds the tracing headers for an outgoing request when its URL matches the propagation targets.
        @JvmStatic
        fun tracingHeadersIfAllowed(
            scopes: z0_2,
            url: String?,
            headers: List<*>?,
            span: ISpan?
        ): TracingHeaders? {
            // Returns null unless trace sampling is on and url matches one of the propagation
            // targets.
            val options = scopes.j()
            val traceSampling = options.isTraceSampling
            var traceparent: TracingHeaders? = null
            if (traceSampling && TargetMatcher.contains(url, options.tracePropagationTargets)) {
                val spanOptions = scopes.j()
                // When span is given and is not a no-op span, the span supplies the headers.
                // Otherwise they come from the propagation state held by scopes.
                if (span != null && !span.isNoOp) {
                    val sentryTraceHeader = span.toSentryTrace()
                    val baggageHeader = span.toBaggageHeader(headers as List<String>?)
                    // The W3C traceparent value is built only when isPropagateTraceparent is set;
                    // otherwise the returned headers carry null in that slot.
                    if (spanOptions.isPropagateTraceparent) {
                        val spanContext = span.spanContext
                        traceparent = TracingHeaders(spanContext.traceId, spanContext.spanId, sentryTraceHeader.isSampled, 16)
                    }
                    return TracingHeaders(sentryTraceHeader, baggageHeader, traceparent, 18)
                }
                // holder.value is read as soon as y returns, so only a value stored into it before
                // then is used; if nothing is stored, the method returns null.
                val holder = ValueHolder()
                holder.value = null
                scopes.y(io.sentry.instrumentation.file.e_2(2, holder, spanOptions))
                val context = holder.value as PropagationState?
                if (context != null) {
                    val baggage = context.baggage as io.sentry.c_2?
                    val sampled = context.sampled as Boolean?
                    val spanId = context.spanId as f6_2?
                    val traceId = context.traceId as t_2?
                    val baggageHeader = io.sentry.d_2.a(baggage, headers)
                    // The trace header and the optional traceparent use the same traceId, spanId
                    // and sampled values, so both describe the same trace.
                    val sentryTraceHeader = w5_2(traceId, spanId, sampled)
                    val w3cHeader = if (spanOptions.isPropagateTraceparent) {
                        TracingHeaders(traceId, spanId, sampled, 16)
                    } else {
                        traceparent
                    }
                    return TracingHeaders(sentryTraceHeader, baggageHeader, w3cHeader, 18)
                }
            }
            return null
        }

        /**
         * Tries a send that does not suspend first. Only when trySend returns a CloseContinuation
         * does it fall back to runBlocking with a BlockingSendLambda, which blocks the calling
         * thread until that block completes.
         */
        @JvmStatic
        fun trySendBlocking(channel: Listener, element: Any?) {
            val result = channel.trySend(element)
            if (result !is CloseContinuation) {
                result as Unit
                return
            }
            val block = BlockingSendLambda(channel, element, null, 9)
            (CoroutineBuilders.runBlocking(EmptyCoroutineContext, block) as ChannelOutcome).holder
        }

        /**
         * Applies the same one-bit rule and message as validateBooleanFlag, throwing
         * IllegalArgumentException for any other flag.
         */
        @JvmStatic
        fun ensureBooleanFlag(flag: Flag) {
            require(flag.bitWidth == 1 && flag.value == 1) {
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed"
            }
        }

        // Builds the visibility flag table; the result is not kept.
        @JvmStatic
        fun visibilityFlags(flags: CampaignStatus) {
            val protoSet = ProtoFlags.VISIBILITY
            val entries = Visibility.entries
            val flagValues = entries.map { it.flag }
        }

        /**
         * Each parameter has a bit pair in changed, and a pair of 0 makes the composer compare the
         * argument: model sets 4 (changed) or 2 (same), and modifier sets 32 or 16. The body is
         * skipped only when (dirty and 0x13) equals 18, meaning both parameters are the same and
         * bit 0 does not force a run. The text is drawn inside modifier sized to model.size,
         * filled with the background colour in the default shape, then padded by model.padding.
         */
        @JvmStatic
        fun TagLabel(model: TagModel, modifier: Modifier2, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(420179849)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                AppUtils.TagText(
                    model.text, model.textColor.resolve(impl),
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.j(modifier, model.size),
                            model.backgroundColor.resolve(impl), InsetsDefault.DEFAULT_SHAPE
                        ), model.padding
                    ), null, impl, 0, 8
                )
            } else {
                impl.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in this group can trigger
            // recomposition; otherwise the scope reruns this function with the same arguments.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ArgumentExtractor(model, modifier, false, changed, 12))
            }
        }

        // Packs two floats into one long, the first in the high 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // For example, packFloats(1.0f, 0.0f) gives 0x3F80000000000000; the 0xffffffffL mask
            // keeps a negative second value's sign extension out of the high word, and shl 32
            // drops it from first.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Draws a full-width box clipped to an 8-radius rounded shape, with a background from
         * color or the theme's secondary background. When blurState is enabled, a blur effect
         * tinted with the secondary background is added. content sits inside with 16 padding. Bit
         * 8 of defaults means onClick was left out, and a remembered DefaultActions is then used
         * in its place.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun BlurredSurface(
            color: ResourceColor,
            modifier: Modifier2,
            blurState: BlurState?,
            onClick: Function0<*>?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1994505019)
            // For color, bit 8 of changed chooses an identity comparison through changedInstance
            // instead of changed.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.changed(color) else impl.changedInstance(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(blurState)) 256 else 128)
            }
            val onClickDefaulted = defaults and 8
            var action: Function0<*>?
            if (onClickDefaulted != 0) {
                // An omitted onClick gets both bits of its slot set (0xc00), marking it static,
                // because its remembered default does not vary between compositions.
                dirty = dirty or 0xc00
                action = onClick
            } else if ((changed and 0xc00) == 0) {
                action = onClick
                dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
            } else {
                action = onClick
            }
            val flags = if ((changed and 0x6000) == 0) {
                dirty or (if (impl.changedInstance(content)) 16384 else 8192)
            } else {
                dirty
            }
            // 0x2493 masks bit 0 plus the same bit of all five parameter slots; the body is
            // skipped only when the result is 9362 (2 + 16 + 128 + 1024 + 8192), meaning every
            // parameter is the same and no run is forced.
            if (impl.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
                val empty = ComposerDefaults.EMPTY
                if (onClickDefaulted != 0) {
                    // ComposerDefaults.EMPTY marks a slot that was never written, so
                    // DefaultActions is created only on the first composition and then reused.
                    var remembered = impl.rememberedValue()
                    if (remembered == empty) {
                        remembered = DefaultActions(15)
                        impl.updateRememberedValue(remembered)
                    }
                    action = remembered as Function0<*>
                }
                val background = io.sentry.config.a_2.J(
                    color, AppTheme.colors(impl).backgrounds.secondary, impl, flags and 0xe, 4
                )
                // The replace group keeps the slots used only by the blur branch apart from the
                // rest, so switching blur on or off does not misalign the remembered values after
                // it.
                impl.startReplaceGroup(1163924286)
                val clipped = ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), InsetsDefault.rounded(8)
                )
                // Blur applies only while blurState is non-null and its enabled value is true;
                // otherwise surface is just the background drawn in a rectangle.
                val activeBlur = if (blurState != null && (blurState.enabled.value as Boolean)) blurState else null
                val rectangle = OverscrollEffect.RECTANGLE
                var surface = androidx.compose.foundation.a_2.a(EmptyModifier.INSTANCE, background, rectangle)
                if (activeBlur != null) {
                    val tintColor = AppTheme.colors(impl).backgrounds.secondary
                    val tint = BlurTint(AppTheme.colors(impl).backgrounds.secondary)
                    val style = BlurStyle(tintColor, tint, 20, 0.0f)
                    // A result of 2048 means the comparison found onClick changed; that, or an
                    // empty slot, forces a new KeyValueEvent, so the blur block always wraps the
                    // current action.
                    val actionChanged = (flags and 0x1c00) == 2048
                    var block = impl.rememberedValue()
                    if (actionChanged || block == empty) {
                        block = KeyValueEvent(7, action)
                        impl.updateRememberedValue(block)
                    }
                    surface = dev.chrisbanes.haze.a_2.a(activeBlur, style, block as Function1<Any?, Unit>)
                }
                // The clip comes first in the chain, so the background and the blur below are both
                // confined to the rounded shape.
                val combined = clipped.then(surface)
                impl.endReplaceGroup()
                val padded = androidx.compose.foundation.layout.a_2.j(combined, 16)
                // Moves content's bits from 0xe000 down to 0x1c00; the later shr 6 and 0x70 put
                // them in slot 1 of the lambda's changed value, and the 6 marks the box scope
                // argument in slot 0 as static.
                val contentFlags = (flags shr 3) and 0x1c00
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
                val hash = impl.compoundKeyHash
                // Folds the compound key into an int by xoring its high and low 32 bits.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(impl, padded)
                val factory = NodeOps.nodeFactory
                // Node emission keeps a fixed order: start the reusable node, create or reuse it,
                // set the measure policy, locals, key hash and modifier, run content, then end the
                // node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash setter runs on insert, or when the remembered value differs from
                // keyHash, so an unchanged node skips it.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(impl, materialized, NodeOps.setModifier)
                content.invoke(androidx.compose.foundation.layout.b_2.a, impl, ((contentFlags shr 6) and 0x70) or 6)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart object receives action instead of onClick, together with the
                // original changed and defaults, so a rerun resolves the default again the same
                // way.
                scope.updateScope(BlurredSurfaceRestart(color, modifier, blurState, action, content, changed, defaults))
            }
        }

        /**
         * Shows a Label with the model's text resource, text colour and outline colour. A non-null
         * warning adds the exclamation icon. The icon tint comes from warning.color when that
         * colour is present; otherwise the default tint is used.
         */
        @JvmStatic
        fun StatusMessage(model: StatusModel, modifier: Modifier2, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-710972123)
            // Only model is compared here, with no check of changed first; modifier's slot is
            // taken from changed as given.
            val dirty = (if (impl.changed(model)) 4 else 2) or changed
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val textRes = model.textRes
                val warning = model.warning
                val text = AbstractValueDecoder.stringResource(impl, textRes)
                val textColor = model.textColor.resolve(impl)
                var iconColor: ShowAnimationEvent? = null
                val warningColor = warning?.color
                if (warningColor == null) {
                    // Both branches open a replace group, each with its own key, so the slots of
                    // the resolve call exist only in the warning branch and switching between
                    // branches keeps later slots aligned.
                    impl.startReplaceGroup(-2086519533)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-344401746)
                    val resolved = warningColor.resolve(impl)
                    impl.endReplaceGroup()
                    iconColor = ShowAnimationEvent(resolved)
                }
                val tint = if (iconColor != null) iconColor.value else ShowAnimationEvent.DEFAULT
                val outline = model.outlineColor.resolve(impl)
                val colors = ColorPair(outline, outline)
                Labels.Label(
                    text, LabelStyle(textColor, tint, 0L, null, colors, 12), modifier,
                    if (warning != null) IconSpec(2, R.drawable.uikit_icon_exclamation_circle) else IconSpec.NONE,
                    null, false, null, impl, 384, 240
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusMessageRestart(model, modifier, changed, 4))
            }
        }

        /**
         * Shows a TopBar with an empty title. Its icon slot is a remembered composable lambda that
         * wraps BackIconContent and onBackClicked.
         */
        @JvmStatic
        fun BackNavigationBar(changed: Int, composer: Composer, onBackClicked: Function0<*>, modifier: Modifier2) {
            val impl = composer as Composer
            impl.startRestartGroup(1607373773)
            // modifier fills slot 0 (4 or 2) and onBackClicked fills slot 1 (32 or 16); both are
            // always compared, whatever changed holds.
            val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or
                (if (impl.changedInstance(onBackClicked)) 32 else 16)
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // (dirty shl 3) and 0x70 moves modifier's slot 0 bits into TopBar's slot 1, where
                // modifier is its second argument; 0xc06 marks the title and the remembered icon
                // lambda as static.
                TopBars.TopBar(
                    "", modifier, 0.0f,
                    ComposableLambdas.rememberLambda(-849801217, BackIconContent(16, onBackClicked), impl), null, impl,
                    ((dirty shl 3) and 0x70) or 0xc06, 52
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BackNavigationRestart(modifier, onBackClicked, changed, 4))
            }
        }

        /**
         * Because CipherSuccess is tested first, a success returns its value even if it is also a
         * CipherOutcome. Any other CipherOutcome gives null, and a value of neither type throws
         * UnmatchedBranchException.
         */
        @JvmStatic
        fun valueOrNull(result: CipherFailure): Any? {
            if (result is CipherSuccess) {
                return result.value
            }
            if (result !is CipherOutcome) {
                throw UnmatchedBranchException(0)
            }
            return null
        }

        /**
         * Follows the same order as valueOrNull, but returns defaultValue in place of null for an
         * outcome that is not a success.
         */
        @JvmStatic
        fun valueOrDefault(result: CipherFailure, defaultValue: Any?): Any? {
            if (result is CipherSuccess) {
                return result.value
            }
            if (result !is CipherOutcome) {
                throw UnmatchedBranchException(0)
            }
            return defaultValue
        }

        /**
         * Mutates the drawable first, so the tint does not reach other holders of the same
         * drawable. A stateful list is reduced to the one colour for the merged layout and button
         * states. A non-stateful or null list is set directly, and null clears the tint.
         */
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                val mutated = drawable.mutate()
                drawable = mutated
                if (list != null && list.isStateful) {
                    val drawableState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = drawableState.size
                    val merged = drawableState.copyOf(drawableState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, merged, length, buttonState.size)
                    mutated.setTintList(ColorStateList.valueOf(list.getColorForState(merged, list.defaultColor)))
                } else {
                    mutated.setTintList(list)
                }
                // mode is applied only when given, so null leaves the drawable's current tint mode
                // in place.
                if (mode != null) {
                    mutated.setTintMode(mode)
                }
            }
            // mutate may return a different object; only then is the drawable set back on the
            // button, so an unchanged drawable does not reset the image.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**
         * Finds the container in the dialog returned by O(), and !! throws NullPointerException if
         * it is missing. createBottomView receives that container and must return a view whose
         * layoutParams are FrameLayout.LayoutParams, or the cast throws. The view is not added to
         * any parent here.
         */
        @JvmStatic
        fun BottomSheetDialogFragment.addBottomView(group: ViewGroup?, createBottomView: (FrameLayout) -> View) {
            val layout = O().findViewById<FrameLayout>(R.id.container)!!
            val view = createBottomView(layout)
            val params = view.layoutParams as FrameLayout.LayoutParams
            // Pins the view to the bottom of the container at its own height.
            params.gravity = Gravity.BOTTOM
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            view.layoutParams = params
            // The group's bottom padding is captured now, before later layout passes run, and
            // passed to the listener with the view and group.
            if (group != null) {
                val paddingBottom = group.paddingBottom
                view.viewTreeObserver.addOnGlobalLayoutListener(BottomPaddingLayoutListener(view, group, paddingBottom))
            }
        }

        /**
         * Any Throwable from block, CancellationException included, is passed to mapper.map, and
         * the mapped throwable is thrown in its place; on success, block's value is returned
         * unchanged.
         */
        @JvmStatic
        suspend fun mapErrors(mapper: ErrorMapper, block: suspend () -> Any?): Any? {
            try {
                return block()
            } catch (e: Throwable) {
                throw mapper.map(e)
            }
        }

        /**
         * Two arrays can morph only when both are non-null, have equal length, and each pair at
         * the same index has the same command type and the same number of params. For example, M
         * with 2 params then L with 2 matches another M2, L2 but not M2, C6.
         */
        @JvmStatic
        fun canMorph(from: Array<PathNode>?, to: Array<PathNode>?): Boolean {
            if (from != null && to != null) {
                if (from.size != to.size) {
                    return false
                }
                for (index in from.indices) {
                    val node = from[index]
                    val type = node.type
                    val other = to[index]
                    if (type != other.type || node.params.size != other.params.size) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * A CancellationException cause is used as it is; any other cause, null included, is
         * wrapped in a new cancellation exception with a fixed message and the cause attached.
         */
        @JvmStatic
        fun cancelConsumed(channel: ConsumableChannel, cause: Throwable?) {
            val cancellation = if (cause is CancellationException) cause else null
            channel.cancel(
                cancellation ?: CoroutineBuilders.cancellationException("Channel was consumed, consumer had failed", cause)
            )
        }

        /**
         * Like flagDelegate but with FlagsPropertyAccessor; the flag is not checked here.
         */
        @JvmStatic
        fun booleanFlagDelegate(flag: Flag): BooleanFlagDelegate {
            return BooleanFlagDelegate(FlagsPropertyAccessor, flag)
        }

        /**
         * A null closeable is ignored. With no earlier cause, close runs and any exception it
         * throws propagates. With a cause, a failure in close is added to cause as suppressed, so
         * the first error stays the one that propagates.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    ThrowableExtensions.addSuppressed(cause, e)
                }
            }
        }

        /**
         * Maps an index to a scale type; 4 and every value outside 0 to 6 give CENTER. For
         * example, 5 gives CENTER_CROP and 7 gives CENTER.
         */
        @JvmStatic
        fun scaleTypeFor(index: Int): ImageView.ScaleType {
            return when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        /**
         * Returns a new array of newLength that holds the first min(newLength, original.size)
         * values, with any extra slots left at 0.0; a negative newLength throws
         * IllegalArgumentException. For example, [1, 2, 3] resized to 2 gives [1, 2], and resized
         * to 5 gives [1, 2, 3, 0, 0].
         */
        @JvmStatic
        fun resizeArray(original: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newLength, length)
            val result = FloatArray(newLength)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        /**
         * Maps each known DOM exception type string to DomErrorType codes 0 to 28 and builds the
         * failure through Factories.fromDomError with message; every branch gets the same fallback
         * object. Any other string throws UnknownTypeException, which is caught below and becomes
         * a CustomPublicKeyCredentialFailure that keeps type and message.
         */
        @JvmStatic
        fun createCredentialException(type: String, message: String?): PublicKeyCredentialFailure {
            try {
                val fallback = DefaultDomError(DomErrorType(26), null)
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        Factories.fromDomError(DomErrorType(0), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        Factories.fromDomError(DomErrorType(1), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        Factories.fromDomError(DomErrorType(2), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        Factories.fromDomError(DomErrorType(3), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        Factories.fromDomError(DomErrorType(4), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        Factories.fromDomError(DomErrorType(5), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        Factories.fromDomError(DomErrorType(6), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        Factories.fromDomError(DomErrorType(7), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        Factories.fromDomError(DomErrorType(8), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        Factories.fromDomError(DomErrorType(9), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        Factories.fromDomError(DomErrorType(10), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        Factories.fromDomError(DomErrorType(11), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        Factories.fromDomError(DomErrorType(12), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        Factories.fromDomError(DomErrorType(13), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        Factories.fromDomError(DomErrorType(14), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        Factories.fromDomError(DomErrorType(15), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        Factories.fromDomError(DomErrorType(16), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        Factories.fromDomError(DomErrorType(17), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        Factories.fromDomError(DomErrorType(18), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        Factories.fromDomError(DomErrorType(19), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        Factories.fromDomError(DomErrorType(20), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        Factories.fromDomError(DomErrorType(21), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        Factories.fromDomError(DomErrorType(22), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        Factories.fromDomError(DomErrorType(23), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        Factories.fromDomError(DomErrorType(24), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        Factories.fromDomError(DomErrorType(25), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        Factories.fromDomError(DomErrorType(26), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        Factories.fromDomError(DomErrorType(27), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        Factories.fromDomError(DomErrorType(28), message, fallback)
                    else -> throw UnknownTypeException()
                }
                // Only UnknownTypeException is caught, so a ClassCastException from this cast
                // reaches the caller if fromDomError returns anything other than a
                // PublicKeyCredentialFailure.
                return exception as PublicKeyCredentialFailure
            } catch (e: UnknownTypeException) {
                return CustomPublicKeyCredentialFailure(type, message)
            }
        }

        // Splits SVG path data into command nodes with their numeric arguments.
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            val nodes = ArrayList<PathNode>()
            // start marks the current command letter, and end scans forward from the character
            // after it.
            var start = 0
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c = pathData[end]
                    // Each product is at most 0 exactly when c lies between its two bounds, A to Z
                    // or a to z. The scan stops at the next letter that is not e or E, so exponent
                    // letters stay inside numbers. For example, 'M' (77) gives (77 - 90) * (77 -
                    // 65) = -156, so the scan stops there.
                    if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) &&
                        c != 'e' && c != 'E'
                    ) {
                        break
                    }
                    end++
                }
                // The segment is one command letter plus its arguments; trim drops spaces and
                // control characters at both ends.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    // z and Z take no arguments, so they skip number parsing and get an empty
                    // array.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // The buffer is sized by segment length, which is always enough
                            // because each number needs at least one character; resizeArray trims
                            // it to count afterwards.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Number parsing starts at index 1, after the command letter.
                            var startPosition = 1
                            while (startPosition < length) {
                                var lastWasExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var endWithNegOrDot = false
                                var current = startPosition
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    lastWasExponent = false
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    // A minus starts a new number unless it opens the
                                                    // current one or follows an exponent marker. In the
                                                    // first case the number ends before it, and
                                                    // endWithNegOrDot keeps the minus as the start of
                                                    // the next number.
                                                    if (current != startPosition && !lastWasExponent) {
                                                        lastWasExponent = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    } else {
                                                        lastWasExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot ends the current number and starts
                                                    // the next one on that dot, so 0.5.5 yields 0.5 and
                                                    // .5.
                                                    if (!seenDot) {
                                                        lastWasExponent = false
                                                        seenDot = true
                                                    } else {
                                                        lastWasExponent = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                }
                                                else -> lastWasExponent = false
                                            }
                                        } else {
                                            lastWasExponent = true
                                        }
                                    } else {
                                        // A space always ends the current number and is skipped,
                                        // like a comma.
                                        lastWasExponent = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    current++
                                }
                                // An empty span, such as two separators in a row, adds no value.
                                if (startPosition < current) {
                                    results[count] = segment.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // After a minus or a second dot, the next number starts on that
                                // character; after a comma or space, it starts past it. For
                                // example, in l1-2 the first number is 1, and parsing resumes at
                                // the minus to give -2.
                                startPosition = if (endWithNegOrDot) current else current + 1
                            }
                            values = resizeArray(results, count)
                        } catch (e: NumberFormatException) {
                            // A bad number is rethrown with the whole segment in the message, and
                            // the NumberFormatException is kept as the cause.
                            throw RuntimeException(TextJoiner.join("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    val type = segment[0]
                    nodes.add(PathNode(type, values))
                }
                // The next segment starts at the letter that ended this scan, and the scan resumes
                // one character later.
                start = end
                end++
            }
            // A single letter left at the end is added as a node with no arguments, for example
            // the final z in M0 0z, or the only node when the whole input is one letter; an empty
            // string gives an empty array.
            if (end - start == 1 && start < pathData.length) {
                val type = pathData[start]
                val values = FloatArray(0)
                nodes.add(PathNode(type, values))
            }
            return nodes.toTypedArray()
        }

        /**
         * Errors from parsePathNodes propagate unchanged; only a RuntimeException while
         * nodesToPath fills the Path is wrapped with the full path data in the message.
         */
        @JvmStatic
        fun createPath(pathData: String): Path {
            val path = Path()
            val nodes = parsePathNodes(pathData)
            try {
                PathNode.nodesToPath(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        @JvmStatic
        fun deepCopyNodes(source: Array<PathNode>): Array<PathNode> {
            // Every element goes through the PathNode copy constructor, so the new array holds new
            // node objects, not the source's references.
            return Array(source.size) { index -> PathNode(source[index]) }
        }

        /**
         * Uses baggage as given, or a new one built from l2_2.d when it is null, and returns that
         * same object after changing it in place.
         */
        @JvmStatic
        fun ensureBaggage(
            baggage: io.sentry.c_2?,
            sampled: Boolean?,
            sampleRate: Double?,
            sampleRand: Double?
        ): io.sentry.c_2 {
            val result = baggage ?: io.sentry.c_2(l2_2.d)
            // When d is unset, a value is computed from sampled, sampleRand and c, or sampleRate
            // if c is null. It is stored only while f is true.
            if (result.d == null) {
                val rate = result.c
                val rand = Factories.sampleRand(sampled, sampleRand, rate ?: sampleRate)
                if (result.f) {
                    result.d = rand
                }
            }
            // Clears f when g is also set; this runs after the d step, so the step above still
            // sees the old f.
            if (result.f && result.g) {
                result.f = false
            }
            return result
        }

        /**
         * O() must be a SheetDialog, or the cast throws ClassCastException; value is written to
         * the behaviour's J before L(3) is called.
         */
        @JvmStatic
        fun BottomSheetDialogFragment.expandSheet(value: Boolean) {
            val dialog = O()
            val behavior: BottomSheetBehavior<*> = (dialog as SheetDialog).behavior
            behavior.J = value
            behavior.L(3)
        }

        /**
         * Applies the same one-bit rule and message as validateBooleanFlag and ensureBooleanFlag.
         */
        @JvmStatic
        fun checkBooleanFlag(flag: Flag) {
            require(flag.bitWidth == 1 && flag.value == 1) {
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed"
            }
        }

        // Reads the platform emoji consistency set by reflection; empty when unavailable or malformed.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                // The class and method are looked up by name at run time, so where they are
                // missing the exception is caught below; a null result also gives the empty set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                val iterator = set.iterator()
                // Every element must be an IntArray; a single element of any other type makes the
                // whole result empty instead of filtering it out.
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }
    }

    /**
     * Left to subclasses; none of the companion helpers calls accepts or valueFor.
     */
    abstract fun accepts(element: Element): Boolean

    abstract fun valueFor(element: Element): Any?
}
