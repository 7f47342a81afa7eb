/*
 * Implements thirteen composable bodies behind one invoke, chosen by the integer kind fixed at
 * construction. Each body gets arg1 (a modifier, scope or color), the Composer as arg2 and an
 * integer flags value as arg3. Kinds 0, 1, 4, 5 and 7 to 11 open a replace group, memoize states,
 * lambdas or modifiers in the composer's remembered slots keyed on changed inputs, close the group
 * and return a modifier value. The other kinds return Unit and either skip to the group end or
 * emit content. Remembered slots are positional, so each branch must read and write them in the
 * same order on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tasks

import androidx.compose.runtime.cache
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import android.graphics.drawable.Drawable
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.layout.LayoutModifierKt
import app.actions.ActionLambda
import app.animation.AnimationStates
import app.animation.LayoutNode
import app.animation.TransitionAnimations
import app.animation.VectorConverters
import app.core.util.CoreUtils
import app.indication.StateReadLambda
import app.lambda.ColorValue
import app.lambda.Shape
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.measure.MeasureLambda
import app.motion.TextStyleSpatial
import app.palette.ColorPalette
import app.shapes.RoundedShape
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.sync2.State
import app.text.lines.LineHeightCache
import app.text.lines.LineHeights
import app.text.menu.TextContextMenuItem
import app.ui.compat.Arrangement
import app.ui.compat.ColumnMeasurePolicies
import app.ui.compat.ColumnScopeImpl
import app.ui.compat.Insets
import app.ui.compat.InsetsPaddingModifier
import app.ui.compat.LayoutModifiers
import app.ui.compat.PaddingConsumingModifier
import app.ui.compat.SpacingValues
import app.profile.ui.ContentLambda
import app.ui.compose.FontCollector
import app.ui.compose.Scope2
import app.ui.compose.SheetDefaults
import app.ui.compose.TabIndicatorInfo
import app.ui.compose.TabLayoutDefaults
import app.ui.constraint.Density
import app.ui.constraint.Dp
import app.ui.constraint.LayoutDirection
import app.ui.constraint.PackedSize
import app.ui.platform.CompositionLocals
import app.ui.platform.EmptyTextContextMenuItem
import app.ui.swatch.ColorSwatch
import app.ui.swatch.DrawableImages
import app.dispatch5.TextStyle
import app.ui.textstyle.TextStyles
import app.util.ActivityIntents
import app.codec.UiHelpersKt
import app.view.layout.Alignments
import app.view.layout.Layout2
import app.view.layout.Modifier2
import app.view.layout.ModifierCompanion
import compose.node.ComposeNodes
import compose.update.NodeUpdates
import font.FontResolver
import font.FontWeight
import font.TypefaceLoader
import functions.AppContext
import theme.host.ThemeHost

/**
 * Several composable lambdas sharing one class: [kind] selects the body and
 * [captured] holds the value that body captured.
 */
