/*
 * Dispatches one two-argument function object to a body chosen by index, casting the two captured
 * values and the two call arguments to the types that body needs. Most bodies are composable: they
 * take the Composer from p1 and, where they check for skipping, the changed flags as an Int from
 * p2, so a caller passing other types gets a ClassCastException. Some bodies call a composable
 * directly, while others emit Box, Column and Row layout nodes by hand through the composer's node
 * and group calls, which must stay balanced. Index 11 is not composable and fills an array with
 * coroutine context elements instead.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import cardcontent.CardContentLambda
import carddata.CardDataHolder
import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import com.miralio.features.terminal.impl.presentation.order.newOrder.models.UiAction
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import commonui.ContentCard
import commonui.InfoIconWithTooltip
import commonui.MarketInfoRow
import commonui.OrderSheetContent
import designsystem.AppText
import images.ImageContent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.ui.legaldocs.UiDocument
import media.ColorSpec
import media.ImageSpec
import app.terminal.actions.NewOrderFormViewModel
import optin.OptInBody
import app.ui.actions.NewOrderFormUiState
import orderform.OrderFormSectionState
import tabs.TabsModel
import theme.AppTheme
import app.di.marker.OptIn
import tiercard.TierCardState
import topbar.TopBarModel
import app.transfer.TransferToAccountState
import typography.AppTypography
import uitext.UiText
import uitextcompose.resolveString
import uiutils.clickableWithRipple
import widgets.DocumentRow
import widgets.ThemedContainer
import widgets.TransferToAccountContent

/**
 * Lambda bodies selected by [index]; [first] and [second] are the captured values.
 * Most bodies are composable and receive the composer and its changed flags.
 */
