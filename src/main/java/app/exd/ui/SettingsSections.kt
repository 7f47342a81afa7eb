/*
 * Builds one skeleton screen from nested Compose layout nodes. SettingsScreen opens a column and
 * calls five section functions inside it. Those sections reuse PlaceholderBox and DetailsBlock,
 * and every visible shape ends in IconBox, which passes a modifier and a shape to skeleton. Every
 * function brackets its work in a restart group, and each layout node is a
 * startReusableNode/endNode pair that must stay balanced. The values for each node are handed over
 * in the same order each time: policy, locals, key hash, modifier. Only two sections take a
 * parameter, and both resolve a missing one to true.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.exd.ui

import app.lambda.s0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.shimmer.skeleton
import cards.CardColumns
import app.ui.compose.d0_2
import app.ui.compose.e0_2
import app.ui.compose.g0_2
import app.ui.compose.h0_2
import app.ui.compat.q_2
import app.ui.compat.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.host.ThemeHost

/**
 * Skeleton placeholder layouts built from shimmering boxes.
 */
object SettingsSections {

    /**
     * Shape IconBox falls back to when bit 2 of its defaults is set. PlaceholderBox and the four
     * line boxes in DetailsBlock reach it that way, since they pass null with defaults 2.
     */
    @JvmField
    val cardShape = o0.f_2.a(4)

    /**
     * The changed mask has no parameter bits here. Any non-zero value forces the body to run,
     * while 0 lets Compose skip when it can.
     */
    @JvmStatic
    fun SettingsScreen(composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(1570166963)
        if (comp.shouldExecute(changed != 0, changed and 1)) {
            val fullWidth = c_2.b(t1.o_2.d, 1.0f)
            val spacing = 16f
            val screenModifier = a_2.l(a_2.n(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13), spacing, 0.0f, 2)
            val columnPolicy = q_2.a(g0.i_2.b, t1.c_2.p, comp, 0)
            val hash = comp.compositeKeyHashCode
            // Folds the Long hash into an Int by XOR-ing its high 32 bits into the low 32. For
            // example, 0x0000_0001_0000_0002 gives 1 xor 2 = 3.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val materialized = t1.a_2.c(comp, screenModifier)
            val nodeFactory = s2.k_2.b
            // Opens the node that the endNode after the children closes. A node is created only
            // while inserting (first composition); later passes reuse the existing one.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, s2.k_2.f)
            h1.b_2.A(comp, locals, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            // An unchanged keyHash is not written again unless inserting is set.
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                u3.a_2.A(keyHash, comp, keyHash, setKeyHash)
            }
            h1.b_2.A(comp, materialized, s2.k_2.d)
            // Children are emitted in call order, so this order is the on-screen order of the
            // sections.
            CaptionText(comp, 0)
            HeaderBlock(comp, 0)
            ItemsSection(comp, 0)
            // Passing defaults 1 means expanded counts as not supplied. That sets dirty to 0 or 6
            // = 6, and showPlaceholder becomes true despite the false argument, so the
            // PlaceholderBox is drawn.
            CollapsibleSection(false, comp, 0, 1)
            ExpandingSection(false, comp, 0, 1)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group needs restarting. Otherwise
        // updateScope registers the block Compose runs to recompose only this function.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(jf.b_2(changed, 12))
        }
    }

