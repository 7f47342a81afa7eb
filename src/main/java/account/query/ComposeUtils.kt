@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package account.query

import accountscreen.AccountScreenLambda
import accountstate.OpenAccountState
import actions.ActionModel
import actions.ItemClick
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.LayoutWeightElement
import attrs.ThemeAttrs
import bannersection.BannerSections
import benefits.BenefitBanner
import benefits.BenefitCard
import benefits.BenefitItem
import benefits.BenefitNote
import benefits.BenefitRow
import benefits.BenefitTile
import benefits.BenefitsContent
import benefits.BenefitsList
import benefits.BenefitsListRestart
import benefits.BenefitsLoading
import benefits.BenefitsViewState
import benefits.SwapFreeBenefit
import buttons.ButtonModel
import buttons.ButtonRestart
import buttonstyle.ButtonSize
import buttonstyle.ButtonType
import buttonstyle.IconButtonSize
import buttonstyle.IconButtonType
import callbacks.FocusChange
import callbacks.SwapFreeRestart
import checks.Errors
import clicks.ContinueClick
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.checkview.CheckView
import common.CommonUi
import confirm.ConfirmDialogLambda
import core.Failure
import core.UnexpectedBranchError
import corner.CornerTreatment
import density.DensityCompat
import drawing.GraphicsLayer
import expansion.ExpandedState
import extensions.DrawableUtils
import extensions.IntOps
import extensions.ViewUtils
import flow.StateFlowImpl
import funded.FeatureRowRestart
import funded.FundedScreenRestart
import funded.FundedState
import graphics.Brush
import graphics.Color
import graphics.GraphicsContext
import graphics.Shapes
import graphics.SolidColorBrush
import groups.GroupHelpers
import iconbutton.IconButtonDimensions
import iconbutton.IconButtonRestart
import iconbutton.IconButtonStyle
import icons.IconImage
import images.Images
import input.TextFieldValue
import input.Transformations
import input.VisualTransformation
import inputfield.InputBoxRestart
import inputfield.InputFieldRestart
import inputfield.InputHeaderRestart
import insets.InsetModifiers
import io.sentry.instrumentation.file.g_2
import io.sentry.Sentry
import items.Item
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.Serializable
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import labels.LabelStyle
import lambda.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.PaddingValues
import layout.RowPolicies
import limits.LengthLimitedChange
import loading.KeyedLoader
import material.BenefitsContentRestart
import material.DividerRestart
import material.Icons
import material.Texts
import materialshape.CutCornerTreatment
import materialshape.MaterialShapeDrawable
import materialshape.RoundedCornerTreatment
import mathutil.BitOps
import model.Entry
import modelrestart.ButtonClick
import modelrestart.ModelRestart
import names.ClassId
import names.FqName
import node.ConsumerNode
import node.NodeLocals
import node.NodeSetters
import node.NodeTask
import noop.NoOpAction
import notes.NoteSections
import placeholder.PlaceholderRestart
import platform.PlatformLocals
import rendering.RendererImpl
import rendering.RendererOptions
import requests.Request
import resources.Painters
import resources.Strings
import restarts.SectionRestart
import rows.InfoRows
import rowsection.RowSections
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import scope.Scope
import screenrestart.ScreenRestart
import scroll.Scrolling
import shapes.RoundedCornerShape
import shapes.RoundedShapes
import showmore.ShowMoreClick
import sqlite.DatabaseRef
import sqlite.DatabaseWrapper
import state.LoadState
import style.TextAlign
import style.TextUnits
import swapfree.SwapFreeContent
import app.dispatch5.AnnotatedString
import text.TextRanges
import app.dispatch5.TextStyle
import textfield.BasicTextFields
import textfield.KeyboardActions
import textfield.KeyboardOptions
import textfield.LayoutCallback
import textmodel.TextModel
import textres.TextModels
import texts.AppText
import theme.AppTheme
import toggles.ToggleClick
import typography.Type
import androidx.compose.ui.Alignment
import app.ui4.BaseModifier
import app.ui4.Modifier
import androidx.compose.ui.materialize
import app.compat.ViewApi21
import app.compat.ViewCompat
import view.Api31Helper
import view.GestureInsets
import view.ViewConfig
import widgets.LoadingPlaceholder

/**
 * Subclasses receive item add, remove and selection events and text changes. shouldShow is the
 * only member with a body, and it accepts every Entry unless it is overridden.
 */
abstract class ComposeUtils {
    open fun shouldShow(item: Entry): Boolean = true

    abstract fun onItemAdded(item: Item)

    abstract fun onItemRemoved(item: Item)

    abstract fun onItemSelected(item: Item)

    abstract fun onTextChanged(text: String)

    companion object {
        // Decides at each call whether to wrap the stream, so turning tracing on or off affects
        // only streams created afterwards. When tracing is off, the caller's stream comes back as
        // the same object, and a null stream stays null.
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun wrapFileOutputWithPath(
            file: File?,
            stream: FileOutputStream?,
            append: Boolean,
        ): FileOutputStream? {
            // The tracing flag is read from the current Sentry scopes' options at call time, not
            // cached in a field.
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                return g_2(g_2.b(file, stream, append))
            } else {
                return stream
            }
        }