class ComposeLambda(@JvmField val kind: Int, @JvmField val captured: Any?) :
    AppContext {

    /**
     * Any kind outside 0 to 12, including negatives, falls to the else branch. Each branch casts
     * arg1, arg2 and arg3 up front, so a caller passing the wrong types gets a ClassCastException
     * before any group is opened.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val c = captured
        // Compared by identity against rememberedValue() to tell an unfilled slot, on first
        // composition, from a stored value.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val provider = c as ComposableAction
                val w = composer as Composer
                // This group is closed at the endReplaceGroup just before the return; any early
                // exit added in between would leave the composer's group stack unbalanced.
                w.startReplaceGroup(1980580247)

                val density = w.consume(CompositionLocals.LocalDensity) as Density

                var sizeState = w.rememberedValue()
                // On first composition a size state holding PackedSize(0L) is stored. Later
                // compositions get the same state object back, so a size written by the measurer
                // survives recomposition.
                if (sizeState === empty) {
                    sizeState = mutableStateOf(PackedSize(0L))
                    w.updateRememberedValue(sizeState)
                }
                val changeHeight = sizeState as MutableState<*>
                // changedInstance compares by identity, so a new ActionLambda is built only when a
                // different provider object arrives, not when an equal one does.
                val providerChanged = w.changedInstance(provider)
                var action = w.rememberedValue()
                if (providerChanged || action === empty) {
                    action = ActionLambda(3, provider, changeHeight)
                    w.updateRememberedValue(action)
                }
                val dotRow = action as Function0<Any?>
                // changed compares by equality; the size measurer is rebuilt only when density
                // differs, and it shares the same size state as the action.
                val densityChanged = w.changed(density)
                var heightMeasurer = w.rememberedValue()
                if (densityChanged || heightMeasurer === empty) {
                    heightMeasurer = SizeChangedLambda(density, changeHeight, 1)
                    w.updateRememberedValue(heightMeasurer)
                }
                val onSizeChanged = heightMeasurer as Function1<Any?, Any?>
                AnimationDefaults.spec

                // The action and the size callback are passed together in one wrapper, so both see
                // the same remembered size state.
                val row =
                    Layout2.composed(
                        modifier,
                        EmptyTextContextMenuItem.INSTANCE,
                        ComposableLambdaWrapper(
                            0,
                            dotRow,
                            onSizeChanged
                        )
                    )
                w.endReplaceGroup()
                return row
            }

            1 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val w2 = composer as Composer
                w2.startReplaceGroup(1772809055)
                // cache(false) computes its block only while the slot is empty, so one interaction
                // source is created and then kept for the life of this slot.
                val interactionSource = w2.cache(false) { MutableInteractionSource() }
                // The same source is handed to clickable below, so presses recorded there drive
                // this pressed state.
                val pressed = CoreUtils.collectIsPressedAsState(interactionSource, w2)
                // Pressed targets alpha 0.5, released targets 1.0; animateFloat returns a state
                // that moves toward whichever target is current.
                val animatable2 =
                    AnimationStates.animateFloat(
                        if (pressed.value as Boolean) 0.5f else 1.0f,
                        null,
                        "Alpha indication animation",
                        w2,
                        3072,
                        22
                    )
                w2.startReplaceGroup(1399063940)
                // The layer lambda is rebuilt only when a different animated state is returned;
                // the lambda reads the state itself rather than a copied float.
                val alphaChanged = w2.changed(animatable2)
                var alphaLayer = w2.rememberedValue()
                if (alphaChanged || alphaLayer === empty) {
                    alphaLayer = StateReadLambda(animatable2, 0)
                    w2.updateRememberedValue(alphaLayer)
                }
                val layerBlock = alphaLayer as Function1<Any?, Any?>
                w2.endReplaceGroup()
                // graphicsLayer is applied first and clickable wraps it, so the whole clickable
                // area fades; c supplies the click callback and must be a Function0.
                val clickableModifier = ClickableKt.clickable(
                    GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock),
                    interactionSource,
                    null,
                    true,
                    null,
                    c as Function0<Any?>
                )
                w2.endReplaceGroup()
                return clickableModifier
            }

            2 -> {
                val scope2 = arg1 as Scope2
                val composer = arg2 as Composer
                var flags = (arg3 as Number).toInt()
                // When the bits in mask 6 are both clear, the composer is asked whether scope2
                // changed: by equality when bit 8 is clear, by identity when it is set. The answer
                // then sets 4 for changed or 2 for unchanged.
                if (flags and 6 == 0) {
                    val scopeChanged = if (flags and 8 == 0) {
                        (composer as Composer).changed(scope2)
                    } else {
                        (composer as Composer).changedInstance(scope2)
                    }
                    flags = flags or (if (scopeChanged) 4 else 2)
                }
                // The first argument is false only when flags masked by 19 is exactly 18. For
                // example, flags 18 gives false, while flags 20 gives 16 and so gives true.
                val needsSkip = (flags and 19) != 18
                val pushable = composer as Composer
                // When shouldExecute says no, the branch skips to the group end and emits nothing.
                if (pushable.shouldExecute(needsSkip, flags and 1)) {
                    val text = c as String
                    // The tooltip content is a remembered composable lambda around
                    // ContentLambda(1, text), so the captured string must be a String. The last
                    // argument keeps the bits of flags in mask 14 and ORs in a fixed constant.
                    FontCollector.tooltip(
                        scope2,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        ComposableLambdaKt.rememberComposableLambda(-999924215, true, ContentLambda(1, text), pushable, 54),
                        pushable,
                        (flags and 14) or 0x30000000
                    )
                } else {
                    pushable.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                arg1 as ColumnScopeImpl
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()
                // Here the first argument is false only when flags masked by 17 equals 16. No
                // changed check is made on arg1, which is only cast.
                val needsSkip = (flags and 17) != 16
                val pushable2 = composer as Composer
                if (pushable2.shouldExecute(needsSkip, flags and 1)) {
                    // c must be a two-argument function; it is handed on with this composer and
                    // flags 0.
                    TabLayoutDefaults.showContent(c as Function2<Any?, Any?, Any?>, pushable2, 0)
                } else {
                    pushable2.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val w0 = composer as Composer
                w0.startReplaceGroup(-1541271084)
                val tabIndicatorInfo = c as TabIndicatorInfo
                // Width and left offset both animate with the same spec, built from the
                // DefaultSpatial style for this composer.
                val positionUpdateSpec = TextStyleSpatial.DefaultSpatial
                val animatable =
                    AnimationStates.animateDp(
                        tabIndicatorInfo.width,
                        SheetDefaults.specFor(positionUpdateSpec, w0),
                        null,
                        w0,
                        0,
                        12
                    )
                val offset =
                    AnimationStates.animateDp(
                        tabIndicatorInfo.left,
                        SheetDefaults.specFor(positionUpdateSpec, w0),
                        null,
                        w0,
                        0,
                        12
                    )
                // fillMaxWidth then wrapContentSize with BottomStart places the indicator at the
                // bottom-left of a full-width area, before it is shifted and sized.
                val aligned = SizeKt.wrapContentSize(
                    SizeKt.fillMaxWidth(
                        modifier, 1.0f
                    ), Alignments.BottomStart,
                    2
                )
                // The offset goes through a remembered StateReadLambda over the offset state,
                // rebuilt only when a different state object comes back.
                val offsetChanged = w0.changed(offset)
                var offsetBlock = w0.rememberedValue()
                if (offsetChanged || offsetBlock === empty) {
                    offsetBlock = StateReadLambda(offset, 1)
                    w0.updateRememberedValue(offsetBlock)
                }
                // The width is read from animatable.value during composition, so this composition
                // reads that state on each width frame.
                val indicator = SizeKt.width(
                    OffsetKt.offset(
                        aligned,
                        offsetBlock as Function1<Any?, Any?>
                    ), (animatable.value as Dp).value
                )
                w0.endReplaceGroup()
                return indicator
            }

            5 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val w1 = composer as Composer
                w1.startReplaceGroup(-1498516085)

                // Scale uses the FastSpatial spec and alpha uses the FastEffects spec, both
                // resolved for this composer.
                val enterSpec = SheetDefaults.specFor(TextStyleSpatial.FastSpatial, w1)
                val scaleFadeSpec = SheetDefaults.specFor(TextStyleSpatial.FastEffects, w1)
                val slotVisibleState = c as LayoutNode
                val converter = VectorConverters.FloatConverter
                // Current and target visibility become the start and end values. For example,
                // going from hidden to shown gives scale 0.8 to 1.0 and alpha 0.0 to 1.0; the
                // reverse swaps them.
                val current = slotVisibleState.currentState()
                val target = slotVisibleState.targetState

                val visibleNow = current as Boolean
                w1.startReplaceGroup(-1553362193)
                val f = if (visibleNow) 1.0f else 0.8f
                w1.endReplaceGroup()

                val visibleTarget = target.value as Boolean
                w1.startReplaceGroup(-1553362193)
                val f3 = if (visibleTarget) 1.0f else 0.8f
                w1.endReplaceGroup()

                slotVisibleState.segment()
                w1.startReplaceGroup(386845748)
                w1.endReplaceGroup()
                // Creates a float animation on the slotVisibleState transition from f to f3 with
                // the spatial spec; its valueState supplies scale.
                val entry8 =
                    TransitionAnimations.create(
                        slotVisibleState,
                        f,
                        f3,
                        enterSpec,
                        converter,
                        w1,
                        196608
                    )

                // The current state is read again for the alpha pair rather than reusing
                // visibleNow.
                val visibleNowAlpha = slotVisibleState.currentState() as Boolean
                w1.startReplaceGroup(2073045083)
                val f5 = if (visibleNowAlpha) 1.0f else 0.0f
                w1.endReplaceGroup()

                val visibleTargetAlpha = target.value as Boolean
                w1.startReplaceGroup(2073045083)
                val f7 = if (visibleTargetAlpha) 1.0f else 0.0f
                w1.endReplaceGroup()

                slotVisibleState.segment()
                w1.startReplaceGroup(-281714272)
                w1.endReplaceGroup()
                // A second animation on the same transition runs f5 to f7 with the effects spec;
                // its value becomes alpha.
                val entry10 =
                    TransitionAnimations.create(
                        slotVisibleState,
                        f5,
                        f7,
                        scaleFadeSpec,
                        converter,
                        w1,
                        196608
                    )

                // Scale drives both axes; the second animation drives alpha.
                val bucket =
                    GraphicsLayerModifierKt.graphicsLayerWithDefaults(
                        modifier,
                        (entry8.valueState.value as Number).toFloat(),
                        (entry8.valueState.value as Number).toFloat(),
                        (entry10.valueState.value as Number).toFloat(),
                        0.0f,
                        null,
                        131064
                    )
                w1.endReplaceGroup()
                return bucket
            }

            6 -> {
                arg1 as ColumnScopeImpl
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()
                // Skips only when flags masked by 17 equals 16 and the composer reports skipping;
                // otherwise the column is emitted in full.
                if ((flags and 17) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = LayoutModifiers.contentModifier(ModifierCompanion.INSTANCE)
                    val anchor = c as ComposableLambda
                    // The column lays children out top-down with start alignment.
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignments.Start,
                        composer,
                        0
                    )
                    // The key hash, local map and materialized modifier are read before the node
                    // is started, so they reflect the parent's context.
                    val keyHash = composer.compoundKeyHash
                    val w1 = composer as Composer
                    val localMap = w1.currentCompositionLocalMap
                    val materialized = Layout2.materialize(composer, modifier)
                    val constructor = ComposeNodes.Constructor

                    // Column node: create or reuse it, then apply policy, locals, key hash and modifier.
                    w1.startReusableNode()
                    // On first composition a new node is created with the constructor; on
                    // recomposition the existing node at this position is reused.
                    if (w1.inserting) {
                        w1.createNode(constructor)
                    } else {
                        w1.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeNodes.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeNodes.SetCompositionLocalMap)
                    val setKeyHash = ComposeNodes.SetCompositeKeyHash
                    // The key hash is pushed only when inserting or when the remembered value
                    // differs from the current hash, avoiding a node update on every pass.
                    if (w1.inserting || w1.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, w1, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeNodes.SetModifier)

                    // Content runs after the node is set up and before endNode, so anything it
                    // emits becomes a child of this column; c must be a ComposableLambda.
                    anchor.invoke(
                        ColumnScopeImpl.INSTANCE,
                        composer,
                        6
                    )
                    // endNode pairs with startReusableNode and must follow the content call.
                    w1.endNode()
                }
                return Unit
            }

            7 -> {
                arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val w = composer as Composer
                w.startReplaceGroup(788931215)
                val insets = c as Insets
                // Equal insets reuse the stored modifier, so the returned object keeps its
                // identity across recompositions until the insets differ.
                val insetsChanged = w.changed(insets)
                var paddingModifier = w.rememberedValue()
                if (insetsChanged || paddingModifier === empty) {
                    paddingModifier = InsetsPaddingModifier(insets)
                    w.updateRememberedValue(paddingModifier)
                }
                // The result is the remembered modifier itself; arg1 is only type-checked and is
                // not chained into it.
                val result = paddingModifier as InsetsPaddingModifier
                w.endReplaceGroup()
                return result
            }

            8 -> {
                arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val shapeState = composer as Composer
                shapeState.startReplaceGroup(-1415685722)
                val spacing = c as SpacingValues
                // Same pattern as kind 7: a PaddingConsumingModifier is rebuilt only when the
                // spacing values are unequal to the last ones.
                val spacingChanged = shapeState.changed(spacing)
                var consumingModifier = shapeState.rememberedValue()
                if (spacingChanged || consumingModifier === empty) {
                    consumingModifier = PaddingConsumingModifier(spacing)
                    shapeState.updateRememberedValue(consumingModifier)
                }
                val slotProvider = consumingModifier as PaddingConsumingModifier
                shapeState.endReplaceGroup()
                return slotProvider
            }

            9 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val saveable = composer as Composer
                saveable.startReplaceGroup(876714944)
                // The inner group wraps only the theme branch, which reads different composition
                // values in dark and light modes.
                saveable.startReplaceGroup(-1195632658)
                // Dark theme uses the fixed dark sheet color; light theme uses the theme's main
                // background color.
                val backgroundColor = if (ActivityIntents.isDarkTheme(saveable)) {
                    ColorPalette.darkSheetColor
                } else {
                    ThemeHost.colors(saveable).backgroundColors.main
                }
                saveable.endReplaceGroup()
                // The outline color is forced to full alpha and passed twice to bordered, once per
                // color argument.
                val borderColor = ColorValue.copyAlpha(1.0f, ThemeHost.colors(saveable).borderColors.outline)
                val shape = c as RoundedShape
                // The border is applied first and the background with the same shape second, so
                // both follow the shape captured in c, which must be a RoundedShape.
                val node3 = BackgroundKt.background(
                    UiHelpersKt.bordered(modifier, 6, shape, borderColor, borderColor, 4),
                    backgroundColor,
                    shape
                )
                saveable.endReplaceGroup()
                return node3
            }

            10 -> {
                val modifier = arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val sized = composer as Composer
                sized.startReplaceGroup(618007662)
                // Mirrors kind 9 with the dark card color, a general Shape and a different numeric
                // argument to bordered.
                sized.startReplaceGroup(273279323)
                val backgroundColor = if (ActivityIntents.isDarkTheme(sized)) {
                    ColorPalette.darkCardColor
                } else {
                    ThemeHost.colors(sized).backgroundColors.main
                }
                sized.endReplaceGroup()
                val borderColor = ColorValue.copyAlpha(1.0f, ThemeHost.colors(sized).borderColors.outline)
                val shape = c as Shape
                val shapeDef = BackgroundKt.background(
                    UiHelpersKt.bordered(modifier, 3, shape, borderColor, borderColor, 4),
                    backgroundColor,
                    shape
                )
                sized.endReplaceGroup()
                return shapeDef
            }

            11 -> {
                arg1 as Modifier2
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val w = composer as Composer
                w.startReplaceGroup(1582736677)
                val density = w.consume(CompositionLocals.LocalDensity) as Density
                val fontResolver = w.consume(CompositionLocals.LocalFontFamilyResolver) as FontResolver
                val layoutDirection = w.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val style = c as TextStyle

                // The defaults are resolved again only when the style is unequal or the layout
                // direction's ordinal differs.
                val styleChanged = w.changed(style) or w.changed(layoutDirection.ordinal)
                var resolved = w.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = TextStyles.resolveDefaults(style, layoutDirection)
                    w.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle

                // The typeface is resolved again when the font resolver or the resolved style
                // changes. The result is a State whose value may change after this call.
                val typefaceInputsChanged = w.changed(fontResolver) or w.changed(resolvedStyle)
                var typefaceState = w.rememberedValue()
                if (typefaceInputsChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // A missing weight falls back to Normal, a missing font style to 0, and a
                    // missing synthesis to the fixed value 65535.
                    val weight = if (fontWeight == null) FontWeight.Normal else fontWeight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                    typefaceState = (fontResolver as TypefaceLoader).resolve(fontFamily, weight, styleValue, synthesisValue)
                    w.updateRememberedValue(typefaceState)
                }
                val typeface = typefaceState as State

                // Line metrics are cached and recomputed when any of their inputs changes.
                var cached = w.rememberedValue()
                // The cache is built once, from the raw style and the typeface value read at that
                // moment.
                if (cached === empty) {
                    val value = typeface.value
                    val newCache = LineHeightCache()
                    cached = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.style = style
                    newCache.typeface = value
                    newCache.measured = LineHeights.compute(style, density, fontResolver)
                    w.updateRememberedValue(cached)
                }
                val cache = cached as LineHeightCache
                // Reading typeface.value here ties this composition to that state, so a typeface
                // that finishes loading later triggers a recomposition and a cache refresh.
                val currentTypeface = typeface.value
                // Any differing input refreshes all fields and recomputes the metrics. On the
                // first pass the cache holds the raw style, so if resolveDefaults returned an
                // unequal style, the metrics are recomputed at once with the resolved one.
                if (layoutDirection != cache.layoutDirection || density != cache.density ||
                    fontResolver != cache.fontResolver || resolvedStyle != cache.style ||
                    currentTypeface != cache.typeface
                ) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = resolvedStyle
                    cache.typeface = currentTypeface
                    cache.measured = LineHeights.compute(resolvedStyle, density, fontResolver)
                }

                // The cache is mutated in place and never replaced, so after the first pass
                // changedInstance is false and the one MeasureLambda keeps reading the current
                // fields.
                val cacheChanged = w.changedInstance(cache)
                var measure = w.rememberedValue()
                if (cacheChanged || measure === empty) {
                    measure = MeasureLambda(9, cache)
                    w.updateRememberedValue(measure)
                }
                // The layout is built on the bare companion modifier; arg1 is only type-checked.
                val result = LayoutModifierKt.layout(ModifierCompanion.INSTANCE, measure as AppContext)
                w.endReplaceGroup()
                return result
            }

            12 -> {
                // arg1 is unwrapped to its raw value, so the change check compares the value
                // itself with changedLong.
                val color = (arg1 as ColorValue).value
                val composer = arg2 as Composer
                var flags = (arg3 as Number).toInt()
                if (flags and 6 == 0) {
                    flags = flags or (if ((composer as Composer).changedLong(color)) 4 else 2)
                }
                val needsSkip = (flags and 19) != 18
                val hasShadow = composer as Composer
                if (hasShadow.shouldExecute(needsSkip, flags and 1)) {
                    // The bits of flags in mask 14 are shifted up by three into mask 0x70; for
                    // example, flags 4 becomes 32. The icon comes from c, which must be a
                    // TextContextMenuItem.
                    ColorSwatch.draw((c as TextContextMenuItem).icon, color, hasShadow, (flags shl 3) and 0x70)
                } else {
                    hasShadow.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                (arg1 as ColorValue).value
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()
                // Skips when flags masked by 17 equals 16 and shouldExecute declines; otherwise
                // the drawable captured in c is drawn with flags 48.
                val needsSkip = (flags and 17) != 16
                val w = composer as Composer
                if (w.shouldExecute(needsSkip, flags and 1)) {
                    val imageDrawable = c as Drawable
                    DrawableImages.INSTANCE.draw(imageDrawable, w, 48)
                } else {
                    w.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
