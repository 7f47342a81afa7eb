/*
 * Collects static helpers, exposed to Java callers, for Compose screens and Android plumbing:
 * reading Kotlin class headers by reflection, wrapping file streams for tracing, gating logs,
 * decoding parcels, computing ellipsis offsets for text layouts and drawing blur layers.
 * firstLoaded, loadedValues and awaitLoaded read a SessionStore's Rx subject as a Single, a Flow
 * or a suspend call, and each keeps only loaded values. A nested StateFlow of picker items is
 * read, switched or updated through a group of extensions. The composables nest into screens:
 * ReferralSection builds ReferralProgramCard, which picks empty or stats content, ExdOptInSheet
 * wraps ExdOptInContent, and ThemeProvider builds a light or dark colour tree and provides it
 * under NoOverscrollProvider. The only shared state is two public nullable static fields.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import badge.BadgeModel
import badge.BadgeShape
import badge.DotIndicator
import badge.IconBadge
import badge.LabelBadge
import badge.PillBadgeShape
import badge.RoundedBadgeShape
import bits.alignLength
import bits.combineIndex
import bits.maskIndex
import bits.mergeBits
import bits.offsetIndex
import bits.shiftIndex
import blur.BlurEffectNode
import blur.BlurTint
import blur.roundUpToIntSize
import classfile.AnnotationArgumentVisitor
import classfile.AnnotationNames
import classfile.BitEncoding
import classfile.ClassHeader
import classfile.HeaderAnnotationVisitor
import classfile.HeaderKind
import classfile.MetadataArgumentVisitor
import classfile.MetadataVersion
import classfile.OldDeprecatedArgumentVisitor
import classfile.ReflectClassIds
import classfile.ReflectedKotlinClass
import classfile.SerializedIrArgumentVisitor
import classfile.processAnnotationArguments
import com.miralio.android.pa.R
import descriptors.CallableMemberDescriptor
import descriptors.SpecialBuiltinMembers
import descriptors.computeJvmSignature
import descriptors.isDeclaredInBuiltIns
import designsystem.AmountText
import designsystem.AppTextField
import designsystem.AppText
import designsystem.AppTheme
import designsystem.AppTopBar
import designsystem.AppTypography
import designsystem.BackButton
import designsystem.ButtonSize
import designsystem.ChevronIcon
import designsystem.CircleIcon
import designsystem.ContentDivider
import designsystem.ListRow
import designsystem.PrimaryButton
import designsystem.ProvideAppColors
import designsystem.ResText
import designsystem.RichText
import designsystem.SectionLabel
import designsystem.SheetDragHandle
import designsystem.appClickable
import designsystem.columnFill
import designsystem.rowFill
import designsystem.colors.AccentPalette
import designsystem.colors.BadgeColors
import designsystem.colors.BadgePalette
import designsystem.colors.BrandColors
import designsystem.colors.ButtonColors
import designsystem.colors.ChartColors
import designsystem.colors.ChartPalette
import designsystem.colors.ColorPair
import designsystem.colors.ColorToken
import designsystem.colors.ContentColors
import designsystem.colors.InfoPalette
import designsystem.colors.NeutralPalette
import designsystem.colors.OverlayColors
import designsystem.colors.OverlayPalette
import designsystem.colors.ShadeColors
import designsystem.colors.StateColors
import designsystem.colors.StatusPalette
import designsystem.colors.SurfaceColors
import designsystem.colors.TextColors
import designsystem.colors.ThemeMode
import designsystem.colors.ThemedColors
import designsystem.colors.WarningPalette
import drawing.DrawTarget
import errors.ErrorHandler
import io.reactivex.Single
import items.ActionItemModel
import items.HeaderStyle
import items.IconComponent
import items.ItemAction
import items.ItemComponent
import items.NavigationAction
import items.TrailingComponent
import items.textContent
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import messages.MessageContent
import messages.MessageModel
import optin.OptInScreenState
import parcel.Preconditions
import parcel.SafeParcel
import partnercode.PartnerCodeError
import picker.PickerItem
import referral.EmptyReferralStatus
import referral.ReferralSectionModel
import referral.ReferralStats
import referral.ReferralStatus
import referral.shareReferralItems
import sections.SectionModel
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.SelectionHandle
import selection.TextSelectionManager
import selection.detectHandleDrag
import selection.visibleBounds
import session.SessionStore
import session.SessionValue
import settings.Settings
import subtitles.CueStyle
import text.StringResSource
import text.TextSource
import text.resolveText
import unnamed.BadgeIcon
import unnamed.Handle
import unnamed.PreferencesStore
import unnamed.SecurePreferences

/**
 * Subclasses supply draw. Every other member lives in the companion object and is exposed as a
 * Java static, so callers never need an instance to use the helpers.
 */
abstract class ComposeHelpers {

