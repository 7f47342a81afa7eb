/*
 * Dispatches one of ten behaviours from a single two-argument function object. The primary
 * constructor stores three untyped values plus an index, and invoke casts those values to the
 * types its branch expects. Most branches forward to another composable, using the Composer taken
 * from arg1. Branches 2, 6 and 7 build their UI inline and skip when the changed flags allow.
 * Branches 3 and 4 write risk-calculator settings to a preference store instead of composing. The
 * secondary constructors fix the index and reorder their parameters so each value lands in the
 * field its branch reads.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package composeui

import actions.ActionLambda
import actions.ItemContentLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import banner.BannerState
import bannerui.BannerContent
import app.ui.compose5.ContentLambda
import cards.ColoredCard
import checks.throwIllegalArgument
import chips.SelectableChip
import columncontent.ColumnContent
import compat.applyCompositeKeyHash
import dialog.DialogFrame
import graphics.Shapes
import app.theme5.Labeled
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.rememberComposableLambda
import layout.Arrangements
import layout.columnMeasurePolicy
import layout.decorate
import logout.LogOutButton
import app.ui.compose4.ComposeLambda
import modifiers.clip
import node.NodeFactory
import app.di.marker.Loyalty
import app.di.marker.Tag
import promoui.StateContent
import app.wrapper2.PasswordRecoveryScreen
import risk.RiskMode
import riskcalculator.RiskCalculatorState
import androidx.compose.runtime.Composer
import runtime.RememberSlots
import runtime.setNodeValue
import runtime.updateChangedFlags
import selection.SelectLambda
import shapes.roundedCornerShape
import app.dispatch9.MultiAction
import theme.colors
import com.miralio.terminal.connection.model.Order
import trading.TradingSymbol
import androidx.compose.ui.Alignment
import app.ui4.Modifier
import app.ui4.ModifierRoot
import app.ui4.materializeModifier
import uikit.BackHandler
import uikit.clickable
import viewfactory.ViewFactoryLambda
import widgets.LabeledRow
import widgets.Toolbar

/**
 * Shared body of several composable and settings lambdas; [index] selects which one runs.
 */
