/*
 * Draws the small pieces of a profile screen and also runs a measure step, a lock release and a
 * text selection update, all through one three-argument invoke that switches on kind. Each caller
 * fixes kind and a captured value at construction. invoke then casts captured and its arguments to
 * the types that kind expects, so a mismatch fails with a ClassCastException. Most composable
 * kinds read changeFlags, ask the Composer whether to run, and either emit content or call
 * skipToGroupEnd. Kinds 4, 5 and 8 open layout nodes by hand and must close each one with endNode.
 * Kind 9 returns a measure result, the default branch returns a Boolean, and every other kind
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.profile.ui

import account.AccountRow
import allocation.TradingAllocation
import androidx.compose.foundation.layout.VerticalAlignElement
import badgesui.BadgeViews
import cardstate.CardState
import cardstate.Loaded
import cardstate.Loading
import com.miralio.android.pa.R
import components.Components
import app.ui.order.ConfigHolder
import errors.ErrorHandler
import app.ui.compat.i_2
import app.ui.compat.q_2
import app.ui.compat.z0_2
import androidx.compose.runtime.Composer
import i3.y_2
import iz1.n_2
import listitems.HeaderItem
import listitems.SectionItem
import listui.IconComponents
import listui.ListComponents
import menu.MenuEntry
import app.lambdas2.h0_2
import app.lambdas2.n1_2
import program.CashbackSummary
import program.ProgramCard
import programui.BadgeComponents
import ui.layout.r0_2
import s2.k_2
import app.flow.coroutines.SensitiveText
import sensitive.TooltipContentLambda
import settings.BadgeRow
import settings.BalanceRow
import settings.InfoRow
import t1.o_2
import textres.TextResources
import app.theme5.Formatters
import app.theme5.ImageSpanText
import app.theme5.Labeled
import theme.host.ThemeHost
import ui.tooltip.TooltipAnimationSpec
import tooltipmodel.TooltipPosition
import tooltipui.Tooltips
import app.typography.TextStyles

/**
 * Several small lambdas sharing one class; [kind] selects the body and
 * [captured] holds the value the selected lambda closes over.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : n_2 {

    /**
     * Builds kind 13 with the mutex as captured. The owner argument is not stored, so kind 13 can
     * never reach it.
     */
    constructor(mutex: q22.c_2, owner: q22.b_2) : this(13, mutex)

    /**
     * The three arguments mean different things per kind. In the composable kinds arg2 is the
     * composer and arg3 the change flags. Kind 9 takes a measure scope, a measurable and
     * constraints. The default branch takes start, end and a Boolean. Kinds 13 and 14 ignore all
     * three.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // modifierCompanion is read once and used by kinds 4 and 5. Kinds 10, 12 and 17 read o_2.d
        // again directly.
        val modifierCompanion = o_2.d
        // Only kinds 0 to 17 have named branches. Every other value, negative ones included, falls
        // to the selection branch at the end.
        when (kind) {
            0 -> {
                val paddingValues = captured as ConfigHolder
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                // The first parameter is unused here, so only bits 0 and 4 decide. With
                // changeFlags 16 the masked value is 16, shouldCompose is false and skipping is
                // allowed. With 17 or 0 the masked value differs from 16, so the body is asked to
                // run.
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                // When O returns false, the body is skipped and only skipToGroupEnd() runs.
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // The captured ConfigHolder is passed on unchanged, with 0 as its own change
                    // flags. arg1 plays no part in kind 0.
                    SharedComposablesKt.ScreenContent(
                        paddingValues,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val callback = captured as ErrorHandler
                val throwable = arg1 as Throwable
                // The captured handler receives the throwable. arg2 and arg3 are ignored, and the
                // call returns Unit.
                callback.invoke(throwable)
                return Unit
            }
            2 -> {
                val item = captured as SectionItem
                val rowScope = arg1 as i0.d_2
                val composerHandle = arg2 as h1.o_2
                var changeFlags = arg3 as Int
                // If bits 1 and 2 are both clear, the caller gave no change state for rowScope.
                // The composer is then asked directly: 4 marks the scope as changed and 2 marks it
                // as unchanged.
                if ((changeFlags and 0x6) == 0) {
                    changeFlags = changeFlags or if ((composerHandle as Composer).changed(rowScope)) 4 else 2
                }
                // Example: changeFlags 16 with an unchanged scope becomes 18, and 18 and 0x13 is
                // 18, so shouldCompose is false. A changed scope gives 20 instead, which masks to
                // 16, so the body runs.
                val shouldCompose = (changeFlags and 0x13) != 18
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // The section's modifier is derived from rowScope through fe.b_2.e. This is
                    // why rowScope's change state feeds the skip check above.
                    val rowModifier = fe.b_2.e(rowScope)
                    // Only item.content is passed on. No other SectionItem field is read in this
                    // kind.
                    ListComponents.Section(item.content, 0, composer, rowModifier)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val item = captured as HeaderItem
                val rowScope = arg1 as i0.d_2
                val composerHandle = arg2 as h1.o_2
                var changeFlags = arg3 as Int
                // Same scope-flag handling as kind 2. Only the emitted Header differs.
                if ((changeFlags and 0x6) == 0) {
                    changeFlags = changeFlags or if ((composerHandle as Composer).changed(rowScope)) 4 else 2
                }
                val shouldCompose = (changeFlags and 0x13) != 18
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    val rowModifier = fe.b_2.e(rowScope)
                    ListComponents.Header(
                        rowModifier,
                        TextResources.resolve(item.title, composer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val item = captured as ProgramCard
                val columnScope = arg1 as z0_2
                val composerHandle = arg2 as h1.o_2
                var changeFlags = arg3 as Int
                // Same scope-flag setup as kinds 2 and 3, applied here to the column scope z0_2.
                if ((changeFlags and 0x6) == 0) {
                    changeFlags = changeFlags or if ((composerHandle as Composer).changed(columnScope)) 4 else 2
                }
                val shouldCompose = (changeFlags and 0x13) != 18
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // The column modifier is built by fe.b_2.G from columnScope and from a_2.j
                    // applied to modifierCompanion with 16f.
                    val rowModifier = fe.b_2.G(
                        columnScope,
                        androidx.compose.foundation.layout.a_2.j(modifierCompanion, 16f),
                    )
                    val verticalArrangement = i_2.b
                    val horizontalAlignment = t1.c_2.p
                    // This call passes 0 as its last argument. The badge row below passes 6 and
                    // uses arrangement i_2.c instead of i_2.b.
                    val columnPolicy = q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val groupKey = composer.compositeKeyHashCode
                    // Folds the 64-bit key into an Int by xoring its halves. Example:
                    // 0x0000000100000002 xor 0x1 is 0x0000000100000003, whose low 32 bits give 3.
                    val compositeKeyHash = (groupKey xor (groupKey ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    // columnModifier is computed before the node opens, but it is written to the
                    // node only after the policy, locals and key hash.
                    val columnModifier = t1.a_2.c(composer, rowModifier)
                    val nodeConstructor = k_2.b
                    // The setup order is fixed: startReusableNode, then l or l0, then measure policy, locals, key
                    // hash and modifier. The badge row below repeats the same order.
                    composer.startReusableNode()
                    // inserting is true the first time this spot is composed, so a new node is
                    // made from nodeConstructor. On later runs the existing node is reused
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k_2.f
                    // setMeasurePolicy, setLocals, setCompositeKeyHash and setModifier are fetched
                    // once and reused for the badge row, so both nodes are written through the
                    // same setters.
                    h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k_2.e
                    h1.b_2.A(composer, localMap, setLocals)
                    val setCompositeKeyHash = k_2.g
                    // The hash is written when inserting is set or when rememberedValue() differs from it, so an
                    // unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = k_2.d
                    h1.b_2.A(composer, columnModifier, setModifier)
                    // The title is always emitted, as the column's first child with heading style.
                    // Only the subtitle that follows is optional.
                    androidx.window.layout.a_2.a(
                        item.title,
                        TextStyles.heading,
                        null,
                        0L,
                        false,
                        0,
                        composer,
                        0,
                        60,
                    )
                    // Reading item.subtitle once into a local lets the null check smart-cast it
                    // for the call in the else branch.
                    val subtitle = item.subtitle
                    if (subtitle == null) {
                        // Each branch passes its own key to startReplaceGroup, and both branches reach the
                        // endReplaceGroup() below, which must stay paired with it.
                        composer.startReplaceGroup(1572249523)
                    } else {
                        composer.startReplaceGroup(1572249524)
                        androidx.window.layout.a_2.a(
                            subtitle,
                            TextStyles.caption,
                            null,
                            0L,
                            false,
                            0,
                            composer,
                            0,
                            60,
                        )
                    }
                    composer.endReplaceGroup()
                    // The badge row is a second node opened while the column is still open, so it
                    // becomes the column's child after the title and subtitle.
                    val titleRowModifier = fe.b_2.H(modifierCompanion)
                    val badgesPolicy = q_2.a(i_2.c, horizontalAlignment, composer, 6)
                    val badgesGroupKey = composer.compositeKeyHashCode
                    val badgesKeyHash = (badgesGroupKey xor (badgesGroupKey ushr 32)).toInt()
                    val badgesLocalMap = composer.currentCompositionLocalMap
                    val badgesModifier = t1.a_2.c(composer, titleRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h1.b_2.A(composer, badgesPolicy, setMeasurePolicy)
                    h1.b_2.A(composer, badgesLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != badgesKeyHash) {
                        u3.a_2.A(badgesKeyHash, composer, badgesKeyHash, setCompositeKeyHash)
                    }
                    h1.b_2.A(composer, badgesModifier, setModifier)
                    // Each badge is optional on its own. With both badges null, the row node is
                    // still created but holds no children.
                    val primaryBadge = item.primaryBadge
                    if (primaryBadge == null) {
                        // The null and non-null branches use different keys. Both still end at the
                        // endReplaceGroup() that follows.
                        composer.startReplaceGroup(-243314505)
                    } else {
                        composer.startReplaceGroup(-243314504)
                        BadgeComponents.Badge(primaryBadge, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Same pattern as the primary badge, with its own pair of keys so the two
                    // slots never share a group.
                    val secondaryBadge = item.secondaryBadge
                    if (secondaryBadge == null) {
                        composer.startReplaceGroup(-243184553)
                    } else {
                        composer.startReplaceGroup(-243184552)
                        BadgeComponents.Badge(secondaryBadge, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // These two endNode() calls close the badge row and then the column, in the
                    // reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                    // The icon is emitted after both closes, so it sits outside the column. Its startReplaceGroup
                    // key pairs with the endReplaceGroup() at the end of this kind.
                    val icon = item.icon
                    if (icon == null) {
                        composer.startReplaceGroup(660836745)
                    } else {
                        composer.startReplaceGroup(660836746)
                        // The tint is the theme's secondary icon color, read on every run through
                        // ThemeHost.colors(composer).
                        val tint = ThemeHost.colors(composer).icon.secondary
                        // The description is built from three parts. For a title of Gold, fe.b_2.p
                        // receives "Program ", Gold and " icon".
                        val description = fe.b_2.p(
                            "Program ",
                            item.title,
                            " icon",
                        )
                        // centerVertically is wrapped in a VerticalAlignElement, and c_2.j applies
                        // 100f to that element, not to modifierCompanion.
                        val centerVertically = t1.c_2.n
                        IconComponents.Icon(
                            icon,
                            tint,
                            androidx.compose.foundation.layout.c_2.j(
                                VerticalAlignElement(centerVertically),
                                100f,
                            ),
                            null,
                            description,
                            false,
                            composer,
                            0,
                            40,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val item = captured as CashbackSummary
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // There is no scope argument in this kind. The 16f modifier is therefore built
                    // straight from modifierCompanion, and the flags use the 0x11 mask.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 16f)
                    val columnPolicy = q_2.a(i_2.b, t1.c_2.p, composer, 0)
                    val groupKey = composer.compositeKeyHashCode
                    val compositeKeyHash = (groupKey xor (groupKey ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = t1.a_2.c(composer, rowModifier)
                    val nodeConstructor = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h1.b_2.A(composer, columnPolicy, k_2.f)
                    h1.b_2.A(composer, localMap, k_2.e)
                    val setCompositeKeyHash = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.b_2.A(composer, columnModifier, k_2.d)
                    val titleStyle = TextStyles.caption
                    // The fixed title resource is drawn in the theme's secondary text color with
                    // caption style. Kind 8 opens with the same call but a different string.
                    Components.TextRes(
                        R.string.feature_exd_summary_cashback_content_title,
                        null,
                        ThemeHost.colors(composer).text.secondary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // The amount is always formatted as USD here. Kind 8 takes its currency from
                    // the item instead.
                    val amountText = Formatters.formatAmount(
                        item.amount,
                        "USD",
                    )
                    val amountStyle = TextStyles.display
                    // The amount's modifier is built from modifierCompanion and the string
                    // exd_lifetime_cashback_amount through androidx.compose.ui.platform.a_2.a. The
                    // primary text color is read from the theme.
                    Components.Text(
                        amountText,
                        androidx.compose.ui.platform.a_2.a(
                            modifierCompanion,
                            "exd_lifetime_cashback_amount",
                        ),
                        ThemeHost.colors(composer).text.primary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        amountStyle,
                        composer,
                        48,
                        0,
                        65528,
                    )
                    // Only one node is open in this kind, so one endNode closes the column. The
                    // icon that follows is a sibling of the column, not a child.
                    composer.endNode()
                    // The cashback drawable is loaded through rz1.b2_2.r and drawn with the
                    // description "cashback icon" and c_2.j applied to modifierCompanion with 84f.
                    h9.i_2.j(
                        rz1.b2_2.r(
                            R.drawable.feature_exd_cashback_total_icon,
                            0,
                            composer,
                        ),
                        "cashback icon",
                        androidx.compose.foundation.layout.c_2.j(
                            modifierCompanion,
                            84f,
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val item = captured as MenuEntry
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // Only item.icon is read. It is passed with 0 and the composer, and nothing
                    // else from MenuEntry is used.
                    android.support.v4.media.session.a_2.c(
                        item.icon,
                        0,
                        composer,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val item = captured as ImageSpanText
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // Same draw call as the cashback icon in kind 5. Here the drawable comes from
                    // item.drawableRes and the modifier is the fixed value c_2.c.
                    h9.i_2.j(
                        rz1.b2_2.r(
                            item.drawableRes,
                            0,
                            composer,
                        ),
                        "inline image",
                        androidx.compose.foundation.layout.c_2.c,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val item = captured as TradingAllocation
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // The modifier starts from c_2.c rather than modifierCompanion. The 24f and
                    // 16f go in the second and fourth number slots, with 5 as the final argument.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c,
                        0.0f,
                        24f,
                        0.0f,
                        16f,
                        5,
                    )
                    val columnPolicy = q_2.a(i_2.b, t1.c_2.p, composer, 0)
                    val groupKey = composer.compositeKeyHashCode
                    val compositeKeyHash = (groupKey xor (groupKey ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = t1.a_2.c(composer, paddedModifier)
                    val nodeConstructor = k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h1.b_2.A(composer, columnPolicy, k_2.f)
                    h1.b_2.A(composer, localMap, k_2.e)
                    val setCompositeKeyHash = k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.b_2.A(composer, columnModifier, k_2.d)
                    val titleStyle = TextStyles.caption
                    Components.TextRes(
                        R.string.feature_exd_summary_trading_allocation,
                        null,
                        ThemeHost.colors(composer).text.secondary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // Uses the item's own amount and currency. This Text passes null for the
                    // modifier and 0L where kind 5 passes a theme color.
                    Components.Text(
                        Formatters.formatAmount(
                            item.amount,
                            item.currency,
                        ),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyles.body,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // One node was opened in this kind, so one endNode closes it before the
                    // return.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val instance = captured as n1_2
                val measureScope = arg1 as q2.u0_2
                val measurable = arg2 as r0_2
                val constraints = arg3 as p3.a_2
                // payload packs two Ints into one Long. The high 32 bits feed the first nz1.r_2.d
                // call and the low 32 bits the second. Example: 0x0000006400000032 gives 100 and
                // 50.
                val payload = instance.f
                val constraintValue = constraints.a
                // minWidth and the later p3.a_2 reads all come from the same constraints.a value,
                // which is read twice into constraintValue and boundsValue.
                val minWidth = p3.a_2.k(constraintValue)
                val boundsValue = constraints.a
                // The constraints rebuilt by p3.a_2.b are handed to measurable.x, and its result
                // becomes layoutPlaceable.
                val layoutPlaceable = measurable.x(
                    p3.a_2.b(
                        constraintValue,
                        nz1.r_2.d((payload shr 32).toInt(), minWidth, p3.a_2.i(boundsValue)),
                        0,
                        nz1.r_2.d((payload and 0xffffffffL).toInt(), p3.a_2.j(boundsValue), p3.a_2.h(boundsValue)),
                        0,
                        10,
                    ),
                )
                // The result comes from mi0.a_2.z using measureScope, the placeable's d and e
                // fields, and d1.f_2(layoutPlaceable, 6). This is the only composable-free kind
                // that returns something other than Unit or a Boolean.
                return mi0.a_2.z(
                    measureScope,
                    layoutPlaceable.d,
                    layoutPlaceable.e,
                    d1.f_2(layoutPlaceable, 6),
                )
            }
            10 -> {
                val item = captured as BalanceRow
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // Shows item.value through SensitiveText.Content with the small text style and
                    // an 8f end-slot modifier. Kind 17 makes the same call for an AccountRow.
                    SensitiveText.Content(
                        item.value,
                        TextStyles.small,
                        androidx.compose.foundation.layout.a_2.n(
                            o_2.d,
                            0.0f,
                            0.0f,
                            8f,
                            0.0f,
                            11,
                        ),
                        0L,
                        0,
                        composer,
                        384,
                        24,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val item = captured as InfoRow
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // A null subtitle draws nothing. startReplaceGroup is still called with a different key, and
                    // endReplaceGroup() runs on both paths.
                    val text = item.subtitle
                    if (text == null) {
                        composer.startReplaceGroup(1782710527)
                    } else {
                        composer.startReplaceGroup(1782710528)
                        // Only a non-null subtitle reaches TextResources.Subtitle, because the
                        // local text is smart-cast inside this branch.
                        TextResources.Subtitle(
                            text,
                            composer,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Despite the variable name, this is the row's badge. When it is null nothing is
                // drawn, but startReplaceGroup and endReplaceGroup() still run.
                val disclaimer = (captured as BadgeRow).badge
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                // 1 and changeFlags is the same bit-0 value the other kinds pass, written with its
                // operands swapped.
                if (composer.shouldExecute(shouldCompose, 1 and changeFlags)) {
                    if (disclaimer != null) {
                        // The two branches use different keys. Switching between a badge and no
                        // badge therefore replaces the group instead of updating it in place.
                        composer.startReplaceGroup(1225462181)
                        BadgeViews.BadgeView(
                            disclaimer,
                            androidx.compose.foundation.layout.a_2.n(
                                o_2.d,
                                0.0f,
                                0.0f,
                                8f,
                                0.0f,
                                11,
                            ),
                            composer,
                            48,
                        )
                    } else {
                        composer.startReplaceGroup(1224099979)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val mutex = captured as q22.c_2
                // The slot reached through q22.c_2.h is set to null on this mutex first, and only
                // then is mutex.g called with null. All three invoke arguments are ignored.
                q22.c_2.h.set(mutex, null)
                mutex.g(null)
                return Unit
            }
            14 -> {
                val owner = captured as q22.h_2
                // Only owner.c() runs here. All three arguments are ignored, and the call returns
                // Unit.
                owner.c()
                return Unit
            }
            15 -> {
                val item = captured as Labeled
                val parameterScope = arg1 as TooltipAnimationSpec
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                // This kind has no shouldExecute check, so Tooltip is called on every run with the
                // scope, the TOP position and the flags built below.
                Tooltips.Tooltip(
                    parameterScope,
                    TooltipPosition.TOP,
                    0L,
                    null,
                    0.0f,
                    p1.g_2.d(
                        228200950,
                        TooltipContentLambda(item, 1),
                        composerHandle,
                    ),
                    composerHandle,
                    changeFlags and 0xe or 0x30030,
                    14,
                )
                return Unit
            }
            16 -> {
                val item = captured as CardState
                val columnScope = arg1 as z0_2
                val composerHandle = arg2 as h1.o_2
                var changeFlags = arg3 as Int
                if ((changeFlags and 0x6) == 0) {
                    changeFlags = changeFlags or if ((composerHandle as Composer).changed(columnScope)) 4 else 2
                }
                val shouldCompose = (changeFlags and 0x13) != 18
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // Loading and Loaded each get their own replace-group key. Any other CardState
                    // reaches the throw without opening a group.
                    if (item is Loading) {
                        composer.startReplaceGroup(1554265081)
                        // changeFlags and 0xe forwards only columnScope's bits to the content.
                        // Example: 20 becomes 4.
                        Components.PendingContent(columnScope, composer, changeFlags and 0xe)
                        composer.endReplaceGroup()
                    } else {
                        if (item !is Loaded) {
                            // What is thrown is whatever u3.a_2.y returns for this composer, the
                            // key 1554263429 and false.
                            throw u3.a_2.y(composer, 1554263429, false)
                        }
                        composer.startReplaceGroup(1554267193)
                        Components.LoadedContent(columnScope, item, composer, changeFlags and 0xe)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val item = captured as AccountRow
                val composerHandle = arg2 as h1.o_2
                val changeFlags = arg3 as Int
                val shouldCompose = (changeFlags and 0x11) != 16
                val composer = composerHandle as Composer
                if (composer.shouldExecute(shouldCompose, changeFlags and 1)) {
                    // Same call and arguments as kind 10, reading AccountRow.value instead of
                    // BalanceRow.value.
                    SensitiveText.Content(
                        item.value,
                        TextStyles.small,
                        androidx.compose.foundation.layout.a_2.n(
                            o_2.d,
                            0.0f,
                            0.0f,
                            8f,
                            0.0f,
                            11,
                        ),
                        0L,
                        0,
                        composer,
                        384,
                        24,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val owner = captured as y0.e_2
                // start and end are used as given when isFromSelection is true. Otherwise each one
                // is first passed through owner.x.i.
                var start = arg1 as Int
                var end = arg2 as Int
                val isFromSelection = arg3 as Boolean
                if (!isFromSelection) {
                    start = owner.x.i(start)
                }
                if (!isFromSelection) {
                    end = owner.x.i(end)
                }
                // handled stays false when owner.w is false, when the pair equals the current
                // selection, or when the range is out of bounds. Only the callback path sets it to
                // true.
                var handled = false
                if (owner.w) {
                    val currentSelection = owner.u.b
                    // owner.u.b holds the current start in its high 32 bits and the current end in
                    // its low 32 bits. Example: 0x0000000200000005 means start 2 and end 5, so
                    // passing 2 and 5 again changes nothing and returns false.
                    if (start != (currentSelection shr 32).toInt() || end != (currentSelection and 0xffffffffL).toInt()) {
                        // Taking the min and max lets a reversed pair such as start 4, end 1 pass
                        // the bounds check.
                        val rangeMin = minOf(start, end)
                        val rangeMax = maxOf(start, end)
                        // Bounds are checked against owner.u.a.e.length, and both ends may equal
                        // the length. Example: with length 5, start 2 and end 7 fails, clears the
                        // state through s(false) and p(None), and returns false.
                        if (rangeMin >= 0 && rangeMax <= owner.u.a.e.length) {
                            // A change that comes from selection, or a collapsed range such as
                            // start 3, end 3, resets the state to None. A real range from outside
                            // selection calls owner.y.h(true) instead.
                            if (isFromSelection || start == end) {
                                val state = owner.y
                                state.s(false)
                                state.p(h0_2.None)
                            } else {
                                owner.y.h(true)
                            }
                            // The value passed to owner.v.v keeps owner.u.a and pairs it with
                            // d3.r_2.b(start, end). start and end are given in their original
                            // order, not sorted.
                            owner.v.v.invoke(
                                y_2(
                                    owner.u.a,
                                    d3.r_2.b(start, end),
                                    null,
                                ),
                            )
                            handled = true
                        } else {
                            val state = owner.y
                            state.s(false)
                            state.p(h0_2.None)
                        }
                    }
                }
                return handled
            }
        }
    }
}