    /**
     * Column with a PlaceholderBox above a DetailsBlock, using base itself as the column modifier.
     */
    @JvmStatic
    fun ItemsSection(composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(827521776)
        if (comp.shouldExecute(changed != 0, changed and 1)) {
            val columnPolicy = q_2.a(g0.i_2.b, t1.c_2.p, comp, 0)
            val hash = comp.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val base = t1.o_2.d
            val materialized = t1.a_2.c(comp, base)
            val nodeFactory = s2.k_2.b
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, s2.k_2.f)
            h1.b_2.A(comp, locals, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                u3.a_2.A(keyHash, comp, keyHash, setKeyHash)
            }
            h1.b_2.A(comp, materialized, s2.k_2.d)
            PlaceholderBox(comp, 0)
            // Changed 6 sets the modifier slot bits, so DetailsBlock's (changed and 3) is 2 and
            // that call may skip.
            DetailsBlock(a_2.l(base, 0.0f, 16f, 1), comp, 6)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(jf.b_2(changed, 13))
        }
    }

    /**
     * Column whose PlaceholderBox appears only when showPlaceholder is true, followed by a
     * DetailsBlock. Bit 1 of defaults marks expanded as omitted.
     */
    @JvmStatic
    fun ExpandingSection(expanded: Boolean, composer: Composer, changed: Int, defaults: Int) {
        var showPlaceholder = expanded
        val comp = composer as Composer
        comp.startRestartGroup(1036049466)
        val expandedDefault = defaults and 1
        // Bits 1–2 (mask 6) carry expanded's state. If the caller leaves them 0, comp.changed
        // picks 4 (differs) or 2 (same); an omitted parameter gets 6.
        val dirty = if (expandedDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (comp.changed(showPlaceholder)) 4 else 2) or changed
        } else {
            changed
        }
        // Runs when bit 1 is clear. Dirty 4 gives 0 and runs; dirty 2 or 6 gives 2 and may skip.
        if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The default is applied only on this executed path. On a skip, showPlaceholder keeps
            // the passed value, and that value is what the restart block captures.
            if (expandedDefault != 0) {
                showPlaceholder = true
            }
            val columnPolicy = q_2.a(g0.i_2.b, t1.c_2.p, comp, 0)
            val hash = comp.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val base = t1.o_2.d
            val materialized = t1.a_2.c(comp, base)
            val nodeFactory = s2.k_2.b
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, s2.k_2.f)
            h1.b_2.A(comp, locals, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                u3.a_2.A(keyHash, comp, keyHash, setKeyHash)
            }
            h1.b_2.A(comp, materialized, s2.k_2.d)
            // Each branch calls startReplaceGroup exactly once, so the endReplaceGroup() below always follows one startReplaceGroup.
            if (showPlaceholder) {
                // The two branches use distinct group keys. Flipping showPlaceholder therefore
                // makes Compose drop or insert the PlaceholderBox group instead of matching it to
                // the empty branch.
                comp.startReplaceGroup(161056491)
                PlaceholderBox(comp, 0)
            } else {
                comp.startReplaceGroup(157523762)
            }
            comp.endReplaceGroup()
            DetailsBlock(a_2.l(base, 0.0f, 16f, 1), comp, 6)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // Passes the original changed and defaults, not dirty, plus the current
            // showPlaceholder. The third argument is 1 here and 0 in CollapsibleSection.
            scope.updateScope(k_2(changed, defaults, 1, showPlaceholder))
        }
    }

    /**
     * Like ExpandingSection, but a CardColumns.CardColumn sits between the optional PlaceholderBox
     * and the DetailsBlock, coloured with the theme's surface.placeholder.
     */
    @JvmStatic
    fun CollapsibleSection(expanded: Boolean, composer: Composer, changed: Int, defaults: Int) {
        var showPlaceholder = expanded
        val comp = composer as Composer
        comp.startRestartGroup(2133483958)
        val expandedDefault = defaults and 1
        val dirty = if (expandedDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (comp.changed(showPlaceholder)) 4 else 2) or changed
        } else {
            changed
        }
        if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (expandedDefault != 0) {
                showPlaceholder = true
            }
            val columnPolicy = q_2.a(g0.i_2.b, t1.c_2.p, comp, 0)
            val hash = comp.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val base = t1.o_2.d
            val materialized = t1.a_2.c(comp, base)
            val nodeFactory = s2.k_2.b
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, s2.k_2.f)
            h1.b_2.A(comp, locals, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                u3.a_2.A(keyHash, comp, keyHash, setKeyHash)
            }
            h1.b_2.A(comp, materialized, s2.k_2.d)
            if (showPlaceholder) {
                comp.startReplaceGroup(492593007)
                PlaceholderBox(comp, 0)
            } else {
                comp.startReplaceGroup(489640598)
            }
            comp.endReplaceGroup()
            val fullWidth = c_2.b(base, 1.0f)
            val spacing = 16f
            val listModifier = a_2.j(fullWidth, spacing)
            val background = ThemeHost.currentThemedColors(comp).surface.placeholder
            // This call matches the one in HeaderBlock argument for argument, except e_2.c here
            // versus e_2.b there.
            CardColumns.CardColumn(null, listModifier, g0.i_2.g(4f), null, background, e_2.c, comp, 197040, 9)
            // Reuses spacing (16f), so changing spacing moves both the card list and this block.
            DetailsBlock(a_2.l(base, 0.0f, spacing, 1), comp, 6)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(k_2(changed, defaults, 0, showPlaceholder))
        }
    }

    /**
     * One row: a 48f box with shape o0.f_2.a, then g0.e_2.b with 16f, then a column built with
     * g0.i_2.g(8f). The column holds two rows of two boxes: 76f and 80f with 22f, then 100f and
     * 64f with 16f. Four nodes are opened in total.
     */
    @JvmStatic
    fun DetailsBlock(modifier: Modifier, composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(1811304138)
        if (comp.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Outer row: round box next to a column of two placeholder lines
            val rowModifier = c_2.b(modifier, 1.0f)
            val rowAlignment = t1.c_2.n
            val rowPolicy = w0_2.a(g0.i_2.a, rowAlignment, comp, 48)
            val rowHash = comp.compositeKeyHashCode
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = comp.currentCompositionLocalMap
            val rowMaterialized = t1.a_2.c(comp, rowModifier)
            // The same node factory and the same s2.k_2 values are read once and shared by all
            // four nodes below.
            val nodeFactory = s2.k_2.b
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            val setMeasurePolicy = s2.k_2.f
            h1.b_2.A(comp, rowPolicy, setMeasurePolicy)
            val setLocals = s2.k_2.e
            h1.b_2.A(comp, rowLocals, setLocals)
            val setKeyHash = s2.k_2.g
            if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
                u3.a_2.A(rowKeyHash, comp, rowKeyHash, setKeyHash)
            }
            val setModifier = s2.k_2.d
            h1.b_2.A(comp, rowMaterialized, setModifier)
            val base = t1.o_2.d
            // This box passes its shape explicitly with defaults 0, so IconBox runs comp.changed
            // on o0.f_2.a instead of using cardShape.
            IconBox(c_2.j(base, 48f), o0.f_2.a, comp, 6, 0)
            val gap = 16f
            g0.e_2.b(comp, c_2.j(base, gap))

            val columnPolicy = q_2.a(g0.i_2.g(8f), t1.c_2.p, comp, 6)
            val columnHash = comp.compositeKeyHashCode
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = comp.currentCompositionLocalMap
            val columnMaterialized = t1.a_2.c(comp, base)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, setMeasurePolicy)
            h1.b_2.A(comp, columnLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != columnKeyHash) {
                u3.a_2.A(columnKeyHash, comp, columnKeyHash, setKeyHash)
            }
            h1.b_2.A(comp, columnMaterialized, setModifier)

            val firstLineModifier = c_2.b(base, 1.0f)
            val lineArrangement = g0.i_2.e
            val lineAlignment = t1.c_2.m
            val firstLinePolicy = w0_2.a(lineArrangement, lineAlignment, comp, 6)
            val firstLineHash = comp.compositeKeyHashCode
            val firstLineKeyHash = (firstLineHash xor (firstLineHash ushr 32)).toInt()
            val firstLineLocals = comp.currentCompositionLocalMap
            val firstLineMaterialized = t1.a_2.c(comp, firstLineModifier)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, firstLinePolicy, setMeasurePolicy)
            h1.b_2.A(comp, firstLineLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != firstLineKeyHash) {
                u3.a_2.A(firstLineKeyHash, comp, firstLineKeyHash, setKeyHash)
            }
            h1.b_2.A(comp, firstLineMaterialized, setModifier)
            val firstLineHeight = 22f
            IconBox(c_2.k(base, 76f, firstLineHeight), null, comp, 6, 2)
            IconBox(c_2.k(base, 80f, firstLineHeight), null, comp, 6, 2)
            // Closes the first line, so the second line becomes the column's next child rather
            // than nesting inside the first.
            comp.endNode()

            val secondLineModifier = c_2.b(base, 1.0f)
            val secondLinePolicy = w0_2.a(lineArrangement, lineAlignment, comp, 6)
            val secondLineHash = comp.compositeKeyHashCode
            val secondLineKeyHash = (secondLineHash xor (secondLineHash ushr 32)).toInt()
            val secondLineLocals = comp.currentCompositionLocalMap
            val secondLineMaterialized = t1.a_2.c(comp, secondLineModifier)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, secondLinePolicy, setMeasurePolicy)
            h1.b_2.A(comp, secondLineLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != secondLineKeyHash) {
                u3.a_2.A(secondLineKeyHash, comp, secondLineKeyHash, setKeyHash)
            }
            h1.b_2.A(comp, secondLineMaterialized, setModifier)
            // The 16f here is gap. Editing gap also changes these two boxes, not just the space
            // after the 48f box.
            IconBox(c_2.k(base, 100f, gap), null, comp, 6, 2)
            IconBox(c_2.k(base, 64f, gap), null, comp, 6, 2)
            comp.endNode()
            // These two endNode() calls balance the column's and the row's startReusableNode, in reverse order of
            // opening.
            comp.endNode()
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // Only modifier and changed are captured for the restart, since DetailsBlock has no
            // defaulted parameters.
            scope.updateScope(dx.b_2(modifier, changed, 8))
        }
    }

    /**
     * Column holding a PlaceholderBox and then the CardColumn. The column's modifier comes from
     * c_2.b with 1.0f instead of bare base.
     */
    @JvmStatic
    fun HeaderBlock(composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(-1531148035)
        if (comp.shouldExecute(changed != 0, changed and 1)) {
            val base = t1.o_2.d
            val fullWidth = c_2.b(base, 1.0f)
            val columnPolicy = q_2.a(g0.i_2.b, t1.c_2.p, comp, 0)
            val hash = comp.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = comp.currentCompositionLocalMap
            val materialized = t1.a_2.c(comp, fullWidth)
            val nodeFactory = s2.k_2.b
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            h1.b_2.A(comp, columnPolicy, s2.k_2.f)
            h1.b_2.A(comp, locals, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                u3.a_2.A(keyHash, comp, keyHash, setKeyHash)
            }
            h1.b_2.A(comp, materialized, s2.k_2.d)
            PlaceholderBox(comp, 0)
            val listModifier = a_2.j(c_2.b(base, 1.0f), 16f)
            val background = ThemeHost.currentThemedColors(comp).surface.placeholder
            CardColumns.CardColumn(null, listModifier, g0.i_2.g(4f), null, background, e_2.b, comp, 197040, 9)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(jf.b_2(changed, 15))
        }
    }

    /**
     * Builds four colours from the theme's card.main and passes them, six elevation values and a
     * modifier to d1.g_2.c. Each colour falls back to its base colour when it is unspecified.
     */
    @JvmStatic
    fun CaptionText(composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(414126579)
        if (comp.shouldExecute(changed != 0, changed and 1)) {
            val container = ThemeHost.currentThemedColors(comp).card.main
            // The content colour is derived from the container colour by h0_2.b. The disabled
            // content colour is then derived from this content colour with 0.38f.
            val content = h0_2.b(container, comp)
            val disabledContainer = Color.g
            val disabledContent = Color.b(0.38f, content)
            // comp.consume reads the current value of the composition local h0_2.a, which is the
            // source of the four fallbacks.
            val baseColors = d1.g_2.l(comp.consume(h0_2.a) as g0_2)
            // 16L is the packed value of an unspecified colour; fall back to the base colours then
            val resolvedContainer = if (container == 16L) baseColors.a else container
            val resolvedContent = if (content == 16L) baseColors.b else content
            val resolvedDisabledContainer = if (disabledContainer == 16L) baseColors.c else disabledContainer
            val resolvedDisabledContent = if (disabledContent == 16L) baseColors.d else disabledContent
            val colors = d0_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
            val fullWidth = c_2.b(t1.o_2.d, 1.0f)
            // 0x3e is 62, which is even, so (0x3e and 1) is 0 and defaultElevation is always 4f,
            // never g1.f_2.b.
            val defaultElevation = if ((0x3e and 1) != 0) g1.f_2.b else 4f
            val pressedElevation = g1.f_2.j
            val focusedElevation = g1.f_2.h
            val hoveredElevation = g1.f_2.i
            val draggedElevation = g1.f_2.g
            val disabledElevation = g1.f_2.e
            d1.g_2.c(
                fullWidth,
                null,
                colors,
                e0_2(
                    defaultElevation, pressedElevation, focusedElevation,
                    hoveredElevation, draggedElevation, disabledElevation
                ),
                comp,
                196614
            )
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(jf.b_2(changed, 14))
        }
    }

    /**
     * Draws one IconBox with null shape and defaults 2, so it gets cardShape. Its modifier is
     * a_2.n with 32f and 12f, then c_2.k with 140f and 28f.
     */
    @JvmStatic
    fun PlaceholderBox(composer: Composer, changed: Int) {
        val comp = composer as Composer
        comp.startRestartGroup(-1348034687)
        if (comp.shouldExecute(changed != 0, changed and 1)) {
            IconBox(c_2.k(a_2.n(t1.o_2.d, 0.0f, 32f, 0.0f, 12f, 5), 140f, 28f), null, comp, 6, 2)
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope(jf.b_2(changed, 11))
        }
    }

    /**
     * Bit 2 of defaults marks shape as omitted, and bits 4–5 (mask 0x30) of changed carry shape's
     * state. Callers pass changed 6 for the modifier slot, which is never compared here.
     */
    @JvmStatic
    fun IconBox(
        modifier: Modifier,
        shape: s0_2?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var resolvedShape: s0_2? = shape
        val comp = composer as Composer
        comp.startRestartGroup(2040651177)
        val shapeDefault = defaults and 2
        val dirty = if (shapeDefault != 0) {
            changed or 0x30
        } else {
            (if (comp.changed(resolvedShape)) 32 else 16) or changed
        }
        // Mask 0x13 keeps bits 0, 1 and 4. An omitted shape gives 6 or 0x30 = 0x36, and 0x36 and
        // 0x13 = 18, so it may skip. The same shape gives 22 and 18, so it may also skip. A
        // changed shape gives 38 and 2, so it runs.
        if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (shapeDefault != 0) {
                resolvedShape = cardShape
            }
            g0.l_2.a(skeleton(modifier, resolvedShape, 5), comp, 0)
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // resolvedShape holds cardShape only if the body ran. After a skip it is still the
            // caller's null, and the restart resolves it again through defaults.
            scope.updateScope(a0.h0_2(modifier, resolvedShape, changed, defaults))
        }
    }

}
