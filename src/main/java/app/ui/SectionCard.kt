/*
 * Lays out a card and a clickable row of an optional icon plus a weighted label. The card applies
 * a surface made from SectionCardTokens elevation, corner radius and the config's container color.
 * SectionCardWithDefaults fills in a default modifier or defaultConfig, chosen by bits of
 * defaults, and then delegates to SectionCard. Each composable opens a restart group, merges
 * per-parameter change bits into a dirty mask, then either emits its layout node or skips to the
 * group end. It then closes the group and hands the restart scope a value built from its original
 * arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import app.lambda.o0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.jvm.functions.Function3
import app.dispatch5.u0_2
import app.ui.compat.g0_2
import app.ui.compat.i_2
import app.ui.compat.q_2
import app.ui.compat.s_2
import app.ui.compat.w0_2
import androidx.compose.runtime.Composer
import app.lambdas2.p0_2
import androidx.compose.ui.Modifier
import app.window.k_2
import app.window.y_2

/**
 * Computed once when the file's properties initialize; this value is what SectionCardWithDefaults
 * uses when bit 2 of defaults is set.
 */
val defaultConfig: ConfigException = run {
    // Reads left from the compiled text defaults.
    y_2.Inherit
    k_2.a
    y_2.Inherit
    y_2.Inherit
    val baseColor = Color.b
    ConfigException(Color.c, baseColor, baseColor, Color.b(0.38f, baseColor), Color.b(0.38f, baseColor))
}

/**
 * Composable for rendering a card divided into sections with a configurable surface.
 */
fun SectionCard(
    config: ConfigException?,
    modifier: Modifier?,
    content: p1.b_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(621449936)
    var dirty: Int
    // Each parameter owns a 3-bit slot: config bits 1–3, modifier bits 4–6 and content bits 7–9. A
    // slot the caller left at 0 is filled by comparing the argument, setting the higher bit when
    // it changed and the lower bit when it did not.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(config)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
    }
    // 0x93 keeps the three unchanged bits plus force bit 1, so the body is skipped only when all
    // three are unchanged and force is clear. Dirty 2|16|128=146 skips, while a changed config
    // gives 148, which masks to 144 and runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // config!! throws NullPointerException when config is null, so callers must pass a config
        // here even though the type allows null.
        val surface = androidx.compose.foundation.a_2.a(
            s12.x_2.q(modifier, SectionCardTokens.elevation, o0.f_2.a(SectionCardTokens.cornerRadius), 0L, 0L, 28),
            config!!.containerColor,
            o0_2.a,
        )
        val intrinsicSize = g0_2.Min
        val scrolled = l32.d_2.S(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.p(surface),
                0.0f,
                SectionCardTokens.verticalPadding,
                1,
            ),
            l32.d_2.Q(composerImpl),
            null,
            true,
        )
        // Content's slot moves from bits 7–9 to bits 10–12, and the later shr 6 with 0x70 lands it
        // in bits 4–6. A changed content goes 256 → 2048 → 32, which is passed as 38 with 6 in the
        // first slot.
        val contentFlags = (dirty shl 3) and 0x1c00
        val measurePolicy = q_2.a(i_2.b, t1.c_2.p, composerImpl, 0)
        val compoundKey = composerImpl.compositeKeyHashCode
        // Folds the 64-bit compound key into an Int by xoring its high and low halves. The result
        // is written to the node only when inserting or when it differs from the remembered value.
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = t1.a_2.c(composerImpl, scrolled)
        val nodeFactory = s2.k_2.b
        // startReusableNode must be matched by the endNode after content runs. A node is created
        // only while inserting and is reused otherwise, and the s2.k_2 setters then write the
        // measure policy, locals and modifier onto it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, locals, s2.k_2.e)
        val setKeyHash = s2.k_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            u3.a_2.A(keyHash, composerImpl, keyHash, setKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        content.invoke(s_2.a, composerImpl, ((contentFlags shr 6) and 0x70) or 6)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The scope gets the caller's original changed rather than dirty, together with the
        // original config, modifier and content.
        scope.updateScope(a1.a_2(config, modifier, content, changed, 5))
    }
}

/**
 * Card whose modifier and config fall back to defaults when the matching bit of [defaults] is set.
 */