class ContentLambda(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Every branch ends in returning Unit, including the early return in index 6, so callers never
     * get a value from a body. Any index outside 0 to 11, negatives included, reaches the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val data = first as CardDataHolder
                val modifier = second as Modifier
                // Indices 0, 1, 5, 7 and 8 ignore p2 and give the callee changed flags built from
                // 1, the lowest bit that Compose treats as a force flag, so the callee runs its
                // body instead of skipping on its own parameter checks.
                MarketInfoRow(data, modifier, p1 as Composer, updateChangedFlags(1))
            }
            1 -> {
                val document = first as UiDocument
                val onClick = second as () -> Unit
                DocumentRow(document, onClick, p1 as Composer, updateChangedFlags(1))
            }
            2 -> {
                val colorSpec = first as ColorSpec
                val imageSpec = second as ImageSpec?
                val composer = p1 as Composer
                val changed = p2 as Int
                // The composer decides whether to run the body. It is asked to run when the low
                // two bits of changed are not 2, for example changed = 0 or 1. When it declines,
                // skipToGroupEnd in the else branch keeps what the previous composition emitted.
                // The same check guards indices 3, 4, 6, 9, 10 and the else branch.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val color = io.sentry.config.a_2.J(colorSpec, AppTheme.colors(composer).background.primary, composer, 0, 4)
                    val modifier = Modifier.background(color, RectangleShape)
                    // Box node
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, the current composition locals and the materialized modifier
                    // are read from the composer before the node opens, and the Updater calls
                    // below store them on the node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the Box node. A new node is created only while the composer is
                    // inserting, and the existing one is reused otherwise. Everything emitted
                    // before the matching endNode becomes a child of this Box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater set writes its value to the node only while inserting or when
                    // the value differs from the one recorded in the previous composition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Both branches open a replace group, so the single endReplaceGroup below
                    // closes whichever one ran. This keeps the group structure balanced even when
                    // imageSpec is null and no image is emitted.
                    if (imageSpec != null) {
                        composer.startReplaceGroup(-34984102)
                        // The image fills the whole Box, and ContentScale.Crop scales it to cover
                        // the Box, cutting off any overflow.
                        ImageContent(
                            imageSpec, AppTheme.colors(composer).text.primary, Modifier.fillMaxSize(),
                            ContentScale.Crop, null, false, composer, 3456, 48
                        )
                    } else {
                        composer.startReplaceGroup(-36209594)
                    }
                    composer.endReplaceGroup()
                    // Closes the Box node. Without this call, the next emitted node would become a
                    // child of the Box.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = first as TierCardState
                val criteria = state.criteria
                val onUpgradeClick = second as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same 16 dp is used for the Column's padding and, when criteria are
                    // shown, for the gap above the criteria list.
                    val padding = 16.dp
                    // Column node
                    val columnModifier = Modifier.padding(padding)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // Row node
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    // SpaceBetween pushes the tier name to the left edge and the balance to the
                    // right edge, and both are centred vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    // The Row reuses the Column's node factory. Because it opens before the Column
                    // is closed, it becomes the Column's first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    val currentTierName = state.currentTierName
                    val daysText = state.daysText
                    val nameStyle = AppTypography.headline1
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the tier name all the width that the
                    // balance leaves free, so a long name is squeezed before the balance is.
                    AppText(
                        currentTierName, LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                        nameStyle, composer, 0, 3072, 57340
                    )
                    AppText(
                        state.balance, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.headline2, composer, 0, 0, 65534
                    )
                    // Closes the Row node, so the spacer and texts that follow are emitted as
                    // further children of the Column.
                    composer.endNode()
                    Spacer(Modifier.height(2.dp), composer, 0)
                    // With criteria, the days caption is followed by a 16 dp gap and the OptInBody
                    // list, spaced 12 dp apart, which receives onUpgradeClick. With no criteria,
                    // only an 8 dp gap and the caption appear. In both cases a 2 dp spacer already
                    // sits below the Row.
                    if (criteria.items.isNotEmpty()) {
                        composer.startReplaceGroup(-111048166)
                        val days = resolveString(daysText, composer)
                        val daysStyle = AppTypography.caption
                        AppText(
                            days, null, AppTheme.colors(composer).text.secondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            daysStyle, composer, 0, 0, 65530
                        )
                        Spacer(Modifier.height(padding), composer, 0)
                        OptInBody(criteria, null, Arrangement.spacedBy(12.dp), null, null, onUpgradeClick, composer, 384, 26)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-110589366)
                        Spacer(Modifier.height(8.dp), composer, 0)
                        val days = resolveString(daysText, composer)
                        val daysStyle = AppTypography.caption
                        AppText(
                            days, null, AppTheme.colors(composer).text.secondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            daysStyle, composer, 0, 0, 65530
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the Column node opened by the first startReusableNode in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val onClick = first as () -> Unit
                val optIn = second as OptIn
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Modifier order matters here. The padding sits outside the clip, so the 8 dp
                    // rounded corners and the ripple of the click area cover only the inset region
                    // and not the 16 dp margins.
                    val modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableWithRipple(onClick = onClick)
                    val backgroundColor = optIn.backgroundColor
                    // The content lambda is remembered under a fixed key. On recomposition the
                    // same lambda instance is updated rather than replaced, and optIn stays
                    // captured in it.
                    ThemedContainer(
                        modifier, optIn.background, backgroundColor,
                        rememberComposableLambda(-1463594569, true, CardContentLambda(25, optIn), composer, 54),
                        composer, 3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val state = first as TransferToAccountState
                val onAction = second as (Any?) -> Unit
                TransferToAccountContent(state, onAction, p1 as Composer, updateChangedFlags(1))
            }
            6 -> {
                val dialog = first as NewOrderFormDialog
                val uiState = second as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading uiState.value during composition makes this body recompose when the
                    // state changes. While the state holds null, invoke returns at once and
                    // nothing is emitted.
                    val value = uiState.value as NewOrderFormUiState? ?: return Unit
                    val viewModel: NewOrderFormViewModel = dialog.viewModel
                    // The viewModel::consume reference is remembered and rebuilt only when the
                    // view model instance changes or when nothing was remembered yet
                    // (Composer.Empty). This way OrderSheetContent receives the same callback
                    // object across recompositions.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (viewModelChanged || onAction === Composer.Empty) {
                        val consume = viewModel::consume
                        composer.updateRememberedValue(consume)
                        onAction = consume
                    }
                    OrderSheetContent(value, onAction as (UiAction) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val text = first as UiText
                val onClick = second as () -> Unit
                InfoIconWithTooltip(text, onClick, p1 as Composer, updateChangedFlags(1))
            }
            8 -> {
                val section = first as OrderFormSectionState
                val onAction = second as (Any?) -> Unit
                ContentCard(section, onAction, p1 as Composer, updateChangedFlags(1))
            }
            9 -> {
                val model = first as TopBarModel
                val onAction = second as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    model.topBar.Content(48, composer, onAction, Modifier)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val model = first as TabsModel
                val onAction = second as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tabs are emitted in list order, all sharing the same flags and onAction
                    // callback. An empty tabs list emits nothing.
                    for (tab in model.tabs) {
                        tab.Content(48, composer, onAction, Modifier)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // Collects each element of a coroutine context into the array.
                val elements = first as Array<CoroutineContext?>
                val position = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // This body ignores p1 and reads the element from p2. Each call writes the element
                // at the counter's position and then advances the counter, so successive calls
                // fill consecutive slots. The array must have room for every element passed in, or
                // an ArrayIndexOutOfBoundsException is thrown.
                elements[position.element++] = element
            }
            else -> {
                // Reading visible.value during composition ties this body to that state, so a
                // change in visibility recomposes it. The value must be a non-null Boolean, or the
                // cast fails.
                val dialog = first as ExdActivationPopupDialog
                val visible = second as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    dialog.showExpiration(
                        dialog.viewModel.popupState, dialog.viewModel.popupActions,
                        visible.value as Boolean, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Takes the captured values before the index and builds the same object as the primary
     * constructor.
     */
    constructor(first: Any?, second: Any?, marker: Int, index: Int) : this(index, first, second)
}