        // Same gate as wrapFileOutputWithPath, but the stream comes first and the file second. The
        // append argument passed on is always false.
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun wrapFileOutputFile(stream: FileOutputStream?, file: File?): FileOutputStream? {
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                return g_2(g_2.b(file, stream, false))
            } else {
                return stream
            }
        }

        // Works like the other wrappers, but takes a path name instead of a File.
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun wrapFileOutputName(stream: FileOutputStream?, name: String?): FileOutputStream? {
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                // A null name is passed on as a null File rather than turned into File(null),
                // which would throw.
                return g_2(g_2.b(if (name != null) File(name) else null, stream, true))
            } else {
                return stream
            }
        }

        // Type 1 selects cut corners. Type 0 and every other value, including negative ones, fall
        // back to rounded corners, so an unknown code never throws.
        @JvmStatic
        fun createEasingByType(type: Int): CornerTreatment {
            when (type) {
                0 -> return RoundedCornerTreatment()
                1 -> return CutCornerTreatment()
                else -> return RoundedCornerTreatment()
            }
        }

        // Builds a ViewConfig from a fresh DensityCompat and the system gesture insets. On older
        // platforms the insets are zero.
        @JvmStatic
        fun createViewConfig(context: Context): ViewConfig {
            val densityCompat = DensityCompat()
            context.applicationContext
            // The Api31Helper lookup is reached only on Android S (API 31) and above; below that
            // the inset value is 0.
            val systemGestureInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Api31Helper.INSTANCE.gestureInsets(context) else 0
            val viewSystemGestureInsets = GestureInsets(systemGestureInsets)
            val displaySize = ViewConfig(densityCompat, viewSystemGestureInsets)
            return displaySize
        }

        // Runs the task and swallows only Exceptions whose message mentions mViewFlags or
        // LayoutNode. Every other Exception is rethrown unchanged. Throwables that are not
        // Exceptions, such as Errors, are never caught here.
        @JvmStatic
        fun runIgnoringViewErrors(task: NodeTask) {
            try {
                task.execute()
            } catch (e: Exception) {
                // A null message becomes an empty string, which contains neither marker, so
                // exceptions without a message are always rethrown.
                val message = e.message ?: ""
                if (!message.contains("mViewFlags") && !message.contains("LayoutNode")) {
                    throw e
                }
            }
        }

        // Splits a slash-separated class path into a package and a relative class name. For
        // "kotlin/collections/Map.Entry", the package is kotlin.collections and the relative name
        // is Map.Entry.
        @JvmStatic
        fun parseClassId(string: String, isLocal: Boolean): ClassId {
            // A backquoted segment may itself contain slashes, so the backward search for the last
            // slash starts at the first backquote instead of at the end of the string.
            val quoteIndex = string.indexOf('`')
            // Example: for "a/b/`c/d`", quoteIndex is 4 and the search finds the slash at 3. The
            // package becomes a.b and the relative name becomes c/d once the backquotes are
            // removed.
            val slashPos = string.lastIndexOf("/", if (quoteIndex == -1) string.length else quoteIndex)

            var packageName = ""
            val relativeName: String
            // With no slash before the first backquote, the whole string, minus its backquotes,
            // becomes the relative name and the package name stays as initialised.
            if (slashPos == -1) {
                relativeName = string.replace("`", "")
            } else {
                // Only the package part turns slashes into dots. The relative part keeps any
                // slashes that were inside backquotes.
                packageName = string.substring(0, slashPos).replace('/', '.')
                relativeName = string.substring(slashPos + 1).replace("`", "")
            }
            // isLocal is passed through untouched; this method never derives it from the string.
            return ClassId(FqName(packageName), FqName(relativeName), isLocal)
        }

        // annotationType() gives the declared annotation interface, not the runtime proxy class
        // that implements it, so the result matches the annotation as written in source.
        @JvmStatic
        fun annotationKClass(annotation: Annotation): KClass<*> {
            return javaClassToKClass((annotation as java.lang.annotation.Annotation).annotationType())
        }

        // Throws ClassCastException for any KClass that is not a ClassBasedDeclarationContainer.
        // As with .java, Int::class gives the primitive int class.
        @JvmStatic
        fun kClassToJavaClass(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        // Maps a primitive class to its boxed wrapper, so Int::class becomes java.lang.Integer.
        // Non-primitive classes, such as String, are returned unchanged.
        @JvmStatic
        fun kClassToJavaObjectType(kClass: KClass<*>): Class<*> {
            var jClass: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            // Reference types leave here, so the name switch below only ever sees the nine
            // primitive names, void included.
            if (!jClass.isPrimitive) return jClass

            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass
        }

        // The reverse of kClassToJavaObjectType. A wrapper class maps to its primitive TYPE, so
        // java.lang.Integer becomes int. A class that is already primitive is returned as is.
        @JvmStatic
        fun kClassToJavaPrimitiveType(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) return jClass

            // Any class that is neither primitive nor one of the nine wrappers, for example
            // String, yields null rather than throwing.
            when (jClass.name) {
                "java.lang.Byte" -> return java.lang.Byte.TYPE
                "java.lang.Character" -> return java.lang.Character.TYPE
                "java.lang.Short" -> return java.lang.Short.TYPE
                "java.lang.Integer" -> return java.lang.Integer.TYPE
                "java.lang.Float" -> return java.lang.Float.TYPE
                "java.lang.Long" -> return java.lang.Long.TYPE
                "java.lang.Double" -> return java.lang.Double.TYPE
                "java.lang.Boolean" -> return java.lang.Boolean.TYPE
                "java.lang.Void" -> return java.lang.Void.TYPE
                else -> return null
            }
        }

        // Uses the standard kotlin extension, so primitive and wrapper Java classes both map to
        // the same Kotlin class.
        @JvmStatic
        fun javaClassToKClass(javaClass: Class<*>): KClass<*> {
            return javaClass.kotlin
        }

        // Returns the selected text with its annotations kept. min and max order the selection
        // ends, so a backward selection from 5 to 2 still yields subSequence(2, 5).
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            // A collapsed selection, where the cursor sits at one spot, gives min equal to max and
            // therefore an empty sequence.
            val min = TextRanges.min(value.selection)
            val max = TextRanges.max(value.selection)
            return value.annotatedString.subSequence(min, max)
        }

        // Starts at the later selection end, so a selected range is never included in the text
        // after the cursor.
        @JvmStatic
        fun getTextAfterCursor(value: TextFieldValue, length: Int): AnnotatedString {
            val start = TextRanges.max(value.selection)
            // The end is clamped to the text length. With 10 characters, a selection end of 7 and
            // length 5, the slice is 7 to 10, not 7 to 12.
            val end = minOf(TextRanges.max(value.selection) + length, value.annotatedString.text.length)
            return value.annotatedString.subSequence(start, end)
        }

        // Mirrors getTextAfterCursor and ends at the earlier selection end, so the selected text
        // is never part of the result.
        @JvmStatic
        fun getTextBeforeCursor(value: TextFieldValue, length: Int): AnnotatedString {
            // The start is clamped at 0. With the selection starting at 3 and length 5, the slice
            // is 0 to 3.
            val start = maxOf(0, TextRanges.min(value.selection) - length)
            val end = TextRanges.min(value.selection)
            return value.annotatedString.subSequence(start, end)
        }

        // Keeps at most one wrapper per DatabaseRef. The cached wrapper is reused only while it
        // still wraps the same database, as compared with ==.
        @JvmStatic
        fun getOrCreateDatabaseHolder(
            refHolder: DatabaseRef,
            sqLiteDatabase: SQLiteDatabase,
        ): DatabaseWrapper {
            val existingHolder = refHolder.wrapper
            // A wrapper created for an earlier database instance is never reused for a new one; it
            // is replaced below.
            if (existingHolder != null && existingHolder.database == sqLiteDatabase) {
                return existingHolder
            }
            // The previous wrapper, if any, is only dropped from the ref. This method does not
            // close it.
            val newHolder = DatabaseWrapper(sqLiteDatabase)
            refHolder.wrapper = newHolder
            return newHolder
        }

        // Makes the AnimatorSet last as long as its longest child. Children with start delays
        // would otherwise not set the set's total length.
        @JvmStatic
        fun playAnimatorsTogether(
            set: AnimatorSet,
            items: ArrayList<Animator>,
        ) {
            // Each child ends at startDelay plus duration. For children (delay 0, duration 300)
            // and (delay 100, duration 250), the total is 350.
            var totalDuration = 0L
            val count = items.size
            for (i in 0 until count) {
                val anim = items[i]
                totalDuration = maxOf(totalDuration, anim.startDelay + anim.duration)
            }

            // A no-op animator that spans the whole set, so the set lasts as long as its longest child
            val fakeAnim = ValueAnimator.ofInt(0, 0)
            // An empty list gives a total of 0, so the filler animator has zero duration.
            fakeAnim.setDuration(totalDuration)
            // This mutates the caller's list: it grows by one, and the filler sits at index 0
            // after the call.
            items.add(0, fakeAnim)
            // playTogether receives the filler together with the real animators.
            set.playTogether(items)
        }

        // Marks a KeyedLoader as loading or finished. Loading goes through a compare-and-set loop
        // on the loader's state flow. Finishing goes through loader.complete.
        @JvmStatic
        fun setLoadingFlag(loader: KeyedLoader, isLoading: Boolean) {
            // Only the loading path writes the state directly. The finishing path leaves the state
            // to loader.complete.
            if (isLoading) {
                val execution = Unit
                // Assumes loader.state is a StateFlowImpl. Any other implementation fails this
                // cast with ClassCastException.
                val stateFlow = loader.state as StateFlowImpl
                var oldState: Any?
                var newState: LoadState?
                do {
                    // The loop rereads the current value on every attempt and retries when another
                    // writer changed it between the read and compareAndSet. A state that is
                    // already unsettled under the Unit key is kept and written back as is.
                    oldState = stateFlow.getValue()
                    newState = oldState as LoadState?
                    if (newState == null || newState.key != execution || newState.settled) {
                        // The failure carried into the fresh state prefers the current error and
                        // falls back to lastError. When there was no previous state, the carried
                        // failure is null.
                        var wrappedReason: Failure? = newState?.error
                        if (wrappedReason == null) {
                            wrappedReason = newState?.lastError
                        }
                        // The carried failure goes in the last constructor position, the error
                        // slot is null, and the key is Unit.
                        newState = LoadState(execution, false, null, wrappedReason)
                    }
                } while (!stateFlow.compareAndSet(oldState, newState))
                return
            }
            // loader.complete decides what the finished state looks like. This method adds nothing
            // beyond passing Unit.
            loader.complete(Unit)
        }

        // Sets the shape drawable's parentAbsoluteElevation to the sum of its ancestors'
        // elevations. This only happens when the drawable has an elevation overlay with the theme
        // overlay enabled.
        @JvmStatic
        fun updateScrollOffset(
            view: View,
            visualizer: MaterialShapeDrawable,
        ) {
            val timeline = visualizer.drawableState.elevationOverlay
            // With no overlay, or with the overlay disabled, the method returns without walking
            // the view tree.
            if (timeline != null && timeline.themeOverlayEnabled) {
                var parent: ViewParent? = view.parent
                // Example: a view inside parents with elevations 2f and 4f gets a sum of 6f. The
                // walk stops at the first parent that is not a View.
                var newScrollOffset = 0.0f
                // Sum the elevations of all ancestor views
                while (parent is View) {
                    val viewStates = ViewCompat.states
                    newScrollOffset += ViewApi21.getElevation(parent)
                    parent = parent.parent
                }
                val initialData = visualizer.drawableState
                // updateZ runs only when the sum actually changed, so repeated calls with an
                // unchanged hierarchy trigger no redraw work.
                if (initialData.parentAbsoluteElevation != newScrollOffset) {
                    initialData.parentAbsoluteElevation = newScrollOffset
                    visualizer.updateZ()
                }
            }
        }

        // Splits a top-level name into a package and a short name. For a.b.C, the package part is
        // a.b and the relative name is C.
        @JvmStatic
        fun toClassIdOfTopLevel(topLevelFqName: FqName): ClassId {
            return ClassId(topLevelFqName.parent(), topLevelFqName.fqName.shortName())
        }

        // Creates a graphics layer for the block and gives it back afterwards. The block must not
        // keep the layer once it returns.
        @JvmStatic
        fun withDrawScopeBlock(
            node: ConsumerNode,
            block: (GraphicsLayer) -> Unit,
        ) {
            // The GraphicsContext comes from the node's composition local. If that local holds
            // something else, this cast throws.
            val graphicsContext = NodeLocals.currentValueOf(node, PlatformLocals.GRAPHICS_CONTEXT) as GraphicsContext
            val layer = graphicsContext.createLayer()
            try {
                block(layer)
            } finally {
                // The layer is released even when the block throws, so a failing draw never leaks
                // a layer.
                graphicsContext.releaseLayer(layer)
            }
        }

        // Shows a resource string with a LabelStyle. titleRes uses changed bits 1 to 3 and
        // modifier uses bits 4 to 6.
        @JvmStatic
        fun ConfigSection(titleRes: Int, changed: Int, composer: Composer, modifier: Modifier) {
            val c = composer as Composer
            // The group key is fixed, so the composer can match this call's slots between
            // compositions.
            c.startRestartGroup(1221882588)
            // When the caller already supplied bits for titleRes (a nonzero slot), they are
            // trusted. Only an empty slot makes the composer compare the value, giving 4 for
            // different and 2 for same.
            var flags = if ((changed and 6) == 0) ((if (c.changed(titleRes)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changed(modifier)) 32 else 16)
            }
            // (flags and 0x13) equals 18 only when both parameters are marked same and bit 0, the
            // forced-recompose bit, is clear. Only then may shouldExecute choose to skip.
            if (c.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                // The modifier's bits move up from 0x70 to 0x380, the third parameter position,
                // because the callee takes the modifier as its third argument.
                io.sentry.config.a_2.b(
                    Strings.get(c, titleRes), LabelStyle(), modifier, null, null, false, c,
                    (flags shl 3) and 0x380, 120,
                )
            } else {
                c.skipToGroupEnd()
            }
            // endRestartGroup returns null when no restart is needed. Otherwise the lambda replays
            // this call with the same arguments and the original changed value.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(titleRes, modifier, changed))
            }
        }

        // Builds the options, lets the lambda configure them, then sets locked before handing them
        // to RendererImpl. The lambda therefore always sees an unlocked instance.
        @JvmStatic
        fun createConfigFromOptions(changeOptions: RendererOptions.() -> Unit): RendererImpl {
            val options = RendererOptions()
            changeOptions(options)
            options.locked = true

            val config = RendererImpl(options)
            return config
        }

        // Remembers an expanded-state function and two click handlers, then draws
        // FeatureBenefitsContent. The three remembered slots are read in a fixed order: expanded,
        // toggle, show-more.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun FeatureBenefitsSection(
            viewState: BenefitsViewState,
            onSwapFreeClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(1519893489)
            // viewState uses bits 1 to 3 and onSwapFreeClick uses bits 4 to 6. Lambdas are
            // compared with changedInstance rather than changed.
            var flags = if ((changed and 6) == 0) ((if (c.changed(viewState)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changedInstance(onSwapFreeClick)) 32 else 16)
            }
            // Same skip test as ConfigSection: both parameters must be marked same and
            // recomposition must not be forced.
            if (c.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                val content = viewState.content
                // True only when the bits for viewState read 4 (different), so the expanded state
                // is rebuilt whenever a new view state arrives.
                val stateChanged = (flags and 0xe) == 4
                var expanded = c.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                // The empty marker means the slot has never been written, which is the case on
                // first composition, so an ExpandedState is created then too.
                if (stateChanged || expanded === emptyMarker) {
                    expanded = ExpandedState(24, viewState)
                    c.updateRememberedValue(expanded)
                }
                val isExpanded = expanded as () -> Boolean
                // Both click handlers depend only on onSwapFreeClick, so they share one test: bits
                // 4 to 6 equal to 32 (different).
                val clickChanged = (flags and 0x70) == 32
                var toggle = c.rememberedValue()
                // Rebuilding the toggle when the callback changes stops it from invoking a stale
                // lambda.
                if (clickChanged || toggle === emptyMarker) {
                    toggle = ToggleClick(11, onSwapFreeClick)
                    c.updateRememberedValue(toggle)
                }
                val onToggle = toggle as (Any?) -> Unit
                // The show-more handler is cached in its own slot, separate from the toggle, even
                // though both wrap the same callback.
                var showMore = c.rememberedValue()
                if (clickChanged || showMore === emptyMarker) {
                    showMore = ShowMoreClick(8, onSwapFreeClick)
                    c.updateRememberedValue(showMore)
                }
                // changed is 0, so FeatureBenefitsContent asks the composer about every argument
                // itself.
                FeatureBenefitsContent(content, isExpanded, onToggle, showMore as () -> Unit, c, 0)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(viewState, onSwapFreeClick, changed, 3))
            }
        }

        // Picks a branch from the content state. A BenefitsList draws the list, the
        // BenefitsLoading singleton draws EmptyState, and any other state throws through
        // GroupHelpers.invalidGroup.
        @JvmStatic
        fun FeatureBenefitsContent(
            benefitsListState: BenefitsContent,
            onBenefitsListChanged: () -> Boolean,
            onSwapFreeClick: (Any?) -> Unit,
            onSwapFreeInfoClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(543687677)
            // Unlike the functions above, the composer is always asked about all four arguments,
            // and the results are ORed over the caller's bits.
            val flags = (if (c.changed(benefitsListState)) 4 else 2) or changed or
                (if (c.changedInstance(onBenefitsListChanged)) 32 else 16) or
                (if (c.changedInstance(onSwapFreeClick)) 256 else 128) or
                (if (c.changedInstance(onSwapFreeInfoClick)) 2048 else 1024)
            // 0x493 covers bit 0 plus the "same" bit of each of the four argument positions (bits
            // 1, 4, 7 and 10). 1170 is that set without bit 0.
            if (c.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
                // Each branch has its own replace group key, so switching between list and loading
                // discards the other branch's slots instead of reusing them.
                if (benefitsListState is BenefitsList) {
                    c.startReplaceGroup(-1502145467)
                    FeatureBenefitsList(
                        benefitsListState, onBenefitsListChanged, onSwapFreeClick, onSwapFreeInfoClick, c,
                        flags and 0x1ffe,
                    )
                    c.endReplaceGroup()
                } else {
                    // BenefitsLoading is compared by value against its INSTANCE. Any other
                    // non-list state reaches the throw.
                    if (benefitsListState != BenefitsLoading.INSTANCE) {
                        throw GroupHelpers.invalidGroup(c, -1502146893, false)
                    }
                    c.startReplaceGroup(-1502142125)
                    EmptyState(c, 0)
                    c.endReplaceGroup()
                }
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BenefitsContentRestart(
                    benefitsListState, onBenefitsListChanged, onSwapFreeClick, onSwapFreeInfoClick, changed, 10,
                ))
            }
        }

        // Draws a column with a section title, one row per benefit item and an optional show-more
        // or show-less button. Nothing at all is drawn when the list has no items.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun FeatureBenefitsList(
            listState: BenefitsList,
            onBenefitsListChanged: () -> Boolean,
            onSwapFreeClick: (Any?) -> Unit,
            onSwapFreeInfoClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-1489520951)
            // The argument bit layout is the same as in FeatureBenefitsContent, so the parent can
            // pass its bits straight through.
            val flags = changed or (if (c.changed(listState)) 4 else 2) or
                (if (c.changedInstance(onBenefitsListChanged)) 32 else 16) or
                (if (c.changedInstance(onSwapFreeClick)) 256 else 128) or
                (if (c.changedInstance(onSwapFreeInfoClick)) 2048 else 1024)
            if (c.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
                val components = listState.items
                val swapFreeItem = listState.extraItems
                // The empty list returns early without emitting a node or the title. Because of
                // this, it must close the restart group itself and register the restart lambda
                // here to keep the groups balanced.
                if (components.isEmpty()) {
                    val scope = c.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(BenefitsListRestart(
                            listState, onBenefitsListChanged, onSwapFreeClick, onSwapFreeInfoClick, changed, 0,
                        ))
                    }
                    return
                }
                val base = BaseModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                // Top arrangement with start alignment: the column stacks its children from the
                // top and aligns them to the left edge in left-to-right layouts.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, c, 0)
                val hash = c.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(fillWidth)
                val factory = NodeSetters.factory
                // A reusable node is created on first composition, while inserting, and reused on
                // later passes. Every property set below applies to whichever node is current.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                // The measure policy and locals are set on the node before its children are
                // emitted, so the children are laid out by this column's policy.
                RuntimeHelpers.set(c, measurePolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.set(c, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written to the node only when it is new or differs from the
                // remembered one, which avoids a node update on every pass.
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, materialized, NodeSetters.setModifier)
                // The list reuses the resource title that EmptyState shows, so loading and loaded
                // states share one heading.
                CommonUi.sectionTitle(R.string.feature_benefits_title, 0, c, null)
                c.startReplaceGroup(129918552)
                c.endReplaceGroup()
                // True when extraItems is empty. In that case the toggle button below is not drawn
                // at all.
                val isExpanded = swapFreeItem.isEmpty()
                // The callback's result decides whether extra items are shown. It is called again
                // below to choose the button label, so both reads must agree within one pass.
                val isShowMoreButtonInvisible = onBenefitsListChanged()
                // Example: with 3 items and 2 extra items, 5 rows are drawn when the callback
                // returns true and 3 when it returns false.
                val shownItemCount =
                    if (isShowMoreButtonInvisible) components.size + swapFreeItem.size else components.size
                c.startReplaceGroup(4209212)
                // Rows below components.size come from items. Later rows come from extraItems, at
                // index i minus components.size. Every element must be a BenefitItem or the cast
                // throws.
                for (i in 0 until shownItemCount) {
                    val item = if (i >= 0 && i < components.size) {
                        components[i] as BenefitItem
                    } else {
                        swapFreeItem[i - components.size] as BenefitItem
                    }
                    // The click slot is positional inside this replace group, so the cache follows
                    // the row index. changedInstance(item) rebuilds it when a different item lands
                    // on the same row.
                    val itemChanged = ((flags and 0x380) == 256) or c.changedInstance(item)
                    var click = c.rememberedValue()
                    if (itemChanged || click === ComposerConstants.EMPTY) {
                        click = ItemClick(onSwapFreeClick, item, 24)
                        c.updateRememberedValue(click)
                    }
                    // The handler is rebuilt when onSwapFreeClick is different, which shows as
                    // bits 7 to 9 reading 256.
                    val onItemClick = click as () -> Unit

                    // Each item subtype has its own replace group key, so a row that changes type
                    // does not reuse the previous type's slots. An unknown subtype throws.
                    when (item) {
                        is BenefitRow -> {
                            c.startReplaceGroup(2032777552)
                            RowSections.benefitRow(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        is BenefitCard -> {
                            c.startReplaceGroup(2032780052)
                            CornerTreatment.benefitCard(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        is SwapFreeBenefit -> {
                            c.startReplaceGroup(2032782709)
                            SwapFreeSection(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        is BenefitTile -> {
                            c.startReplaceGroup(2032785661)
                            CommonComposables.benefitTile(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        is BenefitBanner -> {
                            c.startReplaceGroup(2032788432)
                            BannerSections.benefitBanner(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        is BenefitNote -> {
                            c.startReplaceGroup(2032791064)
                            NoteSections.benefitNote(item, onItemClick, null, c, 0)
                            c.endReplaceGroup()
                        }

                        else -> throw GroupHelpers.invalidGroup(c, 2032776322, false)
                    }
                }
                // This closes the group around the whole item loop; it must come after the last
                // row.
                c.endReplaceGroup()

                // The button label is show-less when the callback currently returns true and
                // show-more otherwise. A click goes to onSwapFreeInfoClick, not to the item click
                // handler.
                if (!isExpanded) {
                    c.startReplaceGroup(131176502)
                    val label = Strings.get(
                        c,
                        if (onBenefitsListChanged()) {
                            R.string.feature_benefits_button_show_less
                        } else {
                            R.string.feature_benefits_button_show_more
                        },
                    )
                    // The button uses the secondary style and fills the width.
                    val type = ButtonType.SECONDARY
                    val fill = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    val padding = 16f
                    // (flags shr 9) and 0xe moves the bits of onSwapFreeInfoClick from bits 10 to
                    // 12 down to bits 1 to 3 of the second changed argument.
                    CommonComposables.button(
                        label, androidx.compose.foundation.layout.a_2.m(fill, padding, 8f, padding, padding),
                        false, false, null, type, 0, false, null, onSwapFreeInfoClick, c, 196608,
                        (flags shr 9) and 0xe, 988,
                    )
                } else {
                    // Without a button, an empty group is opened so the shared endReplaceGroup
                    // below is balanced in both branches.
                    c.startReplaceGroup(126333155)
                }
                c.endReplaceGroup()
                // Closes the column node opened by startReusableNode above. A missing endNode
                // would leave later siblings nested inside the column.
                c.endNode()
            } else {
                c.skipToGroupEnd()
            }
            // This point is reached only when items were present. The empty-list path has already
            // returned with its own restart registration.
            val scope = c.endRestartGroup()
            if (scope == null) {
                return
            }
            // Registers the same arguments as the early-return path with a different trailing
            // value (1 here, 0 there).
            scope.updateScope(BenefitsListRestart(
                listState, onBenefitsListChanged, onSwapFreeClick, onSwapFreeInfoClick, changed, 1,
            ))
        }

        // Draws a full-width row: an icon, then a 12 spacer, then a column with the title in body
        // style and the description in caption style with the secondary text color.
        @JvmStatic
        fun WelroNoItem(
            iconRes: Int,
            title: TextModel,
            description: TextModel,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-603243876)
            // The composer is asked about all three arguments every time: iconRes uses bits 1 to
            // 3, title bits 4 to 6 and description bits 7 to 9.
            val flags = changed or (if (c.changed(iconRes)) 4 else 2) or
                (if (c.changed(title)) 32 else 16) or (if (c.changed(description)) 256 else 128)
            // The mask 0x493 includes bit 10, which none of this function's arguments set. The
            // caller's changed value must therefore supply it for skipping to be possible.
            if (c.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
                val centerVertically = Alignment.CenterVertically
                val base = BaseModifier.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                // The row centers its children vertically, so the icon lines up with the middle of
                // the two text lines.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, c, 48)
                val hash = c.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(rowModifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                // The row node is opened here and closed by the second endNode at the end. The
                // inner column is opened and closed inside it.
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.set(c, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeHelpers.set(c, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.set(c, materialized, setModifier)
                // Only the bits of iconRes (0xe) are passed to the icon, which takes the resource
                // as its first argument. The tint always comes from the theme palette.
                IconImage.icon(iconRes, AppTheme.colors(c).palette.icon, null, null, c, flags and 0xe, 12)
                // A fixed 12 gap separates the icon from the text column.
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.n(base, 12f))
                // The column gets its own measure policy, locals and key hash, but reuses the
                // factory and setters fetched for the row.
                val columnModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, c, 0)
                val columnHash = c.compoundKeyHash
                val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = c.currentCompositionLocalMap
                val columnMaterialized = c.materialize(columnModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.set(c, columnLocals, setLocals)
                if (c.inserting || c.rememberedValue() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, columnMaterialized, setModifier)
                // Text models are resolved through NoteSections.resolveText, so resource-backed
                // and literal titles draw the same way.
                AppText.text(
                    NoteSections.resolveText(title, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    Type.body, c, 0, 0, 65534,
                )
                // The description is drawn in caption style in the theme's secondary text color,
                // which is lighter in emphasis than the body title.
                val subtitle = NoteSections.resolveText(description, c)
                val captionStyle = Type.caption
                // 65530 and 65534 differ in the bit that marks the color argument as given. The
                // title relies on the default color and the description passes its own.
                AppText.text(
                    subtitle, null, AppTheme.colors(c).textColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, c, 0, 0, 65530,
                )
                // The first endNode closes the inner column and the second closes the row.
                // Swapping them would break the node tree.
                c.endNode()
                c.endNode()
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the original changed value, not the merged flags.
                scope.updateScope(FeatureRowRestart(iconRes, title, description, changed, 0))
            }
        }

        // Creates a loader bound to the scope. The second constructor argument is always null
        // here.
        @JvmStatic
        fun createRequest(
            scope: Scope,
            request: Request,
        ): KeyedLoader = KeyedLoader(scope, null, request)

        // Draws a small rounded bar in the muted border color. Defaults bit 1 means no modifier
        // was given; the modifier is then marked static (6) and replaced by BaseModifier.
        @JvmStatic
        fun Divider(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            val c = composer as Composer
            c.startRestartGroup(-432342257)
            // The defaults mask records which parameters the caller left out. Bit 1 here stands
            // for the modifier.
            val useDefaultModifier = defaults and 1
            // When the modifier was supplied, the composer compares it. The caller's own bits are
            // ORed in either way.
            val flags = if (useDefaultModifier != 0) {
                changed or 6
            } else {
                (if (c.changed(modifier)) 4 else 2) or changed
            }
            var mod = modifier
            // (flags and 3) equals 2 when the modifier is the same and recompose is not forced,
            // and only then can the body be skipped.
            if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                val base = BaseModifier.INSTANCE
                // The default is applied inside the executed branch, so a skipped pass keeps the
                // previous modifier value.
                if (useDefaultModifier != 0) {
                    mod = base
                }
                // One value, 4, serves as both the bar's second dimension and the corner radius,
                // so changing it affects both.
                val size = 4f
                // The caller's modifier is appended with then after the built chain, so it wraps
                // the bar and cannot replace its size or color.
                Boxes.box(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.k(base, 36f, size),
                        AppTheme.colors(c).borders.muted,
                        RoundedShapes.rounded(size),
                    ).then(mod),
                    c,
                    0,
                )
            } else {
                c.skipToGroupEnd()
            }
            // mod holds BaseModifier once defaulted, so the restart replays with that value and
            // the unchanged defaults mask.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DividerRestart(mod, changed, defaults, 2))
            }
        }

        // Places a defaulted Divider inside a box that centers it. The box is built from
        // BaseModifier with 24, followed by the caller's modifier.
        @JvmStatic
        fun DividerBox(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
            val c = composer as Composer
            c.startRestartGroup(-1230400383)
            val useDefaultModifier = defaults and 1
            // A caller that already marked the modifier in bits 1 to 3 is trusted. Only an empty
            // slot makes the composer compare it.
            val flags = if (useDefaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (c.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var mod = modifier
            // Same skip rule as Divider: only the modifier and the force bit matter.
            if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                val base = BaseModifier.INSTANCE
                if (useDefaultModifier != 0) {
                    mod = base
                }
                val center = Alignment.Center
                val boxModifier = androidx.compose.foundation.layout.c_2.c(base, 24f).then(mod)
                // Center alignment places the bar in the middle of the box whatever the box's
                // final size.
                val boxPolicy = Boxes.boxMeasurePolicy(center, false)
                val hash = c.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(boxModifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, boxPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.set(c, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, materialized, NodeSetters.setModifier)
                // Divider gets changed 0 and defaults 1, so it always uses BaseModifier and asks
                // the composer nothing about its modifier.
                Divider(0, 1, c, null)
                c.endNode()
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart stores the resolved modifier along with the original changed and
                // defaults values.
                scope.updateScope(SectionRestart(mod, changed, defaults))
            }
        }

        // Draws a clickable icon inside a shaped, colored box. Colors and dimensions come from the
        // button type and size. Defaults bit 2 covers the modifier, bit 8 enabled and 0x10 size;
        // these default to BaseModifier, true and MEDIUM.
        @JvmStatic
        fun IconActionButton(
            iconRes: Int,
            modifier: Modifier?,
            enabled: Boolean,
            size: IconButtonSize?,
            type: IconButtonType,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-1263850434)
            // iconRes uses bits 1 to 3 and modifier bits 4 to 6. enabled uses 10 to 12, size 13 to
            // 15, type 16 to 18 and onClick 19 to 21.
            var flags = if ((changed and 6) == 0) ((if (c.changed(iconRes)) 4 else 2) or changed) else changed
            val modifierDefault = defaults and 2
            var mod = modifier
            if (modifierDefault != 0) {
                flags = flags or 0x30
            } else if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changed(modifier)) 32 else 16)
            }
            // Bits 7 to 9 are always marked static, so they never block skipping.
            flags = flags or 0x180
            // For each defaulted parameter the slot is marked static (0xc00 for enabled, 0x6000
            // for size), and the composer is not asked about it.
            val enabledDefault = defaults and 8
            var isEnabled = enabled
            if (enabledDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0xc00) == 0) {
                flags = flags or (if (c.changed(enabled)) 2048 else 1024)
            }
            val sizeDefault = defaults and 0x10
            var buttonSize = size
            if (sizeDefault != 0) {
                flags = flags or 0x6000
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (c.changed(size)) 16384 else 8192)
            }
            // type and onClick have no defaults. They are compared only when the caller left their
            // slots empty.
            if ((changed and 0x30000) == 0) {
                flags = flags or (if (c.changed(type)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                flags = flags or (if (c.changedInstance(onClick)) 1048576 else 524288)
            }
            // 0x92493 is the force bit plus the "same" bit of all seven slots. The body is skipped
            // only when every slot says same and the composer is skipping.
            if ((flags and 0x92493) == 599186 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val base = BaseModifier.INSTANCE
                // Defaults are applied only when the body runs. A skipped pass keeps the values
                // last seen, which is why mod, isEnabled and buttonSize are vars.
                if (modifierDefault != 0) {
                    mod = base
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if (sizeDefault != 0) {
                    buttonSize = IconButtonSize.MEDIUM
                }
                // Repacks two slots for the style lookup: type's bits move from 16 to 18 down to 1
                // to 3, and size's bits from 13 to 15 down to 4 to 6.
                val styleFlags = ((flags shr 15) and 0xe) or ((flags shr 9) and 0x70)
                c.startReplaceGroup(-140798632)
                val colors = AppTheme.colors(c)
                c.startReplaceGroup(1754538513)
                // Example: type bits 0 (uncertain) give (0 xor 6) = 6, above 4, so the composer is
                // asked. Bits 2 (same) give 4 and bits 6 (static) give 0, so it is not asked. Bits
                // 4 (different) make the second test true.
                val typeChanged = (((styleFlags and 0xe) xor 6) > 4 && c.changed(type)) || (styleFlags and 6) == 4
                // The style is rebuilt when size, type or the theme colors change. The theme
                // colors are always compared through the composer.
                val styleChanged =
                    ((((styleFlags and 0x70) xor 0x30) > 32 && c.changed(buttonSize)) || (styleFlags and 0x30) == 32) or
                        typeChanged or c.changed(colors)
                var style = c.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                // The style is cached in one remembered slot. The same empty-marker test covers
                // the first composition.
                if (styleChanged || style === emptyMarker) {
                    // Type ordinals 0 and 1 share the default colors, ordinal 2 uses the secondary
                    // colors and ordinal 3 the tertiary colors. Any other ordinal throws
                    // UnexpectedBranchError.
                    val ordinal = type.ordinal
                    // buttonSize must be non-null here unless the size default was applied.
                    // Otherwise the !! below throws.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw UnexpectedBranchError(0)
                            }
                            // Size ordinals 0, 1 and 2 each pick a fixed IconButtonDimensions
                            // pair. Tertiary uses the same three pairs as the default type; only
                            // the colors differ.
                            style = when (buttonSize!!.ordinal) {
                                0 -> IconButtonStyle(CornerTreatment.tertiaryIconColors(colors), IconButtonDimensions(12f, 16f))
                                1 -> IconButtonStyle(CornerTreatment.tertiaryIconColors(colors), IconButtonDimensions(8f, 16f))
                                2 -> IconButtonStyle(CornerTreatment.tertiaryIconColors(colors), IconButtonDimensions(12f, 24f))
                                else -> throw UnexpectedBranchError(0)
                            }
                        } else {
                            // Secondary types have their own dimension pairs for sizes 0 and 1,
                            // and share (12f, 24f) with the others for size 2.
                            style = when (buttonSize!!.ordinal) {
                                0 -> IconButtonStyle(CornerTreatment.secondaryIconColors(colors), IconButtonDimensions(8f, 24f))
                                1 -> IconButtonStyle(CornerTreatment.secondaryIconColors(colors), IconButtonDimensions(4f, 24f))
                                2 -> IconButtonStyle(CornerTreatment.secondaryIconColors(colors), IconButtonDimensions(12f, 24f))
                                else -> throw UnexpectedBranchError(0)
                            }
                        }
                    } else {
                        // Ordinals 0 and 1 fall into this branch together, so their styles are
                        // identical.
                        style = when (buttonSize!!.ordinal) {
                            0 -> IconButtonStyle(CornerTreatment.defaultIconColors(colors), IconButtonDimensions(12f, 16f))
                            1 -> IconButtonStyle(CornerTreatment.defaultIconColors(colors), IconButtonDimensions(8f, 16f))
                            2 -> IconButtonStyle(CornerTreatment.defaultIconColors(colors), IconButtonDimensions(12f, 24f))
                            else -> throw UnexpectedBranchError(0)
                        }
                    }
                    // Stored only when rebuilt. On other passes the cached style is reused as is.
                    c.updateRememberedValue(style)
                }
                val buttonStyle = style as IconButtonStyle
                c.endReplaceGroup()
                c.endReplaceGroup()
                // Every type except SECONDARY_SQUARE is drawn as a circle.
                val isRound = type != IconButtonType.SECONDARY_SQUARE
                val buttonColors = buttonStyle.colors
                val dimensions = buttonStyle.dimensions
                val padding = dimensions.padding
                val paddingValues = PaddingValues(padding, padding, padding, padding)
                c.startReplaceGroup(1743171911)
                c.startReplaceGroup(-293137370)
                // The shape has its own remembered slot keyed on isRound: a circle, or corners
                // rounded by 4 for the square type.
                val roundChanged = c.changed(isRound)
                var shape = c.rememberedValue()
                if (roundChanged || shape === emptyMarker) {
                    shape = if (isRound) RoundedShapes.CIRCLE else RoundedShapes.rounded(4f)
                    c.updateRememberedValue(shape)
                }
                val cornerShape = shape as RoundedCornerShape
                c.endReplaceGroup()
                // Enabled buttons get the style background and a transparent border. Disabled ones
                // get a transparent background, the style's border color and the disabled icon
                // color.
                val background = if (isEnabled) buttonColors.background else Color.TRANSPARENT
                val iconColor = if (isEnabled) buttonColors.enabledIcon else buttonColors.disabledIcon
                val borderColor = if (isEnabled) Color.TRANSPARENT else buttonColors.border
                // The chain starts from the caller's modifier, then adds background, a 1-wide
                // border, clipping, the ripple and click handling with the enabled flag, and
                // finally the uniform padding from the style.
                val buttonModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.d_2.b(
                        ViewUtils.clip(
                            android.support.v4.media.session.a_2.u(
                                androidx.compose.foundation.a_2.a(mod, background, cornerShape),
                                1f,
                                borderColor,
                                cornerShape,
                            ),
                            cornerShape,
                        ),
                        CommonComposables.interactionSource(c),
                        CommonComposables.ripple(false, 0.0f, buttonColors.ripple, c, 3),
                        isEnabled,
                        null,
                        onClick,
                        24,
                    ),
                    paddingValues,
                )
                // The box centers the icon inside the padded, clipped shape.
                val boxPolicy = Boxes.boxMeasurePolicy(Alignment.Center, false)
                // The key hash here comes from RuntimeHelpers.currentKeyHash rather than being
                // computed inline.
                val keyHash = RuntimeHelpers.currentKeyHash(c)
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(buttonModifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, boxPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.set(c, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, materialized, NodeSetters.setModifier)
                c.startReplaceGroup(844107995)
                // Only the bits for iconRes are passed to the painter. The icon's width and height
                // come from the style's iconSize.
                Icons.icon(
                    Painters.painter(iconRes, flags and 0xe, c),
                    "IconButton's icon",
                    androidx.compose.foundation.layout.c_2.j(base, dimensions.iconSize),
                    iconColor,
                    c,
                    48,
                )
                c.endReplaceGroup()
                // Closes the box node before the outer replace group, keeping the node and group
                // order nested.
                c.endNode()
                c.endReplaceGroup()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart receives the resolved modifier, enabled flag and size, so a replay
                // sees the defaulted values along with the original defaults mask.
                scope.updateScope(IconButtonRestart(iconRes, mod, isEnabled, buttonSize, type, onClick, changed, defaults))
            }
        }

        // Builds a three-row tint list for a CheckView. ColorStateList uses the first row whose
        // states match, so row order decides the color.
        @JvmStatic
        fun createCheckTintList(view: CheckView, uncheckedColorRes: Int): ColorStateList {
            // Row one matches when neither indeterminate nor checked, row two when enabled, and
            // the empty row matches anything. The empty row must stay last or it hides the others.
            val states = arrayOf(
                intArrayOf(-R.attr.state_indeterminate, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(),
            )
            // Colors line up with the rows: the value 0, the resolved unchecked color, and the
            // theme's disabled text color.
            val colors = intArrayOf(
                0,
                ThemeAttrs.resolveColor(view, uncheckedColorRes),
                ThemeAttrs.resolveColor(view, R.attr.color_text_disabled),
            )
            return ColorStateList(states, colors)
        }

        // Wraps the account screen content in CornerTreatment.themed. The content is a composable
        // lambda that holds the state and all four callbacks.
        @JvmStatic
        fun AccountScreen(
            screenState: OpenAccountState,
            onBackButtonClick: () -> Unit,
            onOpenAccountClick: () -> Unit,
            onLeverageCheckBoxClick: () -> Unit,
            onLeverageDeclarationClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(487137616)
            // Five arguments are compared each time, at bits 1, 4, 7, 10 and 13. 0x2493 and 9362
            // are the masks of those "same" bits, with and without the force bit.
            val flags = changed or (if (c.changed(screenState)) 4 else 2) or
                (if (c.changedInstance(onBackButtonClick)) 32 else 16) or
                (if (c.changedInstance(onOpenAccountClick)) 256 else 128) or
                (if (c.changedInstance(onLeverageCheckBoxClick)) 2048 else 1024) or
                (if (c.changedInstance(onLeverageDeclarationClick)) 16384 else 8192)
            if (c.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
                // The lambda is created through ComposableLambdas.create with a fixed key, so the
                // composer can keep its slots across recompositions.
                CornerTreatment.themed(
                    false,
                    ComposableLambdas.create(
                        427176197,
                        AccountScreenLambda(
                            onBackButtonClick, screenState, onOpenAccountClick, onLeverageCheckBoxClick,
                            onLeverageDeclarationClick,
                        ),
                        c,
                    ),
                    c,
                    48,
                    1,
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart object gets the original changed value along with all arguments.
                scope.updateScope(AccountScreenLambda(
                    screenState, onBackButtonClick, onOpenAccountClick, onLeverageCheckBoxClick,
                    onLeverageDeclarationClick, changed,
                ))
            }
        }

        // Draws a label-style title. An explicit color wins; otherwise the title uses the
        // secondary text color when enabled and the disabled text color when not.
        @JvmStatic
        fun SectionTitle(
            title: String,
            color: Color?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-1992782655)
            var flags = if ((changed and 6) == 0) ((if (c.changed(title)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changed(color)) 32 else 16)
            }
            // Bits 7 to 9 always compare the constant false, so that slot can only read same after
            // the first pass.
            if ((changed and 0x180) == 0) {
                flags = flags or (if (c.changed(false)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (c.changed(enabled)) 2048 else 1024)
            }
            // Unlike most functions here, the skip test does not go through shouldExecute. It
            // requires all four slots to be the same and the composer to be skipping.
            if ((flags and 0x493) == 1170 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                val hints = AppTheme.colors(c).hints
                val textColor: Long
                // Each color branch has its own replace group, so switching enabled does not reuse
                // the other branch's slots.
                if (enabled) {
                    c.startReplaceGroup(-1037284889)
                    textColor = AppTheme.colors(c).textColors.secondary
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-1037242264)
                    textColor = AppTheme.colors(c).textColors.disabled
                    c.endReplaceGroup()
                }
                c.startReplaceGroup(-1036801072)
                val labelStyle = Type.label
                // Only the bits of title (0xe) are passed to Texts.text, whose first argument is
                // the title.
                Texts.text(
                    title, null, if (color != null) color.value else textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, c, flags and 0xe, 0, 65530,
                )
                c.endReplaceGroup()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(InputHeaderRestart(title, color, enabled, changed, 0))
            }
        }

        // Shows the confirm dialog content inside CornerTreatment.themed. The two callbacks are
        // captured in a ConfirmDialogLambda.
        @JvmStatic
        fun ConfirmDialog(
            onOkClick: () -> Unit,
            onCancelClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(1227015670)
            // Both callbacks are compared by instance every time: OK at bits 1 to 3 and cancel at
            // bits 4 to 6.
            val flags = (if (c.changedInstance(onOkClick)) 4 else 2) or changed or
                (if (c.changedInstance(onCancelClick)) 32 else 16)
            if (c.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                // A new lambda object is built on every executed pass. The fixed key passed to
                // ComposableLambdas.create lets the composer match it with its earlier slots.
                CornerTreatment.themed(
                    false,
                    ComposableLambdas.create(-1330410325, ConfirmDialogLambda(onOkClick, onCancelClick), c),
                    c,
                    48,
                    1,
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConfirmDialogLambda(onOkClick, onCancelClick, changed))
            }
        }

        // Draws the benefits title followed by a loading placeholder in a column. It is used while
        // content is BenefitsLoading.
        @JvmStatic
        fun EmptyState(composer: Composer, changed: Int) {
            val c = composer as Composer
            c.startRestartGroup(-1735848410)
            // With no parameters, any nonzero changed value, including the force bit, counts as a
            // reason to run.
            if (c.shouldExecute(changed != 0, changed and 1)) {
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, c, 0)
                val hash = c.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(BaseModifier.INSTANCE)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.set(c, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, materialized, NodeSetters.setModifier)
                // The title matches the one in FeatureBenefitsList, so the heading stays the same
                // when loading finishes.
                CommonUi.sectionTitle(R.string.feature_benefits_title, 0, c, null)
                LoadingPlaceholder.show(c, 0)
                c.endNode()
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart records only the original changed value.
                scope.updateScope(PlaceholderRestart(changed, 22))
            }
        }

        // Builds the check drawable: a minus icon in the indeterminate state and a check icon in
        // every other state.
        @JvmStatic
        fun createCheckDrawable(
            view: CheckView,
            strokeColor: Int,
            checkBoxColors: ColorStateList,
        ): StateListDrawable {
            val stateListDrawable = StateListDrawable()
            // The indeterminate entry must be added first. StateListDrawable takes the first
            // matching entry, and the empty state spec added next matches everything.
            stateListDrawable.addState(
                intArrayOf(R.attr.state_indeterminate),
                createLayerDrawable(view, R.drawable.uikit_icon_minus, strokeColor, checkBoxColors),
            )
            // The value named strokeColor reaches createLayerDrawable as sizeRes and sets the icon
            // layer's width and height.
            stateListDrawable.addState(
                intArrayOf(),
                createLayerDrawable(view, R.drawable.uikit_icon_check, strokeColor, checkBoxColors),
            )
            return stateListDrawable
        }

        // Loads the drawable, wraps it in a LayerDrawable and centers layer 0 at a square size
        // read from a dimension resource. The tint is applied to the whole LayerDrawable.
        @JvmStatic
        fun createLayerDrawable(
            view: CheckView,
            drawableRes: Int,
            sizeRes: Int,
            tint: ColorStateList,
        ): LayerDrawable {
            val context = view.context
            val drawable = DrawableUtils.wrapInLayer(DrawableUtils.loadDrawable(context, drawableRes))
            // Gravity 17 is Gravity.CENTER, so the icon stays centered when the checkbox is larger
            // than the icon.
            drawable.setLayerGravity(0, 17)
            // Width and height read the same dimension resource, so the icon layer is always
            // square.
            drawable.setLayerSize(0, ViewUtils.dimen(view, sizeRes), ViewUtils.dimen(view, sizeRes))
            // The tint list is set on the LayerDrawable, so it follows the same view states as the
            // enclosing StateListDrawable.
            drawable.setTintList(tint)
            return drawable
        }

        // Draws an info row with the swap-free icon, a fixed label and the item's own content
        // lambda. Clicks go to onClick.
        @JvmStatic
        fun SwapFreeSection(
            section: SwapFreeBenefit,
            onClick: () -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-2144129021)
            // section and onClick are compared at bits 1 to 3 and 4 to 6. Bits 7 to 9 are always
            // marked static.
            val flags = changed or (if (c.changed(section)) 4 else 2) or
                (if (c.changedInstance(onClick)) 32 else 16) or 0x180
            val usedModifier: Modifier?
            if (c.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                // The label comes from a fixed string resource, not from the section object.
                val label = Strings.get(c, R.string.swap_free_view_label)
                // The content lambda captures section and is keyed by a fixed id, so its slots
                // survive recomposition.
                val content = ComposableLambdas.create(-1833512425, SwapFreeContent(12, section), c)
                val base = BaseModifier.INSTANCE
                // The bits of onClick move from 0x70 to 0x380, the third parameter position,
                // matching onClick as infoRow's third argument.
                InfoRows.infoRow(
                    R.drawable.uikit_icon_custom_swap_free, label, onClick, base, 0L, 0L, null, 0, content, c,
                    ((flags shl 3) and 0x380) or 0x6000c00, 240,
                )
                usedModifier = base
            } else {
                c.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwapFreeRestart(section, onClick, usedModifier, changed, 24))
            }
        }

        // Draws the model's resolved title in body style with the primary text color, then lets
        // model.content draw the rest, passing onAction along.
        @JvmStatic
        fun ActionItem(
            model: ActionModel,
            onAction: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(1680527230)
            // model uses bits 1 to 3 and onAction bits 4 to 6. The composer is asked only for
            // slots the caller left empty.
            val baseFlags = if ((changed and 6) == 0) ((if (c.changed(model)) 4 else 2) or changed) else changed
            val flags = if ((changed and 0x30) == 0) {
                baseFlags or (if (c.changedInstance(onAction)) 32 else 16)
            } else {
                baseFlags
            }
            if (c.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                // The title is resolved from a text model each time the body runs.
                val title = NoteSections.resolveText(model.title, c)
                val bodyStyle = Type.body
                val color = AppTheme.colors(c).textColors.primary
                val base = BaseModifier.INSTANCE
                AppText.text(
                    title, androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 8f, 0.0f, 11), color, 0L, 0L,
                    null, 0L, 0, false, 0, 0, bodyStyle, c, 48, 0, 65528,
                )
                // The bits of onAction move from bits 4 to 6 down to bits 1 to 3. 0x30 marks the
                // next slot static for the render call.
                model.content.render(((flags shr 3) and 0xe) or 0x30, c, onAction, base)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModelRestart(model, onAction, changed, 20))
            }
        }

        // Draws a button built from a ButtonModel. The label, type, size and loading flag come
        // from the model, and clicks go to action with the model.
        @JvmStatic
        fun ItemText(
            viewState: ButtonModel,
            action: (Any?) -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(1439461429)
            var flags = if ((changed and 6) == 0) ((if (c.changed(viewState)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changedInstance(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (c.changed(modifier)) 256 else 128)
            }
            if (c.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                val label = NoteSections.resolveText(viewState.text, c)
                val type = viewState.type
                val size = viewState.size
                val loading = viewState.loading
                // The click wrapper is rebuilt when action is different (bits 4 to 6 read 32) or
                // viewState is different (bits 1 to 3 read 4). Either one is enough.
                val clickChanged = (if ((flags and 0x70) == 32) 1 else 0) or (if ((flags and 0xe) == 4) 1 else 0)
                var click = c.rememberedValue()
                if (clickChanged != 0 || click === ComposerConstants.EMPTY) {
                    // ButtonClick captures both action and viewState, so a stale wrapper would
                    // report an old model.
                    click = ButtonClick(18, action, viewState)
                    c.updateRememberedValue(click)
                }
                // The bits of modifier move from 0x380 down to 0x70, matching modifier as the
                // button's second argument.
                @Suppress("UNCHECKED_CAST")
                CommonComposables.button(
                    label, modifier, loading, false, size, type, 0, false, null, click as () -> Unit, c,
                    (flags shr 3) and 0x70, 0, 200,
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestart(viewState, action, modifier, changed, 1))
            }
        }

        // Builds a labelled input column: an optional header, the field itself and an optional
        // description row. The field is drawn by BaseText after defaults are filled in, and the
        // text is cut to the length limit.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ExpandableText(
            text: String,
            modifier: Modifier,
            enabled: Boolean,
            placeholder: String?,
            header: String?,
            headerColor: Color?,
            description: String?,
            descriptionColor: Color?,
            maxLength: Int,
            minLines: Int,
            maxLines: Int,
            textAlign: Int,
            borderColor: Color?,
            leadingContent: ((Composer, Int) -> Unit)?,
            trailingContent: ((Composer, Int) -> Unit)?,
            keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?,
            visualTransformation: VisualTransformation?,
            onTextLayout: ((Any?) -> Unit)?,
            cursorBrush: Brush?,
            textStyle: TextStyle?,
            onValueChange: (String) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(191948929)
            var isEnabled = enabled
            var lengthLimit = maxLength
            var lineLimit = minLines
            var maxLineCount = maxLines
            var alignment = textAlign
            // The first changed word holds ten slots: text, modifier, enabled, a static slot,
            // placeholder, a static slot, header, headerColor, description and descriptionColor.
            var flags = if ((changed and 6) == 0) ((if (c.changed(text)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changed(modifier)) 32 else 16)
            }
            // Defaults bits: 4 enabled, 0x10 placeholder, 0x40 header, 0x80 headerColor, 0x100
            // description, 0x200 descriptionColor. A defaulted slot is marked static and not
            // compared.
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                flags = flags or 0x180
            } else if ((changed and 0x180) == 0) {
                flags = flags or (if (c.changed(enabled)) 256 else 128)
            }
            // Bits 10 to 12 and 16 to 18 are always static; no argument is compared for them.
            flags = flags or 0xc00
            val placeholderDefault = defaults and 0x10
            if (placeholderDefault != 0) {
                flags = flags or 0x6000
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (c.changed(placeholder)) 16384 else 8192)
            }
            flags = flags or 0x30000
            val headerDefault = defaults and 0x40
            var shownHeader = header
            if (headerDefault != 0) {
                flags = flags or 0x180000
            } else if ((changed and 0x180000) == 0) {
                flags = flags or (if (c.changed(header)) 1048576 else 524288)
            }
            val headerColorDefault = defaults and 0x80
            var shownHeaderColor = headerColor
            if (headerColorDefault != 0) {
                flags = flags or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                flags = flags or (if (c.changed(headerColor)) 8388608 else 4194304)
            }
            val descriptionDefault = defaults and 0x100
            var shownDescription = description
            if (descriptionDefault != 0) {
                flags = flags or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                flags = flags or (if (c.changed(description)) 67108864 else 33554432)
            }
            val descriptionColorDefault = defaults and 0x200
            if (descriptionColorDefault != 0) {
                flags = flags or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                flags = flags or (if (c.changed(descriptionColor)) 536870912 else 268435456)
            }
            // The second word starts with slot 0 static and then covers maxLength, a static slot,
            // maxLines, textAlign, borderColor, leadingContent, trailingContent, keyboardOptions
            // and keyboardActions.
            var flags1 = changed1 or 6
            val maxLengthDefault = defaults and 0x800
            if (maxLengthDefault != 0) {
                flags1 = flags1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                flags1 = flags1 or (if (c.changed(maxLength)) 32 else 16)
            }
            // Bits 7 to 9 of the second word are always static.
            flags1 = flags1 or 0x180
            val maxLinesDefault = defaults and 0x2000
            if (maxLinesDefault != 0) {
                flags1 = flags1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                flags1 = flags1 or (if (c.changed(maxLines)) 2048 else 1024)
            }
            // textAlign is compared only when defaults bit 0x4000 is clear, and it is always
            // compared in that case, even if the caller supplied bits.
            flags1 = flags1 or (if ((defaults and 0x4000) == 0 && c.changed(textAlign)) 16384 else 8192)
            if ((changed1 and 0x30000) == 0) {
                flags1 = flags1 or (if (c.changed(borderColor)) 131072 else 65536)
            }
            val leadingDefault = defaults and 0x10000
            if (leadingDefault != 0) {
                flags1 = flags1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                flags1 = flags1 or (if (c.changedInstance(leadingContent)) 1048576 else 524288)
            }
            val trailingDefault = defaults and 0x20000
            if (trailingDefault != 0) {
                flags1 = flags1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                flags1 = flags1 or (if (c.changedInstance(trailingContent)) 8388608 else 4194304)
            }
            val optionsDefault = defaults and 0x40000
            if (optionsDefault != 0) {
                flags1 = flags1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                flags1 = flags1 or (if (c.changed(keyboardOptions)) 67108864 else 33554432)
            }
            val actionsDefault = defaults and 0x80000
            flags1 = if (actionsDefault != 0) {
                flags1 or 0x30000000
            } else {
                flags1 or (if (c.changed(keyboardActions)) 536870912 else 268435456)
            }
            val transformationDefault = defaults and 0x100000
            // The third word holds the transformation slot. 0xb0 marks slot 1 static and slot 2
            // same, so neither blocks skipping.
            val transformationFlags =
                (if (transformationDefault != 0) 6 else if (c.changed(visualTransformation)) 4 else 2) or 0xb0
            // The textStyle slot reads same (1024) unless the style was given and is different.
            // onValueChange sits in bits 13 to 15.
            var styleFlag = 1024
            if ((defaults and 0x800000) == 0 && c.changed(textStyle)) {
                styleFlag = 2048
            }
            // The third word is always built from fresh comparisons. The caller cannot pass bits
            // for these slots.
            val flags2 = transformationFlags or styleFlag or (if (c.changedInstance(onValueChange)) 16384 else 8192)

            val placeholderText: String?
            val footerColor: Color?
            val leading: ((Composer, Int) -> Unit)?
            val trailing: ((Composer, Int) -> Unit)?
            val options: KeyboardOptions?
            val actions: KeyboardActions?
            val transformation: VisualTransformation?
            val layoutCallback: ((Any?) -> Unit)?
            val brush: Brush?
            val style: TextStyle?
            if ((flags and 0x12492493) == 306783378 && (flags1 and 0x12492493) == 306783378 &&
                (flags2 and 0x2493) == 9362 && c.skipping
            ) {
                // On a skipped pass every output keeps the caller's arguments, so the restart
                // lambda below replays exactly what was passed.
                c.skipToGroupEnd()
                placeholderText = placeholder
                footerColor = descriptionColor
                leading = leadingContent
                options = keyboardOptions
                actions = keyboardActions
                transformation = visualTransformation
                layoutCallback = onTextLayout
                brush = cursorBrush
                style = textStyle
                trailing = trailingContent
            } else {
                // startDefaults opens the group in which default values are computed and
                // remembered, and endDefaults closes it.
                c.startDefaults()
                val defaultsFlags: Int
                // When recomposition is forced and the defaults are still valid, the previous
                // defaults are kept by skipping the group. The caller's arguments are then used as
                // given.
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    // In that case the textAlign slot is cleared so a defaulted alignment reads as
                    // uncertain instead of the stale compare.
                    if ((defaults and 0x4000) != 0) {
                        flags1 = flags1 and 0xe000.inv()
                    }
                    leading = leadingContent
                    trailing = trailingContent
                    actions = keyboardActions
                    transformation = visualTransformation
                    layoutCallback = onTextLayout
                    defaultsFlags = if ((defaults and 0x800000) != 0) flags2 and 0x1f80.inv() else flags2 and 0x380.inv()
                    placeholderText = placeholder
                    footerColor = descriptionColor
                    options = keyboardOptions
                    brush = cursorBrush
                    style = textStyle
                } else {
                    // Fresh defaults: enabled becomes true, and header, headerColor, description
                    // and descriptionColor become null when their bits are set.
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    // A defaulted placeholder is zero-length, and BaseText draws a placeholder
                    // only when its length is above 0.
                    placeholderText = if (placeholderDefault != 0) "" else placeholder
                    if (headerDefault != 0) {
                        shownHeader = null
                    }
                    if (headerColorDefault != 0) {
                        shownHeaderColor = null
                    }
                    if (descriptionDefault != 0) {
                        shownDescription = null
                    }
                    footerColor = if (descriptionColorDefault != 0) null else descriptionColor
                    // Defaulted maxLength is Int.MAX_VALUE, so no text is ever cut. Defaulted
                    // maxLines is 1, which BaseText treats as single-line.
                    lengthLimit = if (maxLengthDefault != 0) Int.MAX_VALUE else maxLength
                    maxLineCount = if (maxLinesDefault != 0) 1 else maxLines
                    // Defaulted alignment takes the fixed value 5, and its slot bits are cleared.
                    if ((defaults and 0x4000) != 0) {
                        flags1 = flags1 and 0xe000.inv()
                        alignment = 5
                    }
                    leading = if (leadingDefault != 0) null else leadingContent
                    trailing = if (trailingDefault == 0) trailingContent else null
                    // Keyboard options and actions fall back to their DEFAULT instances and the
                    // transformation to Transformations.NONE, never to null.
                    options = if (optionsDefault != 0) KeyboardOptions.DEFAULT else keyboardOptions
                    actions = if (actionsDefault != 0) KeyboardActions.DEFAULT else keyboardActions
                    transformation = if (transformationDefault != 0) Transformations.NONE else visualTransformation
                    // On this path layoutCallback is always a remembered LayoutCallback, whatever
                    // onTextLayout the caller passed, and it is created once per position.
                    c.startReplaceGroup(-1662109743)
                    var callback = c.rememberedValue()
                    if (callback === ComposerConstants.EMPTY) {
                        callback = LayoutCallback(23)
                        c.updateRememberedValue(callback)
                    }
                    layoutCallback = callback as (Any?) -> Unit
                    c.endReplaceGroup()
                    // The cursor brush is always a solid brush in the primary text color on this
                    // path.
                    val cursor = SolidColorBrush(AppTheme.colors(c).textColors.primary)
                    var adjustedFlags = flags2 and 0x380.inv()
                    // A defaulted text style becomes Type.input. The style's slot bits are cleared
                    // too, so BaseText compares it itself.
                    if ((defaults and 0x800000) != 0) {
                        style = Type.input
                        adjustedFlags = flags2 and 0x1f80.inv()
                    } else {
                        style = textStyle
                    }
                    defaultsFlags = adjustedFlags
                    brush = cursor
                    // minLines is always set to 1 on this path, whatever the caller passed.
                    lineLimit = 1
                }
                // Every output variable has a value on each path by this point; the restart lambda
                // relies on that.
                c.endDefaults()
                // The shown text is a prefix of the caller's text. With "abcdef" and a limit of 4
                // it is "abcd".
                val length = text.length
                // With the default Int.MAX_VALUE limit, the full text is kept.
                val shownText = text.substring(0, if (length > lengthLimit) lengthLimit else length)
                val textColor: Long
                // This color is the fallback for the description row when no descriptionColor is
                // given.
                if (isEnabled) {
                    c.startReplaceGroup(14479406)
                    textColor = AppTheme.colors(c).textColors.secondary
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(14522031)
                    textColor = AppTheme.colors(c).textColors.disabled
                    c.endReplaceGroup()
                }
                // The column spaces its children 4 apart, so the header, field and description get
                // even gaps.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment.Start, c, 6)
                val keyHash = RuntimeHelpers.currentKeyHash(c)
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(modifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.set(c, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeHelpers.set(c, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.set(c, materialized, setModifier)
                c.startReplaceGroup(1655133924)
                // The header is drawn only when non-null. It sits in its own replace group so it
                // can appear and disappear without disturbing later slots.
                if (shownHeader != null) {
                    // header and headerColor bits move from slots 6 and 7 to slots 0 and 1, and
                    // enabled moves from slot 2 to slot 3. For example, the enabled bits 0x380
                    // become 0x1c00.
                    SectionTitle(
                        shownHeader, shownHeaderColor, isEnabled, c,
                        ((flags shr 18) and 0x7e) or ((flags shr 9) and 0x380) or ((flags shl 3) and 0x1c00),
                    )
                }
                c.endReplaceGroup()
                val base = BaseModifier.INSTANCE
                val fieldModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                // Shifting the first word left by 3 moves each argument one slot up, because
                // BaseText takes onValueChange as its third argument. Shifting the second word
                // left by 15 moves its slots 1 to 4 into BaseText's slots 6 to 9.
                val shiftedFlags = flags shl 3
                val shiftedFlags1 = flags1 shl 15
                // The field receives the truncated text, the resolved defaults and a full-width
                // modifier. The second changed word is built from the remaining slots of flags1
                // plus the transformation and style bits of the third word.
                BaseText(
                    shownText, fieldModifier, onValueChange, isEnabled, placeholderText, lengthLimit, lineLimit,
                    maxLineCount, alignment, borderColor, leading, trailing, options, actions, transformation,
                    layoutCallback, style, brush, c,
                    (shiftedFlags and 0x70000) or
                        ((shiftedFlags and 0x1c00) or (((defaultsFlags shr 6) and 0x380) or 0x30) or (0xe000 and shiftedFlags)) or
                        (0x380000 and shiftedFlags1) or 0xc00000 or (0xe000000 and shiftedFlags1) or
                        (shiftedFlags1 and 0x70000000),
                    ((flags1 shr 15) and 0xfffe) or ((defaultsFlags shl 15) and 0x70000) or 0x180000 or
                        ((defaultsFlags shl 12) and 0x1c00000),
                )
                c.startReplaceGroup(1655166375)
                // The description row is drawn only when a description exists. It holds the text
                // and a weight-1 spacer that takes the remaining width.
                if (shownDescription != null) {
                    // Top alignment keeps a multi-line description flush with the top of the row.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignment.Top, c, 0)
                    val rowKeyHash = RuntimeHelpers.currentKeyHash(c)
                    val rowLocals = c.currentCompositionLocalMap
                    val rowMaterialized = c.materialize(base)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeHelpers.set(c, rowPolicy, setMeasurePolicy)
                    RuntimeHelpers.set(c, rowLocals, setLocals)
                    if (c.inserting || c.rememberedValue() != rowKeyHash) {
                        GroupHelpers.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(c, rowMaterialized, setModifier)
                    c.startReplaceGroup(-702252404)
                    if (shownDescription != null) {
                        val labelStyle = Type.label
                        // descriptionColor wins over the enabled or disabled fallback color.
                        Texts.text(
                            shownDescription, null, if (footerColor != null) footerColor.value else textColor, 0L, 0L,
                            null, 0L, 0, false, 0, 0, labelStyle, c, (flags shr 24) and 0xe, 0, 65530,
                        )
                    }
                    c.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer pushes nothing after it and keeps the text at the start
                    // of the row.
                    LayoutHelpers.spacer(c, LayoutWeightElement(1.0f, true))
                    c.startReplaceGroup(-702241926)
                    c.endReplaceGroup()
                    c.endNode()
                }
                c.endReplaceGroup()
                c.endNode()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart gets the resolved values, so a replay uses the defaults chosen on
                // this pass together with the original defaults mask.
                scope.updateScope(InputFieldRestart(
                    text, modifier, isEnabled, placeholderText, shownHeader, shownHeaderColor, shownDescription,
                    footerColor, lengthLimit, lineLimit, maxLineCount, alignment, borderColor, leading, trailing,
                    options, actions, transformation, layoutCallback, brush, style, onValueChange, changed, changed1,
                    defaults,
                ))
            }
        }

        // Draws a bordered row: leading content or an 8 spacer, a weighted box with the text field
        // and placeholder, then trailing content or an 8 spacer. Focus is tracked in a remembered
        // state that drives the border color.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun BaseText(
            text: String,
            modifier: Modifier,
            onValueChange: (String) -> Unit,
            enabled: Boolean,
            placeholder: String?,
            maxLength: Int,
            minLines: Int,
            maxLines: Int,
            textAlign: Int,
            borderColor: Color?,
            leadingContent: ((Composer, Int) -> Unit)?,
            trailingContent: ((Composer, Int) -> Unit)?,
            keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?,
            visualTransformation: VisualTransformation?,
            onTextLayout: ((Any?) -> Unit)?,
            textStyle: TextStyle?,
            cursorBrush: Brush?,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(-2082797675)
            // First word: text, modifier, onValueChange, enabled, a constant false, placeholder,
            // maxLength, minLines, maxLines and textAlign, in that order.
            var flags = if ((changed and 6) == 0) ((if (c.changed(text)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (c.changedInstance(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (c.changed(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (c.changed(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                flags = flags or (if (c.changed(placeholder)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                flags = flags or (if (c.changed(maxLength)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                flags = flags or (if (c.changed(minLines)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                flags = flags or (if (c.changed(maxLines)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                flags = flags or (if (c.changed(textAlign)) 536870912 else 268435456)
            }
            // Second word: borderColor, leadingContent, trailingContent, keyboardOptions,
            // keyboardActions, visualTransformation, onTextLayout, textStyle and cursorBrush.
            var flags1 = if ((changed1 and 6) == 0) (changed1 or (if (c.changed(borderColor)) 4 else 2)) else changed1
            if ((changed1 and 0x30) == 0) {
                flags1 = flags1 or (if (c.changedInstance(leadingContent)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                flags1 = flags1 or (if (c.changedInstance(trailingContent)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                flags1 = flags1 or (if (c.changed(keyboardOptions)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                flags1 = flags1 or (if (c.changed(keyboardActions)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                flags1 = flags1 or (if (c.changed(visualTransformation)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                flags1 = flags1 or (if (c.changedInstance(onTextLayout)) 1048576 else 524288)
            }
            if ((changed1 and 0xc00000) == 0) {
                flags1 = flags1 or (if (c.changed(textStyle)) 8388608 else 4194304)
            }
            if ((changed1 and 0x6000000) == 0) {
                flags1 = flags1 or (if (c.changed(cursorBrush)) 67108864 else 33554432)
            }
            // 0x2492493 covers the force bit and the nine "same" bits of the second word. Skipping
            // needs every slot of both words to be the same.
            if ((flags and 0x12492493) == 306783378 && (flags1 and 0x2492493) == 38347922 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                // No defaults are computed here. The defaults group only keeps the group structure
                // that the restart protocol expects.
                c.startDefaults()
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                }
                c.endDefaults()
                c.startReplaceGroup(-2092198323)
                // The focus flag lives in a MutableState created once per position. The focus
                // callback writes it, and reading it below recomposes when focus changes.
                var focusState = c.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                if (focusState === emptyMarker) {
                    focusState = RuntimeHelpers.mutableStateOf(false)
                    c.updateRememberedValue(focusState)
                }
                val focused = focusState as MutableState<*>
                c.endReplaceGroup()
                val lineFlags = flags shr 21
                c.startReplaceGroup(-1557346972)
                val textColors = AppTheme.colors(c).textColors
                // The bits of enabled move from bits 10 to 12 down to 4 to 6 for the style lookup.
                // The other two parts carry textStyle and maxLength bits along.
                val colorFlags = ((flags1 shr 21) and 0xe) or ((flags shr 6) and 0x70) or (lineFlags and 0x380)
                val primary = textColors.primary
                val disabled = AppTheme.colors(c).textColors.disabled
                c.startReplaceGroup(519616681)
                // The rule matches IconActionButton: uncertain bits make the composer compare
                // enabled, and different bits (32) force a rebuild.
                val enabledChanged =
                    (((colorFlags and 0x70) xor 0x30) > 32 && c.changed(enabled)) || (colorFlags and 0x30) == 32
                var rememberedStyle = c.rememberedValue()
                if (enabledChanged || rememberedStyle === emptyMarker) {
                    val color = if (enabled) primary else disabled
                    // The field style is textStyle copied with the primary or disabled color and
                    // the given alignment. It is rebuilt only when enabled changes.
                    rememberedStyle = TextStyle.copyOf(
                        textStyle, color, 0L, null, null, 0L, null, textAlign, 0L, null, TextUnits.unspecified,
                        14647294,
                    )
                    c.updateRememberedValue(rememberedStyle)
                }
                val fieldStyle = rememberedStyle as TextStyle
                c.endReplaceGroup()
                c.endReplaceGroup()
                c.startReplaceGroup(1728719078)
                c.startReplaceGroup(-1275030629)
                // The 4-radius shape is created once and shared by the border and the background.
                var shape = c.rememberedValue()
                if (shape === emptyMarker) {
                    shape = RoundedShapes.rounded(4f)
                    c.updateRememberedValue(shape)
                }
                val cornerShape = shape as RoundedCornerShape
                c.endReplaceGroup()
                c.endReplaceGroup()
                val heightLimited = androidx.compose.foundation.layout.c_2.a(modifier, 0.0f, 40f, 1)
                val colors = AppTheme.colors(c)
                val hasFocus = focused.getValue() as Boolean
                // An explicit borderColor always wins. Otherwise the border uses the focused brand
                // color when enabled and focused, and the normal border color in every other case.
                val bordered = android.support.v4.media.session.a_2.u(
                    heightLimited,
                    1f,
                    if (borderColor != null) {
                        borderColor.value
                    } else if (enabled && hasFocus) {
                        colors.palette.brand.focused
                    } else {
                        colors.borders.normal
                    },
                    cornerShape,
                )
                val surfaceColors = AppTheme.colors(c)
                // Disabled fields get the surface's disabled color behind the text, while enabled
                // ones stay transparent.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.a(
                        bordered,
                        if (enabled) Color.TRANSPARENT else surfaceColors.surface.disabled,
                        cornerShape,
                    ),
                    4f,
                    0.0f,
                    2,
                )
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, c, 48)
                val rowKeyHash = RuntimeHelpers.currentKeyHash(c)
                val rowLocals = c.currentCompositionLocalMap
                val rowMaterialized = c.materialize(rowModifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.set(c, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeHelpers.set(c, rowLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != rowKeyHash) {
                    GroupHelpers.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.set(c, rowMaterialized, setModifier)
                val base = BaseModifier.INSTANCE
                // Leading content gets the bits of leadingContent moved to slot 0. Without it, a
                // fixed 8 spacer keeps the text away from the border.
                if (leadingContent != null) {
                    c.startReplaceGroup(981832723)
                    leadingContent.invoke(c, (flags1 shr 3) and 0xe)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(981876185)
                    LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.n(base, 8f))
                    c.endReplaceGroup()
                }
                if (!(1.0f > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 gives the text box all width left over after the leading and trailing
                // parts.
                val element = LayoutWeightElement(1.0f, true)
                val boxPolicy = Boxes.boxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = RuntimeHelpers.currentKeyHash(c)
                val boxLocals = c.currentCompositionLocalMap
                val boxMaterialized = c.materialize(element)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, boxPolicy, setMeasurePolicy)
                RuntimeHelpers.set(c, boxLocals, setLocals)
                if (c.inserting || c.rememberedValue() != boxKeyHash) {
                    GroupHelpers.updateKeyHash(boxKeyHash, c, boxKeyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, boxMaterialized, setModifier)
                val paddedField = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.b(base, 1.0f),
                    0.0f,
                    10f,
                    1,
                )
                // The focus callback is created once and captures the same MutableState, so it
                // stays valid for the life of this position.
                c.startReplaceGroup(704462909)
                var focusCallback = c.rememberedValue()
                if (focusCallback === emptyMarker) {
                    focusCallback = FocusChange(focused, 10)
                    c.updateRememberedValue(focusCallback)
                }
                val onFocusChanged = focusCallback as (Any?) -> Unit
                c.endReplaceGroup()
                val fieldModifier = androidx.compose.ui.focus.a_2.c(paddedField, onFocusChanged)
                // maxLines of 1 is the only value that makes the field single-line.
                val singleLine = maxLines == 1
                c.startReplaceGroup(704468152)
                // The change handler is rebuilt when maxLength is different (slot 6 reads 1048576)
                // or onValueChange is different (slot 2 reads 256).
                val changeChanged = (if ((flags and 0x380000) == 1048576) 1 else 0) or
                    (if ((flags and 0x380) == 256) 1 else 0)
                var change = c.rememberedValue()
                if (changeChanged != 0 || change === emptyMarker) {
                    // LengthLimitedChange receives maxLength and onValueChange. The field reports
                    // edits through it instead of calling onValueChange directly.
                    change = LengthLimitedChange(maxLength, onValueChange, 1)
                    c.updateRememberedValue(change)
                }
                val onChange = change as (Any?) -> Unit
                c.endReplaceGroup()
                val shiftedFlags1 = flags1 shl 9
                val movedFlags1 = flags1 shr 12
                // The caller's bits are repacked into basicTextField's slot layout. text and
                // enabled keep their positions through the 0xfc0e mask.
                BasicTextFields.basicTextField(
                    text, onChange, fieldModifier, enabled, fieldStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, null, c,
                    (0xfc0e and flags) or (shiftedFlags1 and 0x380000) or (shiftedFlags1 and 0x1c00000) or
                        ((flags shl 3) and 0x70000000),
                    (lineFlags and 0xe) or (movedFlags1 and 0x70) or (movedFlags1 and 0x380) or (movedFlags1 and 0xe000),
                )
                c.startReplaceGroup(704488053)
                // The placeholder overlays the field only when the text is empty and the
                // placeholder is non-empty. placeholder must be non-null by this point or the !!
                // throws.
                if (placeholder!!.length > 0 && text.length == 0) {
                    Texts.text(
                        placeholder, androidx.compose.foundation.layout.c_2.b(base, 1.0f),
                        AppTheme.colors(c).textColors.disabled, 0L, 0L, TextAlign(textAlign), 0L, 0, false, 0, 0,
                        textStyle, c, ((flags shr 15) and 0xe) or 0x30 or (flags and 0x70000000),
                        (flags1 shr 3) and 0x380000, 65016,
                    )
                }
                c.endReplaceGroup()
                c.endNode()
                // Trailing content gets the bits of trailingContent moved to slot 0. Without it,
                // an 8 spacer mirrors the leading side.
                if (trailingContent != null) {
                    c.startReplaceGroup(983415955)
                    trailingContent.invoke(c, (flags1 shr 6) and 0xe)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(983459417)
                    LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.n(base, 8f))
                    c.endReplaceGroup()
                }
                // Closes the row node. The weighted box was closed before the trailing part was
                // drawn.
                c.endNode()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // All arguments and both original changed words are kept, so a restart replays the
                // exact call.
                scope.updateScope(InputBoxRestart(
                    text, modifier, onValueChange, enabled, placeholder, maxLength, minLines, maxLines, textAlign,
                    borderColor, leadingContent, trailingContent, keyboardOptions, keyboardActions,
                    visualTransformation, onTextLayout, textStyle, cursorBrush, changed, changed1,
                ))
            }
        }

        // Builds a two-row tint: the first resource for enabled states and the second for all
        // other states. The empty row matches anything, so it must come last.
        @JvmStatic
        fun createCheckTint(
            view: CheckView,
            uncheckedColorRes: Int,
            checkedColorRes: Int,
        ): ColorStateList {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(),
            )
            // Colors line up with the rows and are resolved from theme attributes of the view.
            val colors = intArrayOf(
                ThemeAttrs.resolveColor(view, uncheckedColorRes),
                ThemeAttrs.resolveColor(view, checkedColorRes),
            )
            return ColorStateList(states, colors)
        }

        // Packs two floats into one Long: first in the high 32 bits and second in the low 32. Raw
        // bits are used, so NaN payloads and -0.0f survive unchanged.
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask stops sign extension. For second = -1.0f the bits 0xBF800000 would widen to
            // 0xFFFFFFFFBF800000 and overwrite the high half.
            val result = java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL
            // Example: first 1.0f (0x3F800000) and second -1.0f give 0x3F800000BF800000.
            return result or (firstBits shl 32)
        }

        // Draws the funded-account screen: a top bar, a scrolling column with a headline, an image
        // and three feature rows, and then a continue button outside the scrolling area.
        @JvmStatic
        fun WelroNoScreen(
            state: FundedState,
            onContinueButtonClick: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as Composer
            c.startRestartGroup(1178200599)
            // state uses bits 1 to 3, onContinueButtonClick bits 4 to 6 and modifier bits 7 to 9.
            // Each is compared only when its slot is empty.
            var flags = if ((changed and 6) == 0) ((if (c.changed(state)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (c.changedInstance(onContinueButtonClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (c.changed(modifier)) 256 else 128)
            }
            // 0x93 and 146 test the three "same" bits and the force bit, as in the other
            // three-argument functions.
            if (c.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                // The caller's modifier comes first. The primary background with a rectangle shape
                // is applied on it before the further modifier.
                val screenModifier = androidx.compose.foundation.a_2.a(
                    modifier,
                    AppTheme.colors(c).backgrounds.primary,
                    Shapes.RECTANGLE,
                ).then(androidx.compose.foundation.layout.c_2.c)
                val top = Arrangements.top
                val start = Alignment.Start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c, 0)
                val hash = c.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = c.currentCompositionLocalMap
                val materialized = c.materialize(screenModifier)
                val factory = NodeSetters.factory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.set(c, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeHelpers.set(c, locals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.set(c, materialized, setModifier)
                val topBar = state.topBar
                val base = BaseModifier.INSTANCE
                // The top bar gets the bits of onContinueButtonClick moved to slot 0, and a
                // modifier with top inset padding.
                topBar.render((flags shr 3) and 0xe, c, onContinueButtonClick, LayoutHelpers.topInsetsPadding(base))
                // Only this inner column scrolls. The button below is a child of the outer column,
                // not of the scrolling one.
                val contentModifier = InsetModifiers.applyInsets(androidx.compose.foundation.layout.c_2.b(base, 1.0f))
                val horizontalPadding = 16f
                // The scroll state is remembered through Scrolling.rememberScrollState, so the
                // scroll position survives recomposition.
                val scrollModifier = Scrolling.verticalScroll(
                    androidx.compose.foundation.layout.a_2.l(contentModifier, horizontalPadding, 0.0f, 2),
                    Scrolling.rememberScrollState(c),
                    null,
                    true,
                )
                val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c, 0)
                val contentHash = c.compoundKeyHash
                val contentKeyHash = (contentHash xor (contentHash ushr 32)).toInt()
                val contentLocals = c.currentCompositionLocalMap
                val contentMaterialized = c.materialize(scrollModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeHelpers.set(c, contentPolicy, setMeasurePolicy)
                RuntimeHelpers.set(c, contentLocals, setLocals)
                if (c.inserting || c.rememberedValue() != contentKeyHash) {
                    GroupHelpers.updateKeyHash(contentKeyHash, c, contentKeyHash, setKeyHash)
                }
                RuntimeHelpers.set(c, contentMaterialized, setModifier)
                // The headline comes from a fixed string resource in headline style.
                AppText.text(
                    Strings.get(c, R.string.account_is_funded_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    Type.headline, c, 0, 0, 65534,
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.c(base, horizontalPadding))
                Images.image(
                    Painters.painter(R.drawable.account_is_funded, 0, c), null, null, null, null, 0.0f, null, c, 48,
                    124,
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.c(base, 12f))
                // The three rows differ only in icon and string resources, and each one is
                // followed by a spacer of itemSpacing.
                WelroNoItem(
                    R.drawable.uikit_icon_custom_trading,
                    TextModels.fromRes(R.string.account_is_funded_tools_title),
                    TextModels.fromRes(R.string.account_is_funded_tools_subtitle),
                    c,
                    3072,
                )
                val itemSpacing = 24f
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.c(base, itemSpacing))
                WelroNoItem(
                    R.drawable.uikit_icon_settings_check,
                    TextModels.fromRes(R.string.account_is_funded_functionality_title),
                    TextModels.fromRes(R.string.account_is_funded_functionality_subtitle),
                    c,
                    3072,
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.c(base, itemSpacing))
                WelroNoItem(
                    R.drawable.uikit_icon_chart_line,
                    TextModels.fromRes(R.string.account_is_funded_signals_title),
                    TextModels.fromRes(R.string.account_is_funded_signals_subtitle),
                    c,
                    3072,
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.c_2.c(base, itemSpacing))
                // Closes the scrolling column. The button that follows belongs to the outer
                // column.
                c.endNode()
                val buttonText = Strings.get(c, R.string.account_is_funded_button)
                val size = ButtonSize.LARGE
                // The button modifier stacks horizontal padding, extra bottom padding of 8 and
                // bottom inset padding, then fills the width.
                val buttonModifier = androidx.compose.foundation.layout.c_2.b(
                    LayoutHelpers.bottomInsetsPadding(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, 0.0f, 2),
                            0.0f,
                            0.0f,
                            0.0f,
                            8f,
                            7,
                        ),
                    ),
                    1.0f,
                )
                val loading = state.loading
                val emptyMarker = ComposerConstants.EMPTY
                val onClick: () -> Unit
                // While loading, a remembered NoOpAction replaces the continue callback. Each
                // branch has its own replace group so their cached objects never mix.
                if (loading) {
                    c.startReplaceGroup(-1068289261)
                    // The loading handler is created once per position and never rebuilt, since it
                    // captures nothing.
                    var action = c.rememberedValue()
                    if (action === emptyMarker) {
                        action = NoOpAction(20)
                        c.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onClick = action as () -> Unit
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-1068248000)
                    // The continue handler is rebuilt only when onContinueButtonClick is different
                    // (bits 4 to 6 read 32).
                    val clickChanged = (flags and 0x70) == 32
                    var action = c.rememberedValue()
                    if (clickChanged || action === emptyMarker) {
                        action = ContinueClick(10, onContinueButtonClick)
                        c.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onClick = action as () -> Unit
                    c.endReplaceGroup()
                }
                // loading is also passed to the button, so the button gets the flag as well as the
                // replaced handler.
                CommonComposables.button(
                    buttonText, buttonModifier, loading, false, size, null, 0, false, null, onClick, c, 24576, 0, 1000,
                )
                // Closes the outer column opened at the start of the body.
                c.endNode()
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // The restart stores the original changed value together with state, callback and
                // modifier.
                scope.updateScope(FundedScreenRestart(state, onContinueButtonClick, modifier, changed, 1))
            }
        }

        // Copies key-value pairs into a Bundle sized to the pair count. A later pair with a
        // repeated key overwrites the earlier value, as Bundle puts do.
        @JvmStatic
        fun bundleOfPairs(vararg pairs: Pair<String, Any?>): Bundle {
            val b = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters. Bundle is tested before Parcelable and CharSequence before
                // Parcelable. Arrays are tested before Serializable, so an array never ends up in
                // the plain Serializable branch.
                when (value) {
                    // A null value is stored as a null String under its key. This keeps the key
                    // present with a null value instead of dropping it.
                    null -> b.putString(key, null as String?)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)
                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)
                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)
                    is Array<*> -> {
                        // Typed arrays are sorted by their declared component type, not by their
                        // elements. Array<CharSequence> holding only Strings therefore goes to
                        // putCharSequenceArray.
                        val valueType = value.javaClass.componentType!!
                        when {
                            // A Parcelable component type is checked first, so Parcelable arrays
                            // use putParcelableArray even when the type is also Serializable.
                            Parcelable::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST")
                                b.putParcelableArray(key, value as Array<Parcelable>)
                            }

                            // Only arrays declared with component String (or a subtype) reach
                            // putStringArray.
                            String::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST")
                                b.putStringArray(key, value as Array<String>)
                            }

                            // Components that are CharSequence but not String, for example
                            // Array<CharSequence>, land here.
                            CharSequence::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST")
                                b.putCharSequenceArray(key, value as Array<CharSequence>)
                            }

                            // Other Serializable component types store the whole array as one
                            // Serializable value.
                            Serializable::class.java.isAssignableFrom(valueType) -> {
                                b.putSerializable(key, value as Serializable)
                            }

                            else -> {
                                // Any other component type throws IllegalArgumentException, naming
                                // the component type and the key.
                                val valueTypeCanonicalName = valueType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $valueTypeCanonicalName for key \"$key\"")
                            }
                        }
                    }

                    is Serializable -> b.putSerializable(key, value)
                    is IBinder -> b.putBinder(key, value)
                    is Size -> b.putSize(key, value)
                    is SizeF -> b.putSizeF(key, value)
                    else -> {
                        // A value of any type not listed above throws IllegalArgumentException
                        // with its class name and the key; no pair is skipped silently.
                        val valueCanonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueCanonicalName for key \"$key\"")
                    }
                }
            }
            return b
        }

        // Does nothing for a null time. The body runs only when the current time in milliseconds
        // is strictly later than time.
        @JvmStatic
        fun checkExpiry(time: Long?) {
            if (time != null) {
                val longValue = time
                // The comparison is strict, so a time equal to the current millisecond does not
                // trigger the body.
                if (System.currentTimeMillis() > longValue) {
                    val first = byteArrayOf()
                    decodeBytes(first, byteArrayOf())
                    val charset = StandardCharsets.UTF_8
                    String(first, charset).intern()
                    val second = byteArrayOf()
                    decodeBytes(second, byteArrayOf())
                    String(second, charset).intern()
                    val third = byteArrayOf()
                    decodeBytes(third, byteArrayOf())
                    String(third, charset).intern()
                    val fourth = byteArrayOf()
                    decodeBytes(fourth, byteArrayOf())
                    String(fourth, charset).intern()
                    val fifth = byteArrayOf()
                    decodeBytes(fifth, byteArrayOf())
                    String(fifth, charset).intern()
                }
            }
        }

        // Decodes data in place with key; the control flow is a flattened state machine.
        @JvmStatic
        fun decodeBytes(
            data: ByteArray,
            key: ByteArray,
        ) {
            val source = data
            var keyBytes: ByteArray? = null
            var state = -1003175592
            var remainder = 0
            var index = 0
            var offset = 0
            var target: ByteArray? = null
            while (true) {
                val mixed = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val masked = ((shifted.inv() or 0xbeb383ec.toInt() or mixed) - ((shifted and 0xbeb383ec.toInt()) or mixed)).inv()
                val step = -1171264002 - ((masked and 2) or (-130029571 - masked))
                when (0xbdd888e4.toInt() xor (step.inv() + (step or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negated = 0 - remainder
                        val value = keyBytes!![
                            IntOps.addMixed((length and 2) or CommonUi.subMixed(negated, length), negated * 3),
                        ].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        index = remainder
                        continue
                    }

                    -1486048729 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val length = target!!.size
                        val negated = 0 - index
                        val keyIndex = (length or negated) * 2 - (length xor negated)
                        val current = keyBytes!![keyIndex].toInt()
                        val length1 = target.size
                        val other = keyBytes[
                            (negated or length1) - (0x45569591 and negated.inv() and length1) +
                                ((negated or 0x45569591) and length1),
                        ].toInt()
                        val xored = (other xor current.inv()).toByte().toInt()
                        val doubled = (2 * (other or current).toByte().toInt()).toByte().toInt()
                        keyBytes[keyIndex] = ((xored + doubled).toByte().toInt() + 1).toByte()
                    }

                    256719606 -> {
                        val i10 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![i10].toInt()
                        val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val i13 = offsetPlusTwo - (offset and 2)
                        val keyMid = keyBytes[i13].toInt() and 0xff
                        val keyMidBits = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = DrawableUtils.blend(keyMidBits, keyHighBits, 1, (-1 - keyMidBits) or (-1 - keyHighBits))
                        val i17 = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyLow = keyBytes[i17].toInt() and 0xff
                        val keyLowBits = keyLow * (keyLow.inv() and 0x100)
                        val keyUpperLow = keyLowBits - 1 - (keyUpper.inv() or keyLowBits)
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyFirst or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                            ((keyUpperLow and 0xd2faa664.toInt()) or keyFirst)).inv()
                        val dataHigh = target!![i10].toInt()
                        val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataMid = target[i13].toInt() and 0xff
                        val dataMidBits = dataMid * (dataMid.inv() and 0x10000)
                        val dataLow = target[i17].toInt() and 0xff
                        val dataLowBits = dataLow * (dataLow.inv() and 0x100)
                        val dataFirst = target[offset].toInt() and 0xff
                        val keyWordDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataPart = -659933419 - ((1983400305 - dataHighBits) or (dataHighBits and 2))
                        val dataPart1 = (dataPart xor dataMidBits.inv()) + (dataPart or dataMidBits) * 2 + 1
                        val dataPart2 = (dataPart1 xor dataFirst) + (dataPart1 and dataFirst) * 2
                        val dataWord = (dataPart2 or dataLowBits) - (0x8249843b.toInt() and dataLowBits.inv() and dataPart2) +
                            ((dataLowBits or 0x8249843b.toInt()) and dataPart2)
                        val decoded = BitOps.fold(keyShifted or dataWord, keyShifted, dataWord)
                        // The 32-bit result goes back into the same four bytes, lowest byte first
                        // at offset and then at i17, i13 and i10.
                        target[offset] = decoded.toByte()
                        target[i17] = (decoded ushr 8).toByte()
                        target[i13] = (decoded ushr 16).toByte()
                        target[i10] = (decoded ushr 24).toByte()
                        // This advances offset by 4: for offset 4, (4 xor 4) plus (4 and 4) times
                        // 2 gives 8, and for offset 0 it gives 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tail = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = ((length or tail) * 2 - (length xor tail)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        remainder = target!!.size % 4
                        val position = remainder.toLong()
                        val limit = 1L
                        val below = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    // This is the only branch that leaves the loop. Every other path sets state
                    // and goes round again.
                    1870596681 -> return

                    1879000533 -> {
                        val length = target!!.size
                        val negated = 0 - index
                        val positive = 0 - negated
                        val combined = positive or length
                        val length1 = target.size
                        val current = target[(positive xor length1) - (length1.inv() and positive) * 2].toInt()
                        val length2 = target.size
                        val keyValue = keyBytes!![(negated or length2) * 2 - (length2 xor negated)].toInt()
                        val sum = keyValue.inv().toByte().toInt() + (2 * (keyValue or 1).toByte().toInt()).toByte().toInt()
                        target[combined - positive * 2 + (length xor positive xor combined)] =
                            (sum xor current xor 1).toByte()
                        remainder = index.inv() + index * 2
                        val position = index.toLong()
                        val limit = 2L
                        val below = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {}
                }
                state = 935800592
            }
        }
    }
}