    /**
     * Renders onto target with the drawing placed at x, y. The class keeps no state of its own, so
     * everything drawn comes from the subclass.
     */
    abstract fun draw(target: DrawTarget, x: Float, y: Float)

    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalFoundationApi::class)
    companion object {
        // Process-wide mutable slot, read and written directly as a Java static field. It is null
        // until some caller assigns it, and nothing here synchronizes access to it.
        @JvmField
        var sharedSettings: Settings? = null

        // Shared static slot of the same kind as sharedSettings, holding a Handle. Readers must
        // cope with null because nothing here assigns it.
        @JvmField
        var sharedHandle: Handle? = null

        /** New scope on the receiver's context whose supervisor job is a child of the receiver's job. */
        @JvmStatic
        fun CoroutineScope.childScope(): CoroutineScope {
            // Reads the receiver's whole context, so its dispatcher, name and exception handler
            // carry over into the child scope.
            val context = coroutineContext
            // A scope without a Job cannot be parented, so the method fails fast with
            // IllegalArgumentException instead of creating an unparented scope.
            val parent = context[Job] ?: throw IllegalArgumentException("Parent context has no Job")
            // The old Job is replaced by a SupervisorJob whose parent is that Job. Cancelling the
            // receiver therefore cancels the child scope, while a failing coroutine in the child
            // cancels neither its siblings nor the parent.
            return CoroutineScope(context.minusKey(Job) + SupervisorJob(parent))
        }

        @JvmStatic
        fun createReflectedClass(klass: Class<*>): ReflectedKotlinClass? {
            val visitor = HeaderAnnotationVisitor()
            // Every header field is reset before the scan, so only values found in this class's
            // annotations reach the header.
            visitor.metadataVersionArray = null
            visitor.extraString = null
            visitor.extraInt = 0
            visitor.data = null
            visitor.strings = null
            visitor.incompatibleData = null
            visitor.headerKind = null
            visitor.serializedIr = null
            // Only declared annotations are scanned, so annotations inherited from superclasses
            // add nothing to the header.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                // Annotations are matched by class id and fully qualified name, not by Class
                // identity.
                val classId = ReflectClassIds.classIdOf(annotationClass)
                val fqName = classId.asSingleFqName()
                // Metadata and SerializedIr annotations each get their own visitor. Any other
                // annotation is tried against the legacy header kinds.
                val argumentVisitor: AnnotationArgumentVisitor? = if (fqName == AnnotationNames.METADATA) {
                    MetadataArgumentVisitor(visitor)
                } else if (fqName == AnnotationNames.SERIALIZED_IR) {
                    SerializedIrArgumentVisitor(visitor)
                } else if (!HeaderAnnotationVisitor.ignoreOldMetadata && visitor.headerKind == null) {
                    val kind = HeaderAnnotationVisitor.headerKinds[classId]
                    if (kind != null) {
                        // Recording the kind here is what makes the check above skip any further
                        // legacy annotations.
                        visitor.headerKind = kind
                        OldDeprecatedArgumentVisitor(visitor)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Annotations that matched no branch are skipped without reading their arguments.
                if (argumentVisitor != null) {
                    processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                }
            }
            val current = MetadataVersion.INSTANCE
            val header: ClassHeader? = run {
                val versionArray = visitor.metadataVersionArray
                // A header needs both a kind and a version array. If either is missing, the run
                // block yields null and the method returns null.
                if (visitor.headerKind == null || versionArray == null) return@run null
                // Only the bit with value 8 in extraInt feeds MetadataVersion's second argument;
                // the other bits do not affect the version.
                val version = MetadataVersion(versionArray, (visitor.extraInt and 8) != 0)
                // On an incompatible version the raw data moves to incompatibleData, so a header
                // is still built but its data reads as null.
                if (!version.isCompatibleWith(current)) {
                    visitor.incompatibleData = visitor.data
                    visitor.data = null
                } else {
                    val kind = visitor.headerKind
                    // For class, file facade and multifile class part kinds, a compatible header
                    // without data counts as unreadable and yields null. Other kinds may carry
                    // null data.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                        && visitor.data == null
                    ) {
                        return@run null
                    }
                }
                val serializedIr = visitor.serializedIr
                if (serializedIr != null) {
                    BitEncoding.decodeBytes(serializedIr)
                }
                // Strings, extraString and extraInt pass through from the visitor unchanged.
                ClassHeader(
                    visitor.headerKind,
                    version,
                    visitor.data,
                    visitor.incompatibleData,
                    visitor.strings,
                    visitor.extraString,
                    visitor.extraInt,
                )
            }
            if (header == null) {
                return null
            }
            // The header is paired with the class it was read from.
            return ReflectedKotlinClass(klass, header)
        }

        /** Wraps the stream so file reads are traced when tracing is enabled. */
        @JvmStatic
        fun wrapFileInputStream(stream: FileInputStream, file: File?): FileInputStream {
            // Delegates to Sentry's file-instrumentation factory. The File may be null, as the
            // parameter type allows.
            return io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, file)
        }

        @JvmStatic
        fun wrapFileDescriptorStream(stream: FileInputStream, descriptor: FileDescriptor): FileInputStream {
            // Variant of wrapFileInputStream for streams opened from a FileDescriptor instead of a
            // File.
            return io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, descriptor)
        }

        @JvmStatic
        fun DrawScope.createScaledContentLayer(
            node: BlurEffectNode,
            scaleFactor: Float,
            layerSize: Size,
            layerOffset: Offset,
        ): GraphicsLayer? {
            // The layer size is the area multiplied by scaleFactor, converted to whole pixels by
            // roundUpToIntSize. For example, a 101 by 50 area at 0.25 is 25.25 by 12.5 before that
            // conversion.
            val scaledSize = roundUpToIntSize(layerSize * scaleFactor)
            // A zero or negative dimension, as from an empty area or a scale factor of 0, yields
            // null instead of a layer, so callers must handle a missing layer.
            if (scaledSize.width > 0 && scaledSize.height > 0) {
                // The layer is created from the node's LocalGraphicsContext and handed to the
                // caller.
                val layer = node.currentValueOf(LocalGraphicsContext).createGraphicsLayer()
                // Recording runs the node's scaled drawing into the layer now. Drawing the layer
                // later replays this recording until it is recorded again.
                layer.record(scaledSize) {
                    node.drawScaledLayer(this, scaleFactor, layerOffset)
                }
                return layer
            }
            return null
        }

        @JvmStatic
        fun logDebug(arg: Any?, tag: String, format: String) {
            // The check uses the prefixed tag from getTag. Below API 26 that tag is cut to 23
            // characters, so isLoggable accepts it.
            if (Log.isLoggable(getTag(tag), Log.DEBUG)) {
                // The message is formatted only when debug logging is enabled for the tag, so with
                // logging off the formatting work is skipped.
                String.format(format, arg)
            }
        }

        @JvmStatic
        fun deserializeFromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcel {
            // A null creator fails here, before any Parcel is obtained.
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            // The whole array is copied into the parcel. unmarshall leaves the read position at
            // the end, which is why the next line resets it to 0 before reading.
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            // The cast throws ClassCastException if the creator builds something that is not a
            // SafeParcel.
            val value = creator.createFromParcel(parcel) as SafeParcel
            // The parcel goes back to Android's pool only after createFromParcel returns normally.
            parcel.recycle()
            return value
        }

        /** Draws [block] scaled to fill this scope, optionally clipped and shifted by [offset]. */
        @JvmStatic
        fun DrawScope.drawScaledContent(
            offset: Offset,
            contentSize: Size,
            clip: Boolean,
            block: DrawScope.() -> Unit,
        ) {
            // Takes the larger of the two ratios, so the content covers the whole scope and may
            // overflow on one axis. A 200 by 100 scope with 50 by 50 content gives max(4, 2) = 4,
            // so the content is drawn at 200 by 200.
            val scale = max(size.width / contentSize.width, size.height / contentSize.height)
            val width = size.width
            val height = size.height
            // When clip is set, drawing is limited to the scope rectangle, which trims the
            // overflow that the cover scaling can create.
            withTransform({
                if (clip) {
                    clipRect(0f, 0f, width, height)
                }
            }) {
                // A zero or non-finite offset draws the content unshifted, so NaN or infinite
                // offsets never reach translate.
                if (!offset.isFinite || offset == Offset.Zero) {
                    scale(scale, scale, Offset.Zero) {
                        block()
                    }
                } else {
                    // Translation wraps the scale, so offset is measured in scope pixels, not in
                    // scaled content units.
                    translate(offset.x, offset.y) {
                        scale(scale, scale, Offset.Zero) {
                            block()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun DrawScope.drawScrim(tint: BlurTint, node: DelegatableNode, offset: Offset, scrimSize: Size) {
            // A brush tint takes precedence over a plain colour tint.
            val brush = tint.brush
            if (brush != null) {
                // The brush path places the rect at offset and sizes it to the whole draw scope;
                // it ignores scrimSize.
                drawRect(brush = brush, topLeft = offset, size = size, blendMode = tint.blendMode)
                return
            }
            // The colour path draws at the origin with scrimSize and ignores offset. Both paths
            // use the tint's blend mode.
            drawRect(color = tint.color, size = scrimSize, blendMode = tint.blendMode)
        }

        @JvmStatic
        fun logError(tag: String, message: String?, exception: Exception?) {
            // Built with getTag, like logDebug, so both use the same prefixed and length-limited
            // tag.
            val fullTag = getTag(tag)
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                // Tag, message and exception are forwarded only when error logging is enabled for
                // that tag. Message and exception may be null.
                io.sentry.android.core.o0_2.d(fullTag, message, exception)
            }
        }

        /** Maps weight and style to an android.graphics.Typeface style constant. */
        @JvmStatic
        fun typefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
            // A weight of W600 or heavier counts as bold; W500 does not.
            val isBold = fontWeight.weight >= FontWeight.W600.weight
            val isItalic = fontStyle == FontStyle.Italic
            // Returns 3, 1, 2 or 0, matching Typeface.BOLD_ITALIC, BOLD, ITALIC and NORMAL.
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // All three conditions must hold: the line is ellipsized, its paragraph runs left to
            // right, and its left edge lies at a negative x.
            if (layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
                lineLeft < 0f
            ) {
                val lineStart = layout.getLineStart(line)
                // Horizontal distance from the line's left edge to the point where the ellipsis
                // begins. getEllipsisStart is relative to the line, which is why lineStart is
                // added.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // textWidth is the paint's measured width of the given string plus the visible
                // text up to the ellipsis.
                val textWidth = paint.measureText("") + ellipsisOffset
                val shift: Float
                val space: Float
                // Centred lines split the free space in half, while other alignments use all of
                // it. With width 300, lineLeft -20 and textWidth 250, a normal line returns 50 +
                // 20 = 70 and a centred one returns 25 + 20 = 45.
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    shift = abs(lineLeft)
                    space = (layout.width - textWidth) / 2f
                } else {
                    shift = abs(lineLeft)
                    space = layout.width - textWidth
                }
                return space + shift
            }
            return 0f
        }

        @JvmStatic
        fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Distance from the point where the ellipsis starts back to the line's right
                    // edge.
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("") + ellipsisOffset
                    val overflow: Float
                    val space: Float
                    // With width 300, lineRight 320 and textWidth 250, overflow is -20. A normal
                    // line then returns -20 - 50 = -70 and a centred one -20 - 25 = -45.
                    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        space = (layout.width - textWidth) / 2f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        space = layout.width - textWidth
                    }
                    return overflow - space
                }
            }
            return 0f
        }

        @JvmStatic
        fun <T : Any> getParcelable(bundle: Bundle, key: String?, clazz: Class<T>): T? {
            // API 34 and later use the typed lookup; the untyped overload is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return bundle.getParcelable(key, clazz)
            }
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                @Suppress("UNCHECKED_CAST")
                return parcelable as T
            }
            return null
        }

        @JvmStatic
        fun SessionStore.currentValueOrNull(): SessionValue? {
            // Returns the store's current value only once it has one; a store without a value
            // gives null.
            if (hasValue()) {
                return value
            }
            return null
        }

        @JvmStatic
        fun SessionStore.firstLoaded(): Single<*> {
            // hide() stops callers from casting the result back to the subject and pushing values
            // into it.
            val hidden = subject.hide()
            return hidden
                .filter { value -> value.isLoaded }
                .map { value -> value.data }
                .firstOrError()
        }

        @JvmStatic
        fun Double.toSp(): TextUnit = packTextUnit(this.toFloat(), 4294967296L)

        @JvmStatic
        fun Int.toSp(): TextUnit = packTextUnit(this.toFloat(), 4294967296L)

        @JvmStatic
        fun getTag(tag: String): String {
            // Before API 26, Log.isLoggable rejects tags longer than 23 characters, so the
            // prefixed tag is cut there. For example, "VeryLongComponentName" becomes
            // "TRuntime.VeryLongCompon".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val fullTag = "TRuntime.$tag"
                return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            }
            // From API 26 on, the prefixed tag is returned at full length.
            return "TRuntime.$tag"
        }

        @JvmStatic
        fun isSpecialBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            // A name outside the special set is rejected at once, before any signature is
            // computed.
            if (SpecialBuiltinMembers.names.contains(callableMemberDescriptor.name)) {
                // A member whose JVM signature is in the set and that takes no value parameters
                // qualifies directly. Only otherwise is the override chain examined.
                if (!SpecialBuiltinMembers.signatures.contains(computeJvmSignature(callableMemberDescriptor)) ||
                    !callableMemberDescriptor.valueParameters.isEmpty()
                ) {
                    // Outside the built-ins, no indirect match is allowed.
                    if (!isDeclaredInBuiltIns(callableMemberDescriptor)) {
                        return false
                    }
                    val overridden = callableMemberDescriptor.overriddenDescriptors
                    // A built-in member that overrides nothing leaves nowhere further to search.
                    if (overridden.isEmpty()) {
                        return false
                    }
                    // Recurses up the override chain, and one matching ancestor is enough.
                    // Recursion stops at members whose name is not in the set or that override
                    // nothing.
                    for (descriptor in overridden) {
                        if (isSpecialBuiltinOverride(descriptor)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun StateFlow<MutableStateFlow<PickerItem?>?>.isCurrentItemSelected(): Boolean {
            val inner = value
            if (inner != null) {
                val item = inner.value
                if (item != null) {
                    // Reads the item's selection at this moment only; later changes are not
                    // observed.
                    return item.isSelected()
                }
            }
            return false
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: TextSelectionManager, isStartHandle: Boolean): Boolean {
            val state = manager.state
            if (state != null) {
                val coordinates = state.layoutCoordinates()
                if (coordinates != null) {
                    val bounds = visibleBounds(coordinates)
                    val position = manager.handlePosition(isStartHandle)
                    val x = position.x
                    // Both comparisons are inclusive, so a handle lying exactly on a visible edge
                    // still counts as visible.
                    if (bounds.left <= x && x <= bounds.right) {
                        val y = position.y
                        if (bounds.top <= y && y <= bounds.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun CoroutineScope.launchUseCase(
            dispatcher: CoroutineDispatcher,
            onError: (Throwable) -> Unit,
            useCase: suspend () -> Unit,
        ): Job {
            // The dispatcher and an ErrorHandler built from onError are added to the receiver's
            // context for this coroutine. The returned Job can cancel the use case.
            return launch(dispatcher + ErrorHandler(onError)) {
                useCase()
            }
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Linear interpolation: fraction 0 gives start and 1 gives stop. A fraction of 0.25
            // between 10 and 20 gives 0.25 * 20 + 0.75 * 10 = 12.5, and fractions outside 0 to 1
            // extrapolate.
            return fraction * stop + (1f - fraction) * start
        }

        @JvmStatic
        fun MutableStateFlow<MutableStateFlow<PickerItem?>?>.currentItemUpdates(): Flow<String?> {
            // transformLatest cancels collection of the previous inner flow whenever the outer
            // flow switches, so only items of the current picker flow are forwarded. A null outer
            // value emits null once.
            return transformLatest { inner ->
                if (inner != null) emitAll(inner) else emit(null)
            }.transformLatest { item ->
                emit(item?.id)
            }
        }

        @Composable
        @JvmStatic
        fun Badge(
            badgeModel: BadgeModel,
            contentColor: Color,
            backgroundColor: Color,
            modifier: Modifier = Modifier,
            shape: BadgeShape = PillBadgeShape,
        ) {
            // Rounded badges get 2 dp corners and pill badges 100 dp. RoundedCornerShape caps the
            // radius at half the smaller side, so pill ends stay fully round for badges up to 200
            // dp tall.
            val cornerRadius = when (shape) {
                RoundedBadgeShape -> 2
                PillBadgeShape -> 100
            }
            // Padding is remembered per badge model and recomputed only when the model changes.
            // Icon badges get 4 dp on every side; labels get 6 dp at the sides and 2 dp top and
            // bottom.
            val contentPadding = remember(badgeModel) {
                when (badgeModel) {
                    is IconBadge -> PaddingValues(4.dp, 4.dp, 4.dp, 4.dp)
                    is LabelBadge -> PaddingValues(6.dp, 2.dp, 6.dp, 2.dp)
                }
            }
            Row(
                modifier = Modifier
                    .background(backgroundColor, RoundedCornerShape(cornerRadius.dp))
                    .padding(contentPadding)
                    .then(modifier),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                when (badgeModel) {
                    is IconBadge -> BadgeIcon(badgeModel.icon, contentColor, Modifier.size(12.dp))
                    is LabelBadge -> {
                        // Only label badges with the dot indicator show the 8 dp dot before their
                        // text, 4 dp apart through the row arrangement.
                        if (badgeModel.indicator == DotIndicator) {
                            BadgeDot(contentColor)
                        }
                        AppText(badgeModel.text, color = contentColor, style = AppTypography.badge)
                    }
                }
            }
        }

        @JvmStatic
        fun StateFlow<MutableStateFlow<PickerItem?>?>.currentItemId(): String? {
            // Snapshot of the current item's id; null when there is no item flow or no item.
            val inner = value
            if (inner != null) {
                val item = inner.value
                if (item != null) {
                    return item.id
                }
            }
            return null
        }

        @Composable
        @JvmStatic
        fun BadgeDot(color: Color, modifier: Modifier = Modifier) {
            // Size and circular background are set before the caller's modifier, so a size in
            // modifier is held to the 8 dp constraint and cannot enlarge the dot.
            Box(Modifier.size(8.dp).background(color, CircleShape).then(modifier))
        }

        @JvmStatic
        fun SessionStore.loadedValues(): Flow<Any> {
            val hidden = subject.hide()
            return hidden.asFlow()
                .filter { value -> value.isLoaded }
                .map { value -> value.data }
        }

        @Composable
        @JvmStatic
        fun ExdOptInContent(
            screenState: OptInScreenState,
            onLearnMoreClick: () -> Unit,
            onCompleteProfileClick: () -> Unit,
        ) {
            // The image, divider and text column are centred horizontally; inside the text column,
            // content aligns to the start.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painterResource(R.drawable.feature_exd_opt_in_dialog),
                    "",
                    Modifier.fillMaxWidth(),
                )
                ContentDivider()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ResText(R.string.feature_exd_popup_opt_in_title, style = AppTypography.headline)
                    // The bonus is first formatted into the string resource, then the result is
                    // parsed as HTML, so markup in the resource becomes styling.
                    val description = AnnotatedString.fromHtml(
                        stringResource(R.string.feature_exd_popup_opt_in_description, screenState.bonus.toString()),
                        null,
                        null,
                    )
                    val bodyStyle = AppTypography.body
                    RichText(description, style = bodyStyle)
                    Column(horizontalAlignment = Alignment.Start) {
                        // The step lines reuse the body style but clear its font feature settings.
                        ResText(R.string.feature_exd_popup_opt_in_step_1, style = bodyStyle.copy(fontFeatureSettings = null))
                        ResText(R.string.feature_exd_popup_opt_in_step_2, style = bodyStyle.copy(fontFeatureSettings = null))
                        ResText(R.string.feature_exd_popup_opt_in_step_3, style = bodyStyle.copy(fontFeatureSettings = null))
                    }
                    val learnMore = stringResource(R.string.feature_exd_popup_opt_in_learn_more)
                    // The learn-more line is clickable text in the accent content colour rather
                    // than a button.
                    AppText(
                        learnMore,
                        Modifier.appClickable(onClick = onLearnMoreClick),
                        color = AppTheme.colors.accent.content,
                        style = bodyStyle,
                    )
                    val completeProfile = stringResource(R.string.feature_exd_popup_opt_in_complete_profile)
                    PrimaryButton(
                        text = completeProfile,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        size = ButtonSize.LARGE,
                        onClick = onCompleteProfileClick,
                    )
                }
            }
        }

        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): TextUnit {
            return TextUnit(value, TextUnitType(unitType))
        }

        @Composable
        @JvmStatic
        fun AnimatedMessage(model: MessageModel, onAction: (ItemAction) -> Unit, modifier: Modifier) {
            // contentKey uses the model's class, so the fade runs only when the message type
            // changes. A new model of the same class replaces the old one in place without
            // animation.
            AnimatedContent(
                targetState = model,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentKey = { target -> target.javaClass },
            ) { target ->
                MessageContent(target, onAction, modifier)
            }
        }

        @JvmStatic
        fun resolveStyle(style: CueStyle?, ids: Array<String>?, styles: Map<String, CueStyle>): CueStyle? {
            // With no inline style: null ids give null, a single id returns that map entry, which
            // may itself be null, and several ids are chained in array order into a new CueStyle.
            if (style == null) {
                if (ids == null) {
                    return null
                }
                if (ids.size == 1) {
                    return styles[ids[0]]
                }
                // An empty ids array matches none of these branches and falls through to return
                // null.
                if (ids.size > 1) {
                    val merged = CueStyle()
                    for (id in ids) {
                        merged.chain(styles[id])
                    }
                    return merged
                }
            } else {
                // With an inline style, the id entries are chained into that same object, so the
                // caller's style is modified and returned rather than copied.
                if (ids != null && ids.size == 1) {
                    style.chain(styles[ids[0]])
                    return style
                }
                if (ids != null && ids.size > 1) {
                    for (id in ids) {
                        style.chain(styles[id])
                    }
                }
            }
            return style
        }

        @Composable
        @JvmStatic
        fun ActionItem(model: ActionItemModel, onAction: (ItemAction) -> Unit, modifier: Modifier) {
            // Every click sends the model's action through onAction.
            val onClick = { onAction(model.action) }
            Row(
                modifier = modifier.then(Modifier.appClickable(onClick = onClick)).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading is optional. The content takes all remaining width through its weight,
                // and trailing keeps its own size at the end.
                model.leading?.Content(onAction, Modifier.padding(end = 8.dp))
                model.content.Content(onAction, Modifier.weight(1f))
                model.trailing.Content(onAction, Modifier.padding(start = 8.dp))
            }
        }

        @JvmStatic
        fun MutableStateFlow<MutableStateFlow<PickerItem?>?>.setCurrentItemAmount(amount: Double?) {
            val inner = value
            if (inner != null) {
                val item = inner.value
                item?.setAmount(amount)
            }
        }

        @Composable
        @JvmStatic
        fun ReferralEmptyContent(modifier: Modifier) {
            // Emits the icon and label as siblings with no container, so the caller's Row lays
            // them out. Only the label receives modifier.
            CircleIcon(
                R.drawable.uikit_icon_wallet,
                AppTheme.colors.tertiary.content,
                AppTheme.colors.tertiary.main,
            )
            AppText(
                stringResource(R.string.profile_details_label_referral_empty),
                modifier,
                style = AppTypography.label,
            )
        }

        @JvmStatic
        fun saveString(context: Context?, value: String?) {
            if (context != null && value != null) {
                // Each call creates a new SecurePreferences over the given context.
                val store: PreferencesStore = SecurePreferences(context)
                val bytes = byteArrayOf()
                SecurePreferences.decode(bytes, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                // The preference key is the byte array, after SecurePreferences.decode has run
                // over it, read as UTF-8 and interned.
                val key = String(bytes, charset).intern()
                val editor = store.preferences.edit()
                editor.putString(key, value)
                // apply commits the edit in memory and writes to disk asynchronously, so the value
                // may not be on disk yet when this method returns.
                editor.apply()
                return
            }
            val bytes = byteArrayOf()
            // The exception message is built the same way, through decodeBytes on a byte array
            // read as UTF-8.
            decodeBytes(bytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val message = String(bytes, charset).intern()
            throw IllegalArgumentException(message)
        }

        @Composable
        @JvmStatic
        fun SectionHeader(
            modifier: Modifier,
            style: HeaderStyle = HeaderStyle.DEFAULT,
            icon: (@Composable () -> Unit)? = null,
            title: String? = null,
            subtitle: String? = null,
            actions: (@Composable RowScope.() -> Unit)? = null,
        ) {
            // The icon, text block and actions stack vertically and are centred. Each part is
            // drawn only when its argument is supplied.
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                if (icon != null) {
                    // Large headers get a 48 dp icon box and 8 dp between title and subtitle;
                    // default headers get 32 dp and no gap.
                    val iconSize = when (style) {
                        HeaderStyle.DEFAULT -> 32
                        HeaderStyle.LARGE -> 48
                    }
                    Box(
                        Modifier.padding(bottom = 8.dp).size(iconSize.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        icon()
                    }
                }
                val spacing = when (style) {
                    HeaderStyle.DEFAULT -> 0
                    HeaderStyle.LARGE -> 8
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (title != null) {
                        SectionTitle(title, style)
                    }
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            color = AppTheme.colors.text.primary,
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption,
                        )
                    }
                }
                if (actions != null) {
                    // Actions sit 24 dp below the text, 8 dp apart and top-aligned, in a row whose
                    // content the caller supplies.
                    Row(
                        Modifier.padding(top = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        actions()
                    }
                }
            }
        }

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            val extracted = ExtractedText()
            val content = annotatedString.text
            extracted.text = content
            extracted.startOffset = 0
            extracted.partialEndOffset = content.length
            extracted.partialStartOffset = -1
            // min and max put a reversed selection, where start lies after end, back in ascending
            // order for the input method.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // The single-line flag is set whenever the text contains no newline, which includes
            // empty text.
            extracted.flags = if (!annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        @Composable
        @JvmStatic
        fun FillIcon(iconRes: Int, tint: Color) {
            // Fills whatever size the parent allows and tints the painter with tint.
            Icon(painterResource(iconRes), "", Modifier.fillMaxSize(), tint)
        }

        @JvmStatic
        fun MutableStateFlow<MutableStateFlow<PickerItem?>?>.currentItem(): PickerItem? {
            val inner = value
            if (inner != null) {
                return inner.value
            }
            return null
        }

        @Composable
        @JvmStatic
        fun ExdOptInSheet(
            screenState: OptInScreenState,
            onLearnMoreClick: () -> Unit,
            onCompleteProfileClick: () -> Unit,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The drag handle sits above the shared opt-in content.
                SheetDragHandle()
                ExdOptInContent(screenState, onLearnMoreClick, onCompleteProfileClick)
            }
        }

        /** Decodes [data] in place with [key]; the state machine is kept as shipped. */
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // input aliases data, and the setup case later assigns it to output, so the results
            // are written into the caller's array.
            val input = data
            var keyBytes: ByteArray? = null
            var tail = 0
            var position = 0
            var tailMark = 0
            // Each pass of the loop derives a selector from state, resets state to a default value
            // and runs the matching case, which sets the next state. A selector with no case keeps
            // the default.
            var state = 1180709023
            var output: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val folded = mergeBits(high, spread, 1, (-1 - high) or (-1 - spread))
                val mixed = (folded xor 0xf3f8baed.toInt()) + (folded and 0xf3f8baed.toInt()) * 2
                var fallback = 1565752577
                state = 1621215041
                // Only the case that returns ends the loop; every other case sets state for the
                // next pass.
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // output and keyBytes are non-null only after the setup case has run, and
                        // the !! in these cases relies on that order.
                        val length = output!!.size
                        val tailIndex = 0 - (0 - tail)
                        val probe = keyBytes!![(length and tailIndex.inv()) * 2 - (length xor tailIndex)].toDouble()
                        val accepted = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            0
                        } else {
                            1
                        }
                        if (accepted == 0) {
                            fallback = 1621215041
                        }
                        state = if (accepted != 0) fallback else -1164716566
                        tailMark = tail
                    }
                    -870579640 -> {
                        val keyArray = keyBytes!!
                        val out = output!!
                        val index3 = position - 1 - (position or 0xfffffffc.toInt())
                        val keyHigh = keyArray[index3].toInt()
                        val keyHighSpread = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val index2 = position + 3 + ((-1 - position) or 0xfffffffd.toInt())
                        val keyMid = keyArray[index2].toInt() and 0xff
                        val keyMidShifted = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyMidShifted.inv() or keyHighSpread) -
                            ((keyMidShifted and 0xb46b5cf6.toInt()) or keyHighSpread)).inv()
                        val index1 = shiftIndex(0xf821c5cc.toInt() and position, position, 1, 0xf821c5cd.toInt() and position)
                        val keyLow = keyArray[index1].toInt() and 0xff
                        val keyLowShifted = keyLow * (keyLow.inv() and 0x100)
                        val keyFirst = keyArray[position].toInt() and 0xff
                        val keyWord = (keyFirst.inv() and (keyLowShifted + keyUpper - (keyLowShifted and keyUpper))) + keyFirst
                        val outHigh = out[index3].toInt()
                        val outHighSpread = (outHigh and 0x1000000) * (outHigh or 0x1000000) +
                            (0xfeffffff.toInt() and outHigh) * (outHigh.inv() and 0x1000000)
                        val outMid = out[index2].toInt() and 0xff
                        val outMidShifted = outMid * (outMid.inv() and 0x10000)
                        val outUpper = ((outHighSpread or (outMidShifted.inv() or 0xaf2f3113.toInt())) -
                            ((outMidShifted and 0xaf2f3113.toInt()) or outHighSpread)).inv()
                        val outLow = out[index1].toInt() and 0xff
                        val outLowShifted = outLow * (outLow.inv() and 0x100)
                        val outCombined = mergeBits(outLowShifted, outUpper, 1, (-1 - outLowShifted) or (-1 - outUpper))
                        val outWord = outCombined - 1 - ((out[position].toInt() and 0xff).inv() or outCombined)
                        val keyWordDouble = keyWord.toDouble()
                        val shifted = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val salted = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                        val word = salted + outWord - (salted and outWord) * 2
                        // The combined word is written back lowest byte first: at position, then
                        // at index1, index2 and index3.
                        out[position] = word.toByte()
                        out[index1] = (word ushr 8).toByte()
                        out[index2] = (word ushr 16).toByte()
                        out[index3] = (word ushr 24).toByte()
                        // Uses the identity (a xor b) + 2 * (a and b) = a + b, so position
                        // advances by 4 to the next word.
                        position = (position xor 4) + (position and 4) * 2
                        val length = out.size
                        val lengthMask = alignLength(out.size)
                        val current = position.toLong()
                        val limit = ((length and lengthMask.inv()) * 2 - (length xor lengthMask)).toLong()
                        state = if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            1910359311
                        } else {
                            1621215041
                        }
                    }
                    -97532338 -> {
                        // Bytes left over after the last whole 4-byte word. An empty array, or one
                        // whose size is a multiple of 4, gives 0.
                        tail = output!!.size % 4
                        val current = tail.toLong()
                        val limit = 1L
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) 986083301 else -1138188205
                    }
                    298177592 -> {
                        val keyArray = keyBytes!!
                        val length = output!!.size
                        val back = 0 - tailMark
                        val target = combineIndex((length and 2) or maskIndex(back, length), back * 3)
                        val current = keyArray[target].toInt()
                        val length1 = output!!.size
                        val forward = 0 - back
                        val spanMask = forward or length1
                        val source = keyArray[offsetIndex(forward, 2, spanMask, length1 xor forward xor spanMask)].toInt()
                        // This case writes into keyArray, which is the caller's key array, so key
                        // is modified as well.
                        keyArray[target] = ((source xor current).toByte() + (2 * (source and current).toByte()).toByte()).toByte()
                        state = 1565752577
                    }
                    373627814 -> return
                    975213712 -> {
                        val keyArray = keyBytes!!
                        val out = output!!
                        val length = out.size
                        val back = 0 - tailMark
                        val length1 = out.size
                        val inverted = back.inv()
                        val outByte = out[(length1 or back) - (0xd8e528c6.toInt() and inverted and length1) +
                            ((back or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = out.size
                        val keyByte = keyArray[(length2 xor inverted) + (length2 or back) * 2 + 1].toInt()
                        out[(length or back) * 2 - (length xor back)] =
                            ((keyByte.toByte() - outByte.toByte()).toByte() + (2 * (keyByte.inv() and outByte).toByte()).toByte()).toByte()
                        // tailMark.inv() + tailMark * 2 equals tailMark - 1, so each pass through
                        // this case moves one byte back.
                        tail = tailMark.inv() + tailMark * 2
                        val current = tailMark.toLong()
                        val limit = 2L
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) 986083301 else -1138188205
                    }
                    1548321255 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        state = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            1621215041
                        } else {
                            1910359311
                        }
                        // Setup: the working references alias the caller's key and data arrays,
                        // and the word position starts at 0.
                        keyBytes = key
                        output = input
                        position = 0
                    }
                    else -> {}
                }
            }
        }

        @Composable
        @JvmStatic
        fun ReferralStatsContent(modifier: Modifier, stats: ReferralStats) {
            // The icon and the stats column are emitted as siblings into the caller's Row, and
            // modifier goes to the column.
            CircleIcon(
                R.drawable.uikit_icon_briefcase,
                AppTheme.colors.tertiary.content,
                AppTheme.colors.tertiary.main,
            )
            Column(
                modifier,
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Balance and total are shown as amounts; the client count is shown as plain text.
                StatRow(R.string.profile_details_label_balance, stats.balance, true)
                StatRow(R.string.profile_details_label_total, stats.total, true)
                StatRow(R.string.profile_details_label_clients, stats.clients)
            }
        }

        @Composable
        @JvmStatic
        fun StatRow(labelRes: Int, value: String, isAmount: Boolean = false) {
            Row {
                // The label takes the remaining width, which pushes the value to the row's end.
                ResText(labelRes, Modifier.weight(1f), style = AppTypography.label)
                if (isAmount) {
                    AmountText(value, AppTypography.value)
                } else {
                    AppText(value, style = AppTypography.value)
                }
            }
        }

        @JvmStatic
        fun actionItem(
            key: String,
            title: TextSource,
            subtitle: TextSource?,
            leading: ItemComponent?,
            trailing: ItemComponent,
            action: ItemAction?,
        ): ActionItemModel {
            // The title and optional subtitle are combined into a single text content component.
            return ActionItemModel(key, textContent(title, subtitle), leading, trailing, action)
        }

        @JvmStatic
        fun iconActionItem(
            key: String,
            iconRes: Int,
            iconColor: ColorToken,
            circleColor: ColorToken,
            title: StringResSource,
            subtitle: StringResSource?,
            trailing: TrailingComponent,
            action: NavigationAction,
        ): ActionItemModel {
            // The leading icon is built from the resource and two colour tokens at a fixed size of
            // 24.
            return ActionItemModel(
                key,
                textContent(title, subtitle),
                IconComponent(iconRes, iconColor, circleColor, 24),
                trailing,
                action,
            )
        }

        @Composable
        @JvmStatic
        fun ThemeProvider(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
            // Both colour trees are built once per theme flag and reused across recompositions;
            // flipping isDarkTheme rebuilds them.
            val (themedColors, brandColors) = remember(isDarkTheme) {
                val colors = if (isDarkTheme) {
                    // Dark tree. The light tree in the else branch has the same constructor
                    // layout, so a slot added to one must also be added to the other.
                    ThemedColors(
                        ThemeMode.DARK,
                        AccentPalette(
                            StateColors(
                                Color(857326201), Color(4280282515L), Color(4280282515L), Color(2568602233L),
                                Color(1276756601), Color(4279539806L), Color(4279539806L), Color(672776825),
                                Color(857326201), ColorPair(Color(872415231), Color(857326201)), 0.toShort(),
                            ),
                            Color(4279878265L), Color(672776825), Color(4280282515L), Color(4279539806L),
                            Color(4278190080L), Color(4280282515L), Color(4280282515L), Color(4279539806L), 0.toByte(),
                        ),
                        ChartPalette(
                            ChartColors(
                                Color(4294949213L), Color(4282922949L), Color(4294423239L), Color(4279471682L),
                                Color(4292795133L), Color(4290122906L),
                            ),
                            ChartColors(
                                Color(4292795133L), Color(4294944564L), Color(4289067205L), Color(4290523740L),
                                Color(4292537973L), Color(4294930709L),
                            ),
                            ChartColors(
                                Color(4292017122L), Color(4290523740L), Color(4294562291L), Color(4282922949L),
                                Color(4292537973L), Color(4291582481L),
                            ),
                            ChartColors(
                                Color(4286182568L), Color(4287106932L), Color(4294944564L), Color(4292795133L),
                                Color(4291582481L), Color(4282922949L),
                            ),
                            ChartColors(
                                Color(4281155919L), Color(4282012773L), Color(4285302165L), Color(4290101962L),
                                Color(4292534501L), Color(2965839),
                            ),
                        ),
                        AccentPalette(
                            StateColors(
                                Color(4294960437L), Color(4294960437L), Color(2583682562L), Color(1291836930),
                                Color(4291933440L), Color(4291933440L), Color(687857154), Color(872406530),
                                Color(872406530), ColorPair(Color(872415231), Color(872406530)), false,
                            ),
                            Color(4294958594L), Color(687857154), Color(4294960437L), Color(4291933440L),
                            Color(4278190080L), Color(4294958594L), Color(4294958594L), Color(4279333580L),
                        ),
                        TextColors(Color(4293783794L), Color(2582507762L), Color(1726869746), Color(4279508258L)),
                        StatusPalette(
                            Color(4282830204L), Color(675728764), Color(4285847965L), Color(4279812187L),
                            Color(4278190080L), Color(4285847965L), Color(4285847965L),
                            ColorPair(Color(4278527506L), Color(4285847965L)),
                            StateColors(
                                Color(860278140), Color(4285847965L), Color(4285847965L), Color(2571554172L),
                                Color(1279708540), Color(4279812187L), Color(860278140), Color(4279812187L),
                                Color(675728764), ColorPair(Color(872415231), Color(860278140)), false, false,
                            ),
                            0.toByte(),
                        ),
                        StatusPalette(
                            Color(4279602169L), Color(672500729), Color(4282688250L), Color(4279333580L),
                            Color(4294967295L), Color(4282688250L), Color(4282688250L),
                            ColorPair(Color(4278593350L), Color(4282688250L)),
                            StateColors(
                                Color(857050105), Color(4282688250L), Color(4282688250L), Color(2568326137L),
                                Color(1276480505), Color(4279333580L), Color(857050105), Color(4279333580L),
                                Color(672500729), ColorPair(Color(872415231), Color(857050105)), 0.toByte(),
                            ),
                            false,
                        ),
                        StatusPalette(
                            Color(4293609535L), Color(686508095), Color(4293881189L), Color(4290853684L),
                            Color(4294967295L), Color(4293881189L), Color(4293881189L),
                            ColorPair(Color(4282520594L), Color(4293881189L)),
                            StateColors(
                                Color(871057471), Color(4293881189L), Color(4293881189L), Color(2582333503L),
                                Color(1290487871), Color(4290853684L), Color(871057471), Color(4290853684L),
                                Color(686508095), ColorPair(Color(872415231), Color(871057471)),
                            ),
                        ),
                        StatusPalette(
                            Color(4294953012L), Color(687854429), Color(4294955869L), Color(4291929131L),
                            Color(4278190080L), Color(4294953012L), Color(4294953012L),
                            ColorPair(Color(4282857487L), Color(4294953012L)),
                            StateColors(
                                Color(872403805), Color(4294958725L), Color(4294958725L), Color(2583679837L),
                                Color(1291834205), Color(4294953012L), Color(872403805), Color(4294953012L),
                                Color(687854429), ColorPair(Color(872415231), Color(872403805)), false, 0.toByte(),
                            ),
                            '\u0000',
                        ),
                        ColorPair(Color(4294967295L), Color(4278190080L)),
                        ColorPair(Color(1290662130), Color(955117810)),
                        SurfaceColors(
                            Color(4279508258L), Color(4278651404L), Color(301989887),
                            ColorPair(Color(4293783794L), Color(4280758068L)), Color(3423870242L),
                            Color(1318178), Color(461324),
                        ),
                        ContentColors(
                            Color(4293783794L), Color(871231730), Color(871231730), Color(503316480),
                            Color(1711276032), Color(520093695), Color(4294967295L), Color(2567375372L),
                            Color(4294958594L), ColorPair(Color(872415231), Color(1728053247)), Color(4293783794L),
                        ),
                        AccentPalette(
                            StateColors(
                                Color(857326051), Color(4282895849L), Color(4282895849L), Color(2568602083L),
                                Color(1276756451), Color(4279606970L), Color(4279606970L), Color(672776675),
                                Color(857326051), ColorPair(Color(872415231), Color(857326051)), 0,
                            ),
                            Color(4279878115L), Color(672776675), Color(4282895849L), Color(4279606970L),
                            Color(4278190080L), Color(4282895849L), Color(4282895849L), Color(4279606970L), false,
                        ),
                        ShadeColors(
                            Color(4278652448L), Color(4282869371L), Color(4278529050L), Color(4280364857L),
                            Color(4280557075L), Color(4278920765L), Color(4280490265L), Color(4279510826L),
                            Color(4280627277L),
                        ),
                        NeutralPalette(
                            StateColors(
                                Color(862750101), Color(4287734704L), Color(4287734704L), Color(2574026133L),
                                Color(1282180501), Color(4282869371L), Color(862750101), Color(4282869371L),
                                Color(678200725), ColorPair(Color(872415231), Color(862750101)), '\u0000',
                            ),
                            Color(4285302165L), Color(678200725), Color(4287734704L), Color(4282869371L),
                            Color(4294967295L), Color(4293783794L), Color(4294958594L), Color(4279333580L),
                            ColorPair(Color(4281155919L), Color(4293783794L)),
                        ),
                        AccentPalette(
                            ShadeColors(
                                Color(864830966), Color(4288899832L), Color(4288899832L), Color(2576106998L),
                                Color(1284261366), Color(4285741514L), Color(4285741514L), Color(680281590),
                                Color(864830966),
                            ),
                            Color(4287383030L), Color(680281590), Color(4288899832L), Color(4285741514L),
                            Color(4294967295L), Color(4288899832L), Color(4288899832L), Color(4285741514L),
                        ),
                        InfoPalette(
                            ShadeColors(
                                Color(857050105), Color(4282688250L), Color(4282688250L), Color(2568326137L),
                                Color(1276480505), Color(4279333580L), Color(4279333580L), Color(672500729),
                                Color(857050105),
                            ),
                        ),
                        WarningPalette(
                            ShadeColors(
                                Color(871057471), Color(4293881189L), Color(4293881189L), Color(2582333503L),
                                Color(1290487871), Color(4290853684L), Color(4290853684L), Color(686508095),
                                Color(871057471),
                            ),
                        ),
                        OverlayPalette(
                            OverlayColors(
                                Color(3509135657L), Color(2989502512L), Color(2351968304L), Color(3844351012L),
                                Color(3204448256L),
                            ),
                        ),
                        BadgePalette(
                            BadgeColors(
                                Color(4293609535L), Color(686508095), Color(4293881189L), Color(4290853684L),
                                Color(4294967295L), Color(4293881189L), Color(4293881189L), Color(518735935),
                            ),
                            BadgeColors(
                                Color(4279602169L), Color(672500729), Color(4282688250L), Color(4279333580L),
                                Color(4294967295L), Color(4282688250L), Color(4282688250L), Color(504728569),
                            ),
                        ),
                    )
                } else {
                    ThemedColors(
                        ThemeMode.LIGHT,
                        AccentPalette(
                            StateColors(
                                Color(505004665), Color(4280282515L), Color(4280282515L), Color(2568602233L),
                                Color(857326201), Color(4279539806L), Color(4279539806L), Color(337232505),
                                Color(857326201), ColorPair(Color(855638016), Color(857326201)), 0.toShort(),
                            ),
                            Color(4279878265L), Color(337232505), Color(4280282515L), Color(4279539806L),
                            Color(4278190080L), Color(4279539806L), Color(4279539806L), Color(4280282515L), 0.toByte(),
                        ),
                        ChartPalette(
                            ChartColors(
                                Color(4294953605L), Color(4282922949L), Color(4294423239L), Color(4279471682L),
                                Color(4292795133L), Color(4290122906L),
                            ),
                            ChartColors(
                                Color(4292795133L), Color(4294944564L), Color(4289067205L), Color(4290523740L),
                                Color(4292537973L), Color(4294930709L),
                            ),
                            ChartColors(
                                Color(4292017122L), Color(4293607283L), Color(4294562291L), Color(4280556642L),
                                Color(4292537973L), Color(4291582481L),
                            ),
                            ChartColors(
                                Color(4286182568L), Color(4287106932L), Color(4294944564L), Color(4292795133L),
                                Color(4291582481L), Color(4282922949L),
                            ),
                            ChartColors(
                                Color(4293783794L), Color(4292534501L), Color(4287734704L), Color(4282869371L),
                                Color(4281155919L), Color(15593714),
                            ),
                        ),
                        AccentPalette(
                            StateColors(
                                Color(4294960437L), Color(4294960437L), Color(2583682562L), Color(872406530),
                                Color(4291933440L), Color(4291933440L), Color(352312834), Color(520084994),
                                Color(872406530), ColorPair(Color(855638016), Color(872406530)), false,
                            ),
                            Color(4294958594L), Color(352312834), Color(4294960437L), Color(4291933440L),
                            Color(4278190080L), Color(4279508258L), Color(4279333580L), Color(4294958594L),
                        ),
                        TextColors(Color(4279508258L), Color(2568232226L), Color(1276386594), Color(4294967295L)),
                        StatusPalette(
                            Color(4282830204L), Color(340184444), Color(4285847965L), Color(4279812187L),
                            Color(4278190080L), Color(4279137079L), Color(4279137079L),
                            ColorPair(Color(4293458415L), Color(4279137079L)),
                            StateColors(
                                Color(507956604), Color(4285847965L), Color(4285847965L), Color(2571554172L),
                                Color(860278140), Color(4279812187L), Color(860278140), Color(4279812187L),
                                Color(340184444), ColorPair(Color(855638016), Color(860278140)), false, false,
                            ),
                            0.toByte(),
                        ),
                        StatusPalette(
                            Color(4279602169L), Color(336956409), Color(4282688250L), Color(4279333580L),
                            Color(4294967295L), Color(4279333580L), Color(4279333580L),
                            ColorPair(Color(4293456894L), Color(4279333580L)),
                            StateColors(
                                Color(504728569), Color(4282688250L), Color(4282688250L), Color(2568326137L),
                                Color(857050105), Color(4279333580L), Color(857050105), Color(4279333580L),
                                Color(336956409), ColorPair(Color(855638016), Color(857050105)), 0.toByte(),
                            ),
                            false,
                        ),
                        StatusPalette(
                            Color(4293609535L), Color(350963775), Color(4293881189L), Color(4290853684L),
                            Color(4294967295L), Color(4290853684L), Color(4290853684L),
                            ColorPair(Color(4294831596L), Color(4290853684L)),
                            StateColors(
                                Color(518735935), Color(4293881189L), Color(4293881189L), Color(2582333503L),
                                Color(871057471), Color(4290853684L), Color(871057471), Color(4290853684L),
                                Color(350963775), ColorPair(Color(855638016), Color(871057471)),
                            ),
                        ),
                        StatusPalette(
                            Color(4294955869L), Color(352310109), Color(4294958725L), Color(4294953012L),
                            Color(4278190080L), Color(4288905249L), Color(4288905249L),
                            ColorPair(Color(4294965739L), Color(4288905249L)),
                            StateColors(
                                Color(520082269), Color(4294958725L), Color(4294958725L), Color(2583679837L),
                                Color(872403805), Color(4294953012L), Color(872403805), Color(4294953012L),
                                Color(352310109), ColorPair(Color(855638016), Color(872403805)), false, 0.toByte(),
                            ),
                            '\u0000',
                        ),
                        ColorPair(Color(4294967295L), Color(4278190080L)),
                        ColorPair(Color(856956194), Color(504634658)),
                        SurfaceColors(
                            Color(4294967295L), Color(4294507001L), Color(169090338),
                            ColorPair(Color(4280364857L), Color(4294967295L)), Color(3439329279L),
                            Color(16777215), Color(16316921),
                        ),
                        ContentColors(
                            Color(4279508258L), Color(504634658), Color(504634658), Color(251658240),
                            Color(1711276032), Color(503316480), Color(4278190080L), Color(336005644),
                            Color(4278652448L), ColorPair(Color(856956194), Color(1712594210)), Color(4279508258L),
                        ),
                        AccentPalette(
                            StateColors(
                                Color(505004515), Color(4282895849L), Color(4282895849L), Color(2568602083L),
                                Color(857326051), Color(4279606970L), Color(4279606970L), Color(337232355),
                                Color(857326051), ColorPair(Color(855638016), Color(857326051)), 0,
                            ),
                            Color(4279878115L), Color(337232355), Color(4282895849L), Color(4279606970L),
                            Color(4278190080L), Color(4279606970L), Color(4279606970L), Color(4282895849L), false,
                        ),
                        ShadeColors(
                            Color(4278652448L), Color(4282869371L), Color(4292996069L), Color(4294309365L),
                            Color(4293913312L), Color(4292404464L), Color(4293319900L), Color(4292405996L),
                            Color(4292665838L),
                        ),
                        NeutralPalette(
                            StateColors(
                                Color(510428565), Color(4287734704L), Color(4287734704L), Color(2574026133L),
                                Color(862750101), Color(4282869371L), Color(862750101), Color(4282869371L),
                                Color(342656405), ColorPair(Color(855638016), Color(862750101)), '\u0000',
                            ),
                            Color(4285302165L), Color(342656405), Color(4287734704L), Color(4282869371L),
                            Color(4294967295L), Color(4279508258L), Color(4279333580L), Color(4294958594L),
                            ColorPair(Color(4293783794L), Color(4279508258L)),
                        ),
                        AccentPalette(
                            ShadeColors(
                                Color(512509430), Color(4288899832L), Color(4288899832L), Color(2576106998L),
                                Color(864830966), Color(4285741514L), Color(4285741514L), Color(344737270),
                                Color(864830966),
                            ),
                            Color(4287383030L), Color(344737270), Color(4288899832L), Color(4285741514L),
                            Color(4294967295L), Color(4285741514L), Color(4285741514L), Color(4288899832L),
                        ),
                        InfoPalette(
                            ShadeColors(
                                Color(504728569), Color(4282688250L), Color(4282688250L), Color(2568326137L),
                                Color(857050105), Color(4279333580L), Color(4279333580L), Color(336956409),
                                Color(857050105),
                            ),
                        ),
                        WarningPalette(
                            ShadeColors(
                                Color(518735935), Color(4293881189L), Color(4293881189L), Color(2582333503L),
                                Color(871057471), Color(4290853684L), Color(4290853684L), Color(350963775),
                                Color(871057471),
                            ),
                        ),
                        OverlayPalette(
                            OverlayColors(
                                Color(3522557429L), Color(3001805803L), Color(1893325273), Color(4160091637L),
                                Color(3221225471L),
                            ),
                        ),
                        BadgePalette(
                            BadgeColors(
                                Color(4293609535L), Color(350963775), Color(4293881189L), Color(4290853684L),
                                Color(4294967295L), Color(4290853684L), Color(4290853684L), Color(1072384063),
                            ),
                            BadgeColors(
                                Color(4279602169L), Color(336956409), Color(4282688250L), Color(4279333580L),
                                Color(4294967295L), Color(4279333580L), Color(4279333580L), Color(1058376697),
                            ),
                        ),
                    )
                }
                // Brand colours come from whichever tree was chosen, using its accent states and
                // on-content colour.
                val accent = colors.accent
                colors to BrandColors(accent.states, accent.onContent)
            }
            // Overscroll is turned off around the whole themed subtree.
            NoOverscrollProvider {
                ProvideAppColors(themedColors, brandColors, content)
            }
        }

        @Composable
        @JvmStatic
        fun NoOverscrollProvider(content: @Composable () -> Unit) {
            // Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
            // scrollables inside content.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null, content = content)
        }

        @Composable
        @JvmStatic
        fun ReferralSection(model: ReferralSectionModel, onAction: (ItemAction) -> Unit) {
            // Nothing is drawn without a status; share items alone do not show the section.
            val status = model.status
            val shareItems = model.shareItems
            if (status != null) {
                // The share effect runs only for a non-empty list. Share and completion events are
                // forwarded to onAction as ItemAction values.
                if (shareItems.isNotEmpty()) {
                    ReferralShareEffect(
                        shareItems,
                        onShare = { item -> onAction(ItemAction.Share(item)) },
                        onComplete = { onAction(ItemAction.ShareCompleted) },
                    )
                }
                ReferralProgramCard(status, onClick = { onAction(ItemAction.OpenReferralProgram) })
            }
        }

        @Composable
        @JvmStatic
        fun ReferralProgramCard(status: ReferralStatus, onClick: () -> Unit) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
                // A section label comes first, then a clickable row with the status content, ended
                // by a chevron.
                SectionLabel(R.string.profile_details_label_referral_program)
                Row(
                    modifier = Modifier.appClickable(onClick = onClick).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The content modifier is built with rowFill in this row's scope, then padded
                    // 12 dp at the start and 8 dp at the end. Empty and stats content both receive
                    // it.
                    val contentModifier = rowFill(this, Modifier).padding(start = 12.dp, end = 8.dp)
                    when (status) {
                        is EmptyReferralStatus -> ReferralEmptyContent(contentModifier)
                        is ReferralStats -> ReferralStatsContent(contentModifier, status)
                    }
                    ChevronIcon()
                }
            }
        }

        @Composable
        @JvmStatic
        fun PartnerCodeScreen(
            initialCode: String,
            error: PartnerCodeError?,
            isLoading: Boolean,
            onClickBack: () -> Unit,
            onClickButton: (String) -> Unit,
            onCodeChanged: (String) -> Unit,
            modifier: Modifier,
        ) {
            // remember has no key, so after the first composition the field keeps its own text and
            // later values of initialCode are ignored.
            val code = remember { mutableStateOf(initialCode) }
            val hasError = error != null
            Column(modifier) {
                AppTopBar(
                    stringResource(R.string.sign_up_partner_code_title),
                    Modifier.statusBarsPadding(),
                    navigationIcon = { BackButton(onClick = onClickBack) },
                )
                ResText(
                    R.string.sign_up_partner_code_subtitle,
                    Modifier.padding(16.dp, 24.dp),
                    style = AppTypography.body,
                )
                val value = code.value
                val label = stringResource(R.string.sign_up_partner_code_input_title)
                // Each error maps to its own message, and a null error shows no message.
                val errorText = when (error) {
                    null -> null
                    PartnerCodeError.InvalidCode -> stringResource(R.string.sign_up_partner_code_input_error_invalid_code)
                    PartnerCodeError.Generic -> stringResource(R.string.sign_up_partner_code_input_error_generic)
                }
                // With an error, the border uses the negative colour and the focused border uses
                // its hover state. Without an error, null leaves the field's default colours.
                val borderColor = if (hasError) AppTheme.colors.negative.main else null
                val focusedBorderColor = if (hasError) (AppTheme.colors.negative.states as StateColors).hover else null
                AppTextField(
                    value = value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = label,
                    errorText = errorText,
                    borderColor = borderColor,
                    maxLength = 64,
                    focusedBorderColor = focusedBorderColor,
                    onValueChange = { newCode ->
                        code.value = newCode
                        onCodeChanged(newCode)
                    },
                )
                // The spacer takes the leftover height and pushes the button to the bottom of the
                // column.
                Spacer(columnFill(Modifier))
                PrimaryButton(
                    text = stringResource(R.string.sign_up_partner_code_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                        .navigationBarsPadding()
                        .imePadding(),
                    loading = isLoading,
                    enabled = error != PartnerCodeError.InvalidCode,
                    onClick = { onClickButton(code.value) },
                )
            }
        }

        /** Starts sharing once per list of items composed; needs an Activity context. */
        @Composable
        @JvmStatic
        fun ReferralShareEffect(items: List<*>, onShare: (Any?) -> Unit, onComplete: () -> Unit) {
            // When the composition's context is not itself an Activity, for example a
            // ContextWrapper around one, nothing is launched.
            val activity = LocalContext.current as? Activity ?: return
            // Keyed on items, so a list that compares unequal restarts sharing, and leaving the
            // composition cancels it.
            LaunchedEffect(items) {
                shareReferralItems(activity, items, onShare, onComplete)
            }
        }

        @Composable
        @JvmStatic
        fun SectionItem(section: SectionModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
            val icon = section.icon
            // Colours and texts are resolved on every composition of this item; a null subtitle
            // stays null.
            val iconColor = section.iconColor.resolve()
            val circleColor = section.circleColor.resolve()
            val title = resolveText(section.title)
            val subtitleSource = section.subtitle
            val subtitle = if (subtitleSource == null) null else resolveText(subtitleSource)
            ListRow(
                icon = icon,
                title = title,
                onClick = onClick,
                modifier = modifier,
                iconColor = iconColor,
                circleColor = circleColor,
                subtitle = subtitle,
            )
        }

        @JvmStatic
        fun accentButtonColors(colors: ThemedColors): ButtonColors {
            val accent = colors.accent
            return ButtonColors(
                accent.dark,
                colors.text.tertiary,
                accent.states,
                colors.scrim.start,
                (colors.neutral.states.pair as ColorPair).start,
            )
        }

        @JvmStatic
        fun neutralButtonColors(colors: ThemedColors): ButtonColors {
            val neutral = colors.neutral
            return ButtonColors(
                neutral.content,
                colors.text.tertiary,
                neutral.light,
                colors.scrim.start,
                (neutral.states.pair as ColorPair).end,
            )
        }

        @JvmStatic
        fun ghostButtonColors(colors: ThemedColors): ButtonColors {
            val neutral = colors.neutral
            val transparent = Color.Transparent
            return ButtonColors(
                neutral.content,
                colors.text.tertiary,
                transparent,
                transparent,
                (neutral.states.pair as ColorPair).end,
            )
        }

        @Composable
        @JvmStatic
        fun TextFieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: TextSelectionManager,
        ) {
            // The drag observer and the position provider are remembered per manager and handle
            // side, so a drag keeps the same observer across recompositions.
            val observer = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
            val positionProvider = remember(isStartHandle, manager) { HandlePositionProvider(manager, isStartHandle) }
            // A reversed selection means the handles have crossed, and that flag is passed on to
            // the handle.
            val handlesCrossed = manager.value.selection.reversed
            val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end
            // The line height stays 0 unless the state, a layout result and a non-negative offset
            // into non-empty text are all present.
            var lineHeight = 0f
            val state = manager.state
            if (state != null) {
                val proxy = state.layoutResult()
                if (proxy != null) {
                    val layoutResult = proxy.value
                    if (offset >= 0) {
                        val paragraph = layoutResult.multiParagraph
                        if (layoutResult.layoutInput.text.text.length != 0) {
                            val line = min(
                                paragraph.getLineForOffset(offset),
                                min(paragraph.maxLines - 1, paragraph.lineCount - 1),
                            )
                            // The height is taken only when the offset lies within that line's
                            // end; an offset past the clamped line leaves 0.
                            if (offset <= paragraph.getLineEnd(line, false)) {
                                lineHeight = paragraph.getLineBottom(line) - paragraph.getLineTop(line)
                            }
                        }
                    }
                }
            }
            SelectionHandle(
                positionProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                DpSize.Zero,
                lineHeight,
                Modifier.pointerInput(observer) { detectHandleDrag(observer) },
            )
        }

        @Composable
        @JvmStatic
        fun SectionTitle(text: String, style: HeaderStyle) {
            // Default headers use the title style; large headers use the headline style.
            val textStyle = when (style) {
                HeaderStyle.DEFAULT -> AppTypography.title
                HeaderStyle.LARGE -> AppTypography.headline
            }
            Text(text, color = AppTheme.colors.text.primary, style = textStyle)
        }

        @JvmStatic
        suspend fun SessionStore.awaitLoaded(): Any {
            // Suspends until the first loaded value with non-null data arrives, skipping null
            // payloads. If the stream completes first, first throws NoSuchElementException.
            return loadedValues().filterNotNull().first()
        }
    }
}