fun SectionCardWithDefaults(
    modifier: Modifier?,
    config: ConfigException?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    var currentConfig = config
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1430784946)
    // Bit 1 of defaults marks the modifier as defaulted and sets its slot to 6 without comparing;
    // bit 2 does the same for config with 0x30. Content is always compared by instance.
    val modifierDefaulted = defaults and 1
    val dirtyBase: Int
    if (modifierDefaulted != 0) {
        dirtyBase = changed or 6
    } else {
        dirtyBase = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    }
    val configDefaulted = defaults and 2
    val dirty = (if (configDefaulted != 0) dirtyBase or 0x30 else dirtyBase or (if (composerImpl.changed(currentConfig)) 32 else 16)) or
        (if (composerImpl.changedInstance(content)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Defaults are substituted only when the body runs; on a skip, the passed values, possibly
        // null, go to the restart scope instead.
        if (modifierDefaulted != 0) {
            currentModifier = t1.o_2.d
        }
        if (configDefaulted != 0) {
            currentConfig = defaultConfig
        }
        // SectionCard takes config first and modifier second, so the slots are swapped: modifier's
        // bits 1–3 shift left 3 and config's bits 4–6 shift right 3, with 0x180 added for content.
        // A changed modifier (4) and unchanged config (16) give 32|2|384=418.
        SectionCard(
            currentConfig,
            currentModifier,
            p1.g_2.d(860259975, a1.t0_2(content, currentConfig), composerImpl),
            composerImpl,
            ((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180),
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeModifier = currentModifier
    val scopeConfig = currentConfig
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a1.a_2(scopeModifier, scopeConfig, content, changed, defaults, 4))
    }
}

/**
 * Clickable row with an optional icon and a weighted label.
 */
fun WeightedLabelButton(
    label: String,
    config: ConfigException,
    modifier: Modifier,
    icon: Function3<Any?, Any?, Any?, Any?>?,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1027365588)
    var dirty: Int
    // There are six slots: label, the constant true, config, modifier, icon and onClick, at bits
    // 1–3, 4–6, 7–9, 10–12, 13–15 and 16–18. Each slot is compared only when the caller left it at
    // 0.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(true)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(config)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(icon)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
    }
    // 0x12493 keeps the six unchanged bits plus force bit 1; 74898 means all six are unchanged
    // with force clear, which is the only case that skips.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val verticalAlignment = SectionCardTokens.itemVerticalAlignment
        val startArrangement = i_2.a
        val itemSpacing = SectionCardTokens.itemSpacing
        val arrangement = i_2.g(itemSpacing)
        // Recreate the click handler when onClick or the enabled flag changed.
        val invalid = ((dirty and 0x70000) == 131072) or ((dirty and 0x70) == 32)
        // The handler is rebuilt from onClick when invalid or when the slot holds h1.n_2.a, so an
        // unchanged onClick keeps the same handler object.
        var clickHandler = composerImpl.rememberedValue()
        if (invalid || clickHandler === h1.n_2.a) {
            clickHandler = ae1.f_2(1, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val clickable = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.d_2.d(modifier, label, clickHandler as Function0<*>, 12),
            1.0f,
        )
        val startPadding = SectionCardTokens.itemStartPadding
        val endPadding = SectionCardTokens.itemEndPadding
        val verticalPadding = SectionCardTokens.itemVerticalPadding
        val padded = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.l(clickable, startPadding, verticalPadding, endPadding, verticalPadding),
            itemSpacing,
            0.0f,
            2,
        )
        val rowPolicy = w0_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val compoundKey = composerImpl.compositeKeyHashCode
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = t1.a_2.c(composerImpl, padded)
        val nodeFactory = s2.k_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = s2.k_2.f
        h1.b_2.A(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = s2.k_2.e
        h1.b_2.A(composerImpl, locals, setLocals)
        val setKeyHash = s2.k_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            u3.a_2.A(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = s2.k_2.d
        h1.b_2.A(composerImpl, materialized, setModifier)
        // Each branch passes startReplaceGroup its own key, one apart, and both close with endReplaceGroup() before the
        // label is laid out.
        if (icon == null) {
            composerImpl.startReplaceGroup(-1483499797)
            composerImpl.endReplaceGroup()
        } else {
            // Using distinct keys for the null and non-null icon branches stops the composer from
            // reusing one branch's slots for the other when icon switches between null and a
            // value.
            composerImpl.startReplaceGroup(-1483499796)
            val iconPadding = SectionCardTokens.iconPadding
            // The icon box reuses the row's nodeFactory and setters but computes its own key hash,
            // locals and modifier, with the modifier built from t1.o_2.d and iconPadding.
            val iconModifier = androidx.compose.foundation.layout.c_2.i(t1.o_2.d, iconPadding, 0.0f, iconPadding, iconPadding, 2)
            val boxPolicy = g0.l_2.d(t1.c_2.d, false)
            val iconKey = composerImpl.compositeKeyHashCode
            val iconKeyHash = (iconKey xor (iconKey ushr 32)).toInt()
            val iconLocals = composerImpl.currentCompositionLocalMap
            val iconMaterialized = t1.a_2.c(composerImpl, iconModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h1.b_2.A(composerImpl, boxPolicy, setMeasurePolicy)
            h1.b_2.A(composerImpl, iconLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != iconKeyHash) {
                u3.a_2.A(iconKeyHash, composerImpl, iconKeyHash, setKeyHash)
            }
            h1.b_2.A(composerImpl, iconMaterialized, setModifier)
            val iconColor = config.iconColor
            icon.invoke(Color(iconColor), composerImpl, 0)
            composerImpl.endNode()
            // endNode() closes the icon box that startReusableNode started, and endReplaceGroup() closes the group from
            // startReplaceGroup(-1483499796).
            composerImpl.endReplaceGroup()
        }
        val labelColor = config.labelColor
        val textAlign = SectionCardTokens.labelTextAlign
        val fontSize = SectionCardTokens.labelFontSize
        val fontWeight = SectionCardTokens.labelFontWeight
        val lineHeight = SectionCardTokens.labelLineHeight
        val letterSpacing = SectionCardTokens.labelLetterSpacing
        val textStyle = u0_2(labelColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, 16613240)
        if (!(1.0f > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        // The label's own slot (dirty and 0xe) is forwarded as the text's first slot, and
        // LayoutWeightElement(1.0f, true) gives the label the row's remaining space after the
        // icon.
        p0_2.b(label, LayoutWeightElement(1.0f, true), textStyle, 0, false, 1, 0, composerImpl, (dirty and 0xe) or 0x180000, 952)
        // This closes the row node from the outer startReusableNode; the icon box closed its own
        // node earlier.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(g_2(label, config, modifier, icon, onClick, changed, 0))
    }
}