class SwitchLambda(

    private val migrations: Any?,

    private val delegate: Any?,

    private val dispatcher: Any?,

    private val index: Int

) : Function2<Any?, Any?, Any> {

    /**
     * Takes dispatcher before delegate and passes them to the primary constructor in swapped
     * order. The changed parameter is accepted but not stored, so only index decides the branch.
     */
    constructor(

        migrations: Any?,

        dispatcher: Any?,

        delegate: Any?,

        changed: Int,

        index: Int

    ) : this(migrations, delegate, dispatcher, index)

    /**
     * Builds branch 8. title goes to migrations, content to delegate and onBack to dispatcher,
     * which matches the casts in that branch. changed is dropped.
     */
    constructor(

        onBack: Function0<Unit>,

        title: ComposableLambda,

        content: ComposableLambda,

        changed: Int

    ) : this(title, content, onBack, 8)

    /**
     * Builds branch 6. There, dispatcher is read as the card's click handler, migrations as the
     * Loyalty, and delegate as the action handed to the card content.
     */
    constructor(

        onClick: Function0<Unit>,

        loyalty: Loyalty,

        onClose: Function0<Unit>

    ) : this(loyalty, onClose, onClick, 6)

    /**
     * Builds branch 2. onAction becomes migrations, modifier becomes delegate and screen becomes
     * dispatcher.
     */
    constructor(

        onAction: Function1<Any?, Unit>,

        screen: PasswordRecoveryScreen,

        modifier: Modifier

    ) : this(onAction, modifier, screen, 2)

    /**
     * Builds branch 0. changed is not kept, and that branch passes updateChangedFlags(1) in every
     * call.
     */
    constructor(

        state: ComposeLambda,

        modifier: Modifier,

        onClick: Function0<Unit>,

        changed: Int

    ) : this(state, modifier, onClick, 0)


    /**
     * Composable branches take the composer in arg1, and branches 2, 6 and 7 also take the changed
     * flags Int in arg2. Branches 3 and 4 instead take a stop-loss (3) or take-profit (4) value
     * and a RiskMode.
     */
    override fun invoke(

        arg1: Any?,

        arg2: Any?

    ): Any {

        // Each branch casts the stored fields to the types it needs. A field whose class does not
        // match the chosen index throws ClassCastException at the cast, before anything is
        // composed or stored.
        when (index) {

            // Forwards to LogOutButton with the composer from arg1; arg2 is not read in this
            // branch.
            0 -> {

                val composable =
                    migrations as ComposeLambda

                val modifier =
                    delegate as Modifier

                val dispatchCallback =
                    dispatcher as Function0<Unit>

                LogOutButton(

                    composable,

                    modifier,

                    dispatchCallback,

                    arg1 as Composer,

                    updateChangedFlags(1)
                )

            }

            // Draws LabeledRow from two Labeled values. The second label comes from dispatcher and
            // the modifier from delegate, not in field declaration order.
            1 -> {

                val first =
                    migrations as Labeled

                val second =
                    dispatcher as Labeled

                val modifier =
                    delegate as Modifier

                LabeledRow(

                    first,

                    second,

                    modifier,

                    arg1 as Composer,

                    updateChangedFlags(385)
                )

            }

            // Composes the password recovery layout inline: a back handler, then a column holding
            // a toolbar and a weighted child. Each rememberedValue call reads the next slot the
            // composer tracks. The remember reads below must therefore happen in the same order on
            // every pass.
            2 -> {

                val v =
                    migrations as
                            Function1<Any?, Unit>

                val renderFun =
                    dispatcher as
                            PasswordRecoveryScreen

                val modifier =
                    delegate as Modifier

                val changed =
                    arg2 as Int

                val composer =
                    arg1 as Composer

                // Runs the body unless the composer is allowed to skip. With changed = 2 the first
                // argument is false, so the composer may jump to the group end. With 0 or 3 it is
                // true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {

                    val invalid =
                        composer.changed(v) or composer.changed(renderFun)

                    var backCallback =
                        composer.rememberedValue()

                    val empty =
                        RememberSlots.empty

                    // Keeps the remembered back callback unless v or renderFun changed, or the
                    // slot still holds the empty sentinel. In those cases a new ActionLambda is
                    // built and stored, so later passes receive the same instance.
                    if (invalid || backCallback === empty) {

                        backCallback =
                            ActionLambda(v, renderFun, 24)

                        composer.updateRememberedValue(backCallback)
                    }

                    // The callback handed over is the remembered one, so BackHandler sees a stable
                    // instance across recompositions.
                    BackHandler(

                        0,

                        1,

                        composer,

                        backCallback as Function0<Unit>,

                        false
                    )

                    // The column modifier is built from the caller's modifier, the theme
                    // background color and Shapes.rectangle, then passed through decorate.
                    val columnModifier =
                        decorate(
                            androidx.compose.foundation.a_2.a(
                                modifier.then(androidx.compose.foundation.layout.c_2.c),
                                colors(composer).background.color,
                                Shapes.rectangle
                            )
                        )

                    // Column children are arranged from the top and aligned to the start edge.
                    val measurePolicy =
                        columnMeasurePolicy(
                            Arrangements.top,
                            Alignment.Start,
                            composer,
                            0
                        )

                    val keyHash =
                        composer.compoundKeyHash

                    // Folds the 64-bit key hash into an Int by xoring its high and low halves. For
                    // example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val hash =
                        (keyHash xor (keyHash ushr 32)).toInt()

                    val localMap =
                        composer.currentCompositionLocalMap

                    val materialized =
                        materializeModifier(composer, columnModifier)

                    val nodeConstructor =
                        NodeFactory.nodeConstructor

                    // Emits the column node and applies its properties.
                    composer.startReusableNode()

                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. startReusableNode must stay balanced by the endNode call
                    // after the children.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }

                    // The measure policy, local map, key hash and modifier are written onto the
                    // node in this order. Each write goes through the matching setter from
                    // NodeFactory.
                    setNodeValue(composer, measurePolicy, NodeFactory.setMeasurePolicy)

                    setNodeValue(composer, localMap, NodeFactory.setLocalMap)

                    val setKeyHash =
                        NodeFactory.setCompositeKeyHash

                    // The key hash is applied only when the node is new or the value read back
                    // differs from the freshly computed hash. An unchanged hash therefore causes
                    // no update.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        applyCompositeKeyHash(hash, composer, hash, setKeyHash)
                    }

                    setNodeValue(composer, materialized, NodeFactory.setModifier)

                    // Toolbar receives an empty title string. Its content lambda is built from
                    // ColumnContent over v and renderFun, and rememberComposableLambda keeps that
                    // lambda across passes.
                    Toolbar(

                        "",

                        null,

                        0.0f,

                        rememberComposableLambda(
                            1118473969,
                            ColumnContent(24, v, renderFun),
                            composer
                        ),

                        null,

                        composer,

                        3078,

                        54
                    )

                    // The view factory depends only on renderFun, so a change to v alone keeps the
                    // remembered ViewFactoryLambda.
                    val screenChanged =
                        composer.changed(renderFun)

                    var viewFactory =
                        composer.rememberedValue()

                    if (screenChanged || viewFactory === empty) {

                        viewFactory =
                            ViewFactoryLambda(21, renderFun)

                        composer.updateRememberedValue(viewFactory)
                    }

                    val factory =
                        viewFactory as Function1<Any?, Any?>

                    if (!(1.0f > 0.0)) {
                        throwIllegalArgument("invalid weight; must be greater than zero")
                    }

                    // Weight 1 with fill set to true gives this child the column height that
                    // remains after the toolbar is measured.
                    val i1 =
                        LayoutWeightElement(
                            1.0f,
                            true
                        )

                    // The remembered factory and the weight modifier are passed here, still inside
                    // the column node opened above.
                    androidx.compose.ui.viewinterop.a_2.a(
                        factory,
                        i1,
                        null,
                        composer,
                        0,
                        4
                    )

                    composer.endNode()

                } else {

                    // When skipping, nothing is emitted and the output from the previous pass for
                    // this group stays in place.
                    composer.skipToGroupEnd()
                }

            }

            // Persists the stop-loss settings for one account, symbol and order type. arg1 is the
            // value, which may be null, and arg2 is the RiskMode whose key is stored next to it.
            // Nothing is composed here.
            3 -> {

                val calculator =
                    migrations as RiskCalculatorState

                val symbol =
                    delegate as TradingSymbol

                val orderType =
                    dispatcher as Order.Type

                val stopLoss =
                    arg1 as Double?

                val key =
                    arg2 as RiskMode

                val preferences =
                    calculator.preferences

                val accountId =
                    calculator.account.id

                val symbolName =
                    symbol.name

                val key1 = key.key

                val store =
                    preferences.store

                val orderTypeId =
                    orderType.id

                // Store keys are plain concatenations. If the account id, symbol name and order
                // type id render as 42, EURUSD and 7, the mode key is
                // RISK_CALCULATOR_SL_MODE42EURUSD7.
                store.putString(
                    "RISK_CALCULATOR_SL_MODE" +
                            accountId +
                            symbolName +
                            orderTypeId,
                    key1
                )

                // putDouble takes the value first and the key second. stopLoss is passed as
                // received, including null.
                store.putDouble(

                    stopLoss,

                    "RISK_CALCULATOR_SL" +
                            accountId +
                            symbolName +
                            orderTypeId
                )

            }

            // Mirrors branch 3 for take-profit; only the key prefixes and the name of the saved
            // value differ.
            4 -> {

                val calculator =
                    migrations as RiskCalculatorState

                val symbol =
                    delegate as TradingSymbol

                val orderType =
                    dispatcher as Order.Type

                // Like branch 3, the value saved comes from arg1 and may be null.
                val key =
                    arg2 as RiskMode

                val preferences =
                    calculator.preferences

                val accountId =
                    calculator.account.id

                val symbolName =
                    symbol.name

                val takeProfit =
                    arg1 as Double?

                val key1 = key.key

                val store =
                    preferences.store

                val orderTypeId =
                    orderType.id

                // With the same inputs as the branch 3 example, this key becomes
                // RISK_CALCULATOR_TP_MODE42EURUSD7, and the value key becomes
                // RISK_CALCULATOR_TP42EURUSD7.
                store.putString(
                    "RISK_CALCULATOR_TP_MODE" +
                            accountId +
                            symbolName +
                            orderTypeId,
                    key1
                )

                store.putDouble(

                    takeProfit,

                    "RISK_CALCULATOR_TP" +
                            accountId +
                            symbolName +
                            orderTypeId
                )

            }

            // Forwards to StateContent, passing dispatcher as the second argument and delegate as
            // the third.
            5 -> {

                val tag =
                    migrations as Tag

                val dialog =
                    dispatcher as Function0<Unit>

                val dialogCallback =
                    delegate as
                            Function0<Unit>

                StateContent(
                    tag,
                    dialog,
                    dialogCallback,
                    arg1 as Composer,
                    updateChangedFlags(1)
                )

            }

            // Draws a clickable ColoredCard for a Loyalty value. onClick belongs to the card
            // modifier. The separate action is handed to ContentLambda together with the loyalty
            // for the card body.
            6 -> {

                val onClick =
                    dispatcher as Function0<Unit>

                val loyalty =
                    migrations as Loyalty

                val action =
                    delegate as Function0<Unit>

                val changed =
                    arg2 as Int

                val composer =
                    arg1 as Composer

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {

                    // The modifier chain starts at ModifierRoot.instance, is clipped to
                    // roundedCornerShape(8), and is then made clickable with onClick.
                    val cardModifier =
                        clickable(
                            clip(
                                androidx.compose.foundation.layout.a_2.l(ModifierRoot.instance, 16, 0.0f, 2),
                                roundedCornerShape(8)
                            ),
                            false,
                            0.0f,
                            0L,
                            false,
                            onClick,
                            63
                        )

                    val color =
                        loyalty.color

                    ColoredCard(

                        cardModifier,

                        loyalty.title,

                        color,

                        rememberComposableLambda(
                            69371969,
                            ContentLambda(3, loyalty, action),
                            composer
                        ),

                        composer,

                        3072
                    )

                } else {

                    composer.skipToGroupEnd()
                }

            }

            // Renders one SelectableChip per entry of tabs.options.items. A chip is selected when
            // its index equals title.selectedIndex.
            7 -> {

                val tabs =
                    migrations as MultiAction

                val title =
                    delegate as MultiAction

                val dispatchCallback =
                    dispatcher as Function1<Any?, Unit>

                val changed =
                    arg2 as Int

                val composer =
                    arg1 as Composer

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {

                    // Every item must be a Labeled or its cast throws. An empty list composes no
                    // chips.
                    tabs.options.items.forEachIndexed { currentIndex, item ->

                        val result =
                            item as Labeled

                        val selected =
                            title.selectedIndex == currentIndex

                        // Each chip's select callback is remembered in its own slot. It is rebuilt
                        // as a SelectLambda over dispatchCallback and the item whenever either of
                        // them changes, or when the slot is still empty.
                        val invalid =
                            composer.changed(dispatchCallback) or composer.changed(result)

                        var onSelect =
                            composer.rememberedValue()

                        if (invalid || onSelect === RememberSlots.empty) {

                            onSelect =
                                SelectLambda(29, dispatchCallback, result)

                            composer.updateRememberedValue(onSelect)
                        }

                        SelectableChip(

                            selected,

                            onSelect as Function0<Unit>,

                            null,

                            false,

                            rememberComposableLambda(
                                477667171,
                                ItemContentLambda(2, result, selected),
                                composer
                            ),

                            composer,

                            196608
                        )

                    }

                } else {

                    composer.skipToGroupEnd()
                }

            }

            // Forwards to DialogFrame. The Function0 comes from dispatcher, and title and content
            // come from migrations and delegate.
            8 -> {

                val dialog =
                    dispatcher as Function0<Unit>

                val title =
                    migrations as
                            ComposableLambda

                val content =
                    delegate as
                            ComposableLambda

                DialogFrame(

                    dialog,

                    title,

                    content,

                    arg1 as Composer,

                    updateChangedFlags(433)
                )

            }

            else -> {

                // Any index outside 0 to 8 lands here and renders BannerContent from a
                // BannerState. dispatcher is passed as the first action and delegate as the
                // second.
                val state =
                    migrations as BannerState

                val primaryAction =
                    dispatcher as Function0<Unit>

                val secondaryAction =
                    delegate as Function0<Unit>

                BannerContent(

                    state,

                    primaryAction,

                    secondaryAction,

                    arg1 as Composer,

                    updateChangedFlags(1)
                )

            }

        }

        // Every branch, including the preference writes, ends here, so callers always receive
        // Unit.
        return Unit

    }

}
