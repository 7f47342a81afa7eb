/*
 * Runs one of fifteen screen bodies, chosen by the case index fixed at construction, from four
 * captured values held as plain `Any?`. When invoked, it takes the composer from the first
 * argument and casts the captured values to the types the chosen case expects. Most cases pass
 * them straight to a composable with a fixed flag value from `RuntimeHelpers.changedFlags` and
 * ignore the second argument. Cases 3, 4, 6, 8 and 13 instead read an `Int` change mask from the
 * second argument and either build their content inline or skip the group. The caller must supply
 * values in the order the case expects, or a cast throws `ClassCastException`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import actions.ActionLambda
import banners.Banners
import callbacks.CallbackLambda
import cards.CardActions
import cards.CardModel
import cardsui.CardComposables
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import components.Buttons
import components.Components
import dates.DateLocals
import details.DetailsState
import detailsui.DetailsComposables
import dialogs.DialogComposables
import dialogs.DialogOptions
import dialogs.DialogState
import entries.Entry
import entries.EntryOptions
import entriesui.EntryComposables
import flags.FlagLocals
import formats.ValueFormat
import forms.FormState
import app.lambda.ColorValue
import graphics.DrawSpec
import handlers.InputHandler
import input.InputOptions
import items.ItemsSource
import keys.KeyHashes
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.LayoutModifiers
import leverage.CustomLeverageState
import leveragekit.LeverageSlots
import metrics.Metrics
import metrics.MetricsMath
import modifiers.ModifierExtensions
import node.NodeSetters
import overlays.Overlays
import pickers.PickerCallback
import placement.Placement
import res.StringResources
import rewards.CompactMode
import rewards.FullMode
import rewards.RewardsMode
import rewards.RewardsState
import rewardsui.RewardsCallback
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ObservableValue
import runtime.RuntimeHelpers
import runtime.Sentinels
import screens.ScreenLambda
import selection.SelectionState
import selectionui.SelectionComposables
import shared.SharedComposables
import steps.StepState
import stepsui.StepComposables
import theme.Theme
import toolbar.TopBars
import typepicker.TypePickerModel
import typepickerui.TypePickerEffect
import typescreen.TypeScreen
import androidx.compose.ui.Alignment
import app.ui4.BaseModifier
import app.ui4.ModifierChain
import androidx.compose.ui.materialize

/**
 * Composable lambda holding four captured values; [caseIndex] selects which screen body
 * is invoked with them.
 */
class ComposeScreenLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val capturedFourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores `flags` and moves `caseIndex` from last to first, so the four captured values keep
     * their positions.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth)

    /**
     * Stores `modifier` as the first captured value and drops the leading positional slot, so
     * `second`, `third` and `fourth` keep their own positions; `flags` is ignored.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        modifier: ModifierChain,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, modifier, second, third, fourth)

    /**
     * Always selects case 2 and stores `modifier` first and `onDismiss` second, the order case 2
     * casts them back in; `flags` is ignored.
     */
    constructor(
        onDismiss: Function0<*>,
        modifier: ModifierChain,
        dialogState: DialogState,
        options: DialogOptions,
        flags: Int,
    ) : this(2, modifier, onDismiss, dialogState, options)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Remembered slots are compared against this sentinel by identity (`===`) to detect a slot
        // that has never been filled, so a real remembered value is never mistaken for an empty
        // slot.
        val empty = Sentinels.empty
        when (caseIndex) {
            0 -> {
                val modifier = capturedFirst as ModifierChain
                val drawSpec = capturedSecond as DrawSpec
                val content = capturedThird as PanelContent
                val style = capturedFourth as PanelStyle
                val composer = p1 as ComposerApi
                // Forwarding cases pass a constant to `changedFlags` per case, here 196615, rather
                // than anything derived from `p2`.
                PanelComposables.panel(modifier, drawSpec, content, style, composer, RuntimeHelpers.changedFlags(196615))
            }
            1 -> {
                val details = capturedSecond as DetailsState
                val onFirst = capturedThird as Function0<Unit>
                val onSecond = capturedFourth as Function0<Unit>
                // The modifier is stored first but passed last, after the two callbacks; the
                // constructor argument order and this call order differ.
                val modifier = capturedFirst as ModifierChain
                val composer = p1 as ComposerApi
                DetailsComposables.details(details, onFirst, onSecond, modifier, composer, RuntimeHelpers.changedFlags(1))
            }
            2 -> {
                val onDismiss = capturedSecond as Function0<Unit>
                val modifier = capturedFirst as ModifierChain
                val dialogState = capturedThird as DialogState
                val options = capturedFourth as DialogOptions
                val composer = p1 as ComposerApi
                DialogComposables.dialog(onDismiss, modifier, dialogState, options, composer, RuntimeHelpers.changedFlags(1))
            }
            3 -> {
                val state = capturedFirst as CustomLeverageState
                val onSave = capturedSecond as Function0<Unit>
                val onBack = capturedThird as Function0<Unit>
                val onValueChange = capturedFourth as Function1<String, Unit>
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                // The composer gets bit 0 of the mask and whether the low two bits differ from 2;
                // for example, `changed = 2` passes 0 and false, while `changed = 3` passes 1 and
                // true. When it declines, `skipToGroupEnd` leaves the previous output in place.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The base is wrapped innermost-first: `wrapInner`, then `wrapMiddle`, then
                    // `wrapOuter`, so reordering these calls changes the resulting modifier chain.
                    val screenModifier = LayoutModifiers.wrapOuter(
                        LayoutModifiers.wrapMiddle(
                            LayoutModifiers.wrapInner(androidx.compose.foundation.layout.c_2.c)
                        )
                    )
                    val arrangement = Arrangements.column
                    val alignment = Alignment.Start
                    // The outer and inner columns both use this arrangement and start alignment,
                    // but each computes its own policy from them.
                    val columnPolicy = ColumnPolicies.column(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    // Folds the 64-bit compound key into the node's key hash.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentLocalMap()
                    val materialized = composer.materialize(screenModifier)
                    val constructor = NodeSetters.constructor
                    // Opens the outer layout node, which `end(true)` closes at the end of this
                    // case; the top bar, the inner column and the button are all emitted inside
                    // it.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on
                    // recomposition, the node already in the tree is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // Each setter is applied through `RuntimeHelpers.update`, in the order measure
                    // policy, locals, key hash, modifier, matching the inner node below.
                    RuntimeHelpers.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    RuntimeHelpers.update(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the folded hash, which avoids a redundant write on unchanged
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashes.update(hash, composer, hash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeHelpers.update(composer, materialized, setModifier)
                    // The title comes from a string resource. The back action is wrapped in a
                    // composable lambda remembered under a fixed key, so the same instance is
                    // reused across recompositions.
                    TopBars.topBar(
                        StringResources.string(composer, R.string.custom_leverage_view_title), null, 0.0f,
                        ComposableLambdas.remember(-1179462085, ActionLambda(8, onBack), composer), null, composer, 3072, 54
                    )
                    val base = BaseModifier.instance
                    val containerModifier = ModifierExtensions.applyContainer(base)
                    // The same spacing value is applied to both the content column modifier and
                    // the save button modifier.
                    val spacing = 16f
                    val contentModifier = androidx.compose.foundation.layout.a_2.j(containerModifier, spacing)
                    val innerPolicy = ColumnPolicies.column(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
                    val innerLocalMap = composer.currentLocalMap()
                    val innerMaterialized = composer.materialize(contentModifier)
                    // Opens the inner column as a child of the outer node; it holds only the text
                    // field and is closed before the button is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.update(composer, innerPolicy, setMeasurePolicy)
                    RuntimeHelpers.update(composer, innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        KeyHashes.update(innerHash, composer, innerHash, setKeyHash)
                    }
                    RuntimeHelpers.update(composer, innerMaterialized, setModifier)
                    val value = state.value
                    val valid = state.isValid
                    // A null value shows as an empty string rather than the text "null".
                    val text = value?.toString() ?: ""
                    val message = state.message
                    val textColor: Long
                    // Each branch opens its own replace group with a distinct key, so the valid
                    // and invalid paths keep separate group identities; the group must be closed
                    // by `end(false)` before the next one opens.
                    if (valid) {
                        composer.startReplaceGroup(-700655220)
                        // Valid input uses the primary content color; invalid input uses the
                        // negative status color for the text.
                        textColor = Theme.colors(composer).content.primary
                    } else {
                        composer.startReplaceGroup(-700654329)
                        textColor = Theme.colors(composer).status.negative
                    }
                    composer.end(false)
                    val borderColor: Long
                    // Same valid/invalid split as the text color, but valid input uses the accent
                    // outline color; in the invalid case, border and text share the negative
                    // status color.
                    if (valid) {
                        composer.startReplaceGroup(-700652207)
                        borderColor = Theme.colors(composer).outline.accent
                    } else {
                        composer.startReplaceGroup(-700651161)
                        borderColor = Theme.colors(composer).status.negative
                    }
                    composer.end(false)
                    val options = InputOptions.of(3, 123)
                    val textColorValue = ColorValue(textColor)
                    val borderColorValue = ColorValue(borderColor)
                    // The input handler is rebuilt only when `onValueChange` has changed or its
                    // slot is still empty; otherwise the remembered instance is passed again, so
                    // the text field keeps receiving the same callback object.
                    val handlerChanged = composer.changed(onValueChange)
                    var handler = composer.rememberedValue()
                    if (handlerChanged || handler === empty) {
                        handler = InputHandler(8, onValueChange)
                        composer.updateRememberedValue(handler)
                    }
                    val onTextChange = handler as Function1<String, Unit>
                    // The field's modifier is the bare base modifier; spacing comes from the
                    // enclosing inner column, whose modifier was set above.
                    Components.textField(
                        text, base, false, null, null, null, message, textColorValue, 0, 0, 1, 0, borderColorValue,
                        LeverageSlots.slot, null, options, null, null, null, null, null, onTextChange, composer,
                        48, 1575936, 16407804
                    )
                    // Closes the inner column, so the button that follows sits in the outer column
                    // below the field.
                    composer.end(true)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.b(base, 1.0f), spacing
                    )
                    // Validity is read again from the state, so save is enabled exactly when the
                    // field is drawn in the valid colors.
                    val saveEnabled = state.isValid
                    Buttons.button(
                        StringResources.string(composer, R.string.custom_leverage_view_button_save), buttonModifier,
                        false, saveEnabled, null, null, 0, false, null, onSave, composer, 48, 0, 1012
                    )
                    // Closes the outer node opened at the start of this case; dropping either
                    // `end(true)` would leave the node groups unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val fragment = capturedFirst as ExdTransactionsFragment
                val hiddenState = capturedSecond as ObservableValue<*>
                val items = capturedThird as ItemsSource<*>
                val listState = capturedFourth as ObservableValue<*>
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val flagLocal = FlagLocals.local
                    // The cast fails if the observed value is null or not a `Boolean`.
                    val hidden = hiddenState.value as Boolean
                    val flagBinding = flagLocal.provides(hidden)
                    val dateLocal = DateLocals.formatter
                    val formatter = fragment.dateFormatter
                    // Binds the hidden flag and the fragment's date formatter to their locals for
                    // the remembered content lambda, which receives the items, the fragment and
                    // the list state.
                    RuntimeHelpers.provideLocals(
                        arrayOf(flagBinding, dateLocal.provides(formatter)),
                        ComposableLambdas.remember(1299522966, ScreenLambda(items, fragment, listState, 10), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val placement = capturedFirst as Placement
                val onDismiss = capturedSecond as Function0<Unit>
                val content = capturedThird as Function2<Any?, Any?, Any?>
                val block = capturedFourth as ComposableBlock
                val composer = p1 as ComposerApi
                // Same forwarding pattern, with a fixed flag value of 27655.
                Overlays.overlay(placement, onDismiss, content, block, composer, RuntimeHelpers.changedFlags(27655))
            }
            6 -> {
                val title = capturedFirst as String
                val metrics = capturedSecond as Metrics
                val rewardsState = capturedThird as RewardsState
                val onAction = capturedFourth as Function1<Any?, Unit>
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The banner scale is the metrics scaled by 0.7, with no mode check, unlike
                    // case 8.
                    val scale = MetricsMath.scale(metrics, 0.7f)
                    val active = rewardsState.isActive()
                    // Each of the two banner callbacks occupies its own remembered slot and is
                    // rebuilt only when `onAction` changes or its slot is empty; both wrap the
                    // same `onAction`.
                    val firstChanged = composer.changed(onAction)
                    var first = composer.rememberedValue()
                    if (firstChanged || first === empty) {
                        first = CallbackLambda(27, onAction)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<Unit>
                    val secondChanged = composer.changed(onAction)
                    var second = composer.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = CallbackLambda(28, onAction)
                        composer.updateRememberedValue(second)
                    }
                    // The banner takes the captured title directly; case 8 builds the same banner
                    // from a string resource instead.
                    Banners.banner(title, scale, active, onFirst, second as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val onClick = capturedFirst as Function0<Unit>
                val firstBlock = capturedSecond as ComposableBlock
                val secondBlock = capturedThird as ComposableBlock
                val thirdBlock = capturedFourth as ComposableBlock
                val composer = p1 as ComposerApi
                SharedComposables.frame(onClick, firstBlock, secondBlock, thirdBlock, composer, RuntimeHelpers.changedFlags(3505))
            }
            8 -> {
                val mode = capturedFirst as RewardsMode
                val metrics = capturedSecond as Metrics
                val rewardsState = capturedThird as RewardsState
                val onAction = capturedFourth as Function1<Any?, Unit>
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources.string(composer, R.string.feature_exd_miralio_rewards)
                    // The `when` has no `else`, so it compiles only because `CompactMode` and
                    // `FullMode` cover every `RewardsMode`. Compact mode scales the metrics by
                    // 0.7, while full mode uses a fixed 1.0 and ignores the metrics.
                    val scale = when (mode) {
                        is CompactMode -> MetricsMath.scale(metrics, 0.7f)
                        is FullMode -> 1.0f
                    }
                    val active = rewardsState.isActive()
                    // Same two-slot callback pattern as case 6, built with `RewardsCallback`
                    // instead of `CallbackLambda`.
                    val firstChanged = composer.changed(onAction)
                    var first = composer.rememberedValue()
                    if (firstChanged || first === empty) {
                        first = RewardsCallback(5, onAction)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<Unit>
                    val secondChanged = composer.changed(onAction)
                    var second = composer.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = RewardsCallback(6, onAction)
                        composer.updateRememberedValue(second)
                    }
                    Banners.banner(title, scale, active, onFirst, second as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val mode = capturedFirst as RewardsMode
                val rewardsState = capturedSecond as RewardsState
                val format = capturedThird as ValueFormat
                val onAction = capturedFourth as Function1<Any?, Unit>
                val composer = p1 as ComposerApi
                // Passes the mode, rewards state, value format and action straight through; the
                // scaling and callback logic of case 8 is not applied here.
                SharedComposables.rewardsSection(mode, rewardsState, format, onAction, composer, RuntimeHelpers.changedFlags(1))
            }
            10 -> {
                val formState = capturedFirst as FormState
                val onFirst = capturedSecond as Function0<Unit>
                val onChange = capturedThird as Function1<Any?, Unit>
                val onSecond = capturedFourth as Function0<Unit>
                val composer = p1 as ComposerApi
                // Same forwarding pattern, with flag value 1.
                Components.form(formState, onFirst, onChange, onSecond, composer, RuntimeHelpers.changedFlags(1))
            }
            11 -> {
                val firstEntry = capturedSecond as Entry
                val secondEntry = capturedThird as Entry
                val options = capturedFourth as EntryOptions
                // The modifier is stored first but passed last, after the two entries and their
                // options, as in case 1.
                val modifier = capturedFirst as ModifierChain
                val composer = p1 as ComposerApi
                EntryComposables.entryPair(firstEntry, secondEntry, options, modifier, composer, RuntimeHelpers.changedFlags(1))
            }
            12 -> {
                val stepState = capturedFirst as StepState
                val onFirst = capturedSecond as Function0<Unit>
                val onSecond = capturedThird as Function0<Unit>
                val onThird = capturedFourth as Function0<Unit>
                val composer = p1 as ComposerApi
                // Same forwarding pattern, with flag value 1.
                StepComposables.steps(stepState, onFirst, onSecond, onThird, composer, RuntimeHelpers.changedFlags(1))
            }
            13 -> {
                val pickerState = capturedFirst as ObservableValue<*>
                val fragment = capturedSecond as TypePickerFragment
                val model = capturedThird as TypePickerModel
                val screenState = capturedFourth as ObservableValue<*>
                val changed = p2 as Int
                val composer = p1 as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The effect key is the constant `Unit`; the remembered effect lambda itself
                    // is rebuilt only when `pickerState` changes or a different fragment instance
                    // is passed.
                    val key = Unit
                    // Uses `or` rather than `||`, so both `changed` checks always run, even when
                    // the first is already true.
                    val effectChanged = composer.changed(pickerState) or composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = TypePickerEffect(fragment, pickerState, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // The remembered effect is passed with the constant key; the composer slot
                    // check above decides whether that lambda is a new instance.
                    RuntimeHelpers.launchEffect(composer, key, effect as Function2<Any?, Any?, Any?>)
                    // The screen comes from the observed value and must be a `TypeScreen`;
                    // otherwise the cast throws before anything is rendered.
                    val screen = screenState.value as TypeScreen
                    val modelChanged = composer.changedInstance(model)
                    var callback = composer.rememberedValue()
                    // The picker callback is rebuilt only when a different model instance is
                    // passed, so `render` receives a stable callback while the model is unchanged.
                    if (modelChanged || callback === empty) {
                        callback = PickerCallback(23, model)
                        composer.updateRememberedValue(callback)
                    }
                    screen.render(48, composer, callback as Function1<Any?, Unit>, BaseModifier.instance)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val modifier = capturedFirst as ModifierChain
                val card = capturedSecond as CardModel
                val actions = capturedThird as CardActions
                val block = capturedFourth as ComposableBlock
                val composer = p1 as ComposerApi
                // Same forwarding pattern, with flag value 3073.
                CardComposables.card(modifier, card, actions, block, composer, RuntimeHelpers.changedFlags(3073))
            }
            else -> {
                // Every case index not matched above, including negative ones and values above 14,
                // falls through to the selection body.
                val modifier = capturedFirst as ModifierChain
                val selectionState = capturedSecond as SelectionState
                val onFirst = capturedThird as Function1<Any?, Unit>
                val onSecond = capturedFourth as Function1<Any?, Unit>
                val composer = p1 as ComposerApi
                SelectionComposables.selection(modifier, selectionState, onFirst, onSecond, composer, RuntimeHelpers.changedFlags(7))
            }
        }
        // Always returns `Unit`, whichever case ran or was skipped.
        return Unit
    }
}
