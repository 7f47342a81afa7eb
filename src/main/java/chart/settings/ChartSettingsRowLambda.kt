/*
 * Holds two composable bodies in one class, picked by the kind each constructor sets. Kind 0 comes
 * from the (onClick, titleRes, valueRes) constructor and emits a full-width clickable row on the
 * primary background color: a weighted title, the value text (empty when valueRes is null) and a
 * chevron_right drawable. Kind 1 comes from the (number, state, onItemClick) constructor, treats
 * the scope argument as p0_2 padding and passes a remembered ListScreenContentLambda to v_2.i.
 * Both kinds share the untyped fields target, payload and number, and invoke casts them back
 * according to kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package chart.settings

import androidx.compose.foundation.layout.LayoutWeightElement
import com.miralio.android.pa.R
import app.ui.compose.v0_2
import app.ui.compose.x4_2
import app.ui.compat.p0_2
import app.ui.compat.w0_2
import androidx.compose.runtime.Composer
import iz1.n_2
import listcontent.ListScreenContentLambda
import listscreen.ListScreenState
import app.compose5.f2_2
import app.compose5.i2_2
import theme.host.ThemeHost
import app.typography.TextStyles
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import unnamed.v_2

/**
 * For kind 0, target is onClick, payload is the nullable value resource and number is the title
 * resource; for kind 1, target is the ListScreenState, payload is onItemClick and number is passed
 * on to ListScreenContentLambda.
 */
class ChartSettingsRowLambda private constructor(
    val kind: Int,
    val target: Any,
    val payload: Any?,
    val number: Int
) : n_2<Any?, Composer, Int, Unit> {

    constructor(number: Int, state: ListScreenState, onItemClick: Function1<*, *>) :
        this(1, state, onItemClick, number)

    constructor(onClick: () -> Unit, titleRes: Int, valueRes: Int?) :
        this(0, onClick, valueRes, titleRes)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                val valueRes = payload as Int?
                val composerImpl = composer as Composer
                // The mask 0x11 keeps bits 0 and 4: changed = 16 gives 16 and lets shouldExecute
                // skip when allowed, while changed = 17 gives 17 and runs the body.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val shape = android.support.v4.media.session.a_2.t(0, 1, composerImpl, 0)
                    val modifier = t1.o_2.d
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                            ThemeHost.colors(composerImpl).background.primary,
                            shape
                        ).clickableWithRippleIndication(onClick = onClick),
                        16f,
                        0.0f,
                        2
                    )
                    val measurePolicy = w0_2.a(g0.i_2.a, t1.c_2.n, composerImpl, 48)
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the key hash into an Int by xoring its high half into its low half
                    // before it is compared and stored below.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = t1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = s2.k_2.b
                    // Creates the row node on insertion and reuses it otherwise; endNode below
                    // closes it after the title, value and icon are emitted.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(composerImpl, localMap, s2.k_2.e)
                    val setCompositeKeyHash = s2.k_2.g
                    // The key hash is only rewritten on insertion or when it no longer matches the
                    // remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.b_2.A(composerImpl, materializedModifier, s2.k_2.d)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set lets the title take the space the other children
                    // leave free, which pushes the value text and chevron to the end.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val verticalPadding = 12f
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(weightElement, 0.0f, verticalPadding, 1)
                    // In this kind number holds titleRes, so the title is built from it.
                    val title = f2_2.W(composerImpl, number)
                    val textStyle = TextStyles.body
                    x4_2.d(
                        title,
                        titleModifier,
                        ThemeHost.colors(composerImpl).content.primary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        textStyle,
                        composerImpl,
                        0,
                        24576,
                        114680
                    )
                    val valueModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, verticalPadding, 1)
                    val valueText: String?
                    if (valueRes == null) {
                        // Each case opens its own replace group with a different key, so the null
                        // and non-null paths keep separate slot layouts; the null path still opens
                        // and closes an empty group.
                        composerImpl.startReplaceGroup(1233107767)
                        composerImpl.endReplaceGroup()
                        valueText = null
                    } else {
                        composerImpl.startReplaceGroup(1233107768)
                        valueText = f2_2.W(composerImpl, valueRes)
                        composerImpl.endReplaceGroup()
                    }
                    // A null valueRes shows an empty string, so the value text element is emitted
                    // either way and the layout keeps the same children.
                    x4_2.d(
                        valueText ?: "",
                        valueModifier,
                        ThemeHost.colors(composerImpl).content.primary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        textStyle,
                        composerImpl,
                        48,
                        24576,
                        114680
                    )
                    g0.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.n(modifier, 8f))
                    v0_2.b(
                        i2_2.j0(R.drawable.uikit_icon_chevron_right, 6, composerImpl),
                        "",
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 10f, 1),
                            24f
                        ),
                        ThemeHost.colors(composerImpl).content.primary,
                        composerImpl,
                        432,
                        0
                    )
                    // Closes the node opened by startReusableNode.
                    composerImpl.endNode()
                } else {
                    com.miralio.android.pa.R()
                }
            }

            else -> {
                // The fields are cast back to the types the (number, state, onItemClick)
                // constructor stored, and the scope argument must be a p0_2.
                val state = target as ListScreenState
                val onItemClick = payload as Function1<*, *>
                val padding = scope as p0_2
                val composerImpl = composer as Composer
                var flags = changed
                // The padding bits are filled in only when the caller left bits 1 and 2 at zero.
                // They become 4 or 2 depending on composerImpl.changed(padding).
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(padding)) 4 else 2)
                }
                // The mask 0x13 keeps bits 0, 1 and 4: flags 16 or 2 = 18 gives 18 and allows a
                // skip, while flags 16 or 4 = 20 gives 16 and runs the body because the padding
                // changed.
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val listModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.a_2.i(t1.o_2.d, padding),
                            16f
                        ),
                        ThemeHost.colors(composerImpl).background.primary,
                        o0.f_2.a(8f)
                    )
                    // changedInstance checks the state and changed checks the others, combined
                    // with or so that every check runs and advances its slot.
                    val inputsChanged = composerImpl.changedInstance(state) or
                        composerImpl.changed(onItemClick) or
                        composerImpl.changed(number)
                    var listContent = composerImpl.rememberedValue()
                    // The list content is rebuilt when any input changed or nothing usable is
                    // remembered yet, and the new lambda is stored for later recompositions.
                    if (inputsChanged || listContent === h1.n_2.a) {
                        listContent = ListScreenContentLambda(state, onItemClick, number, 2)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    @Suppress("UNCHECKED_CAST")
                    v_2.i(
                        listModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as (i0.j) -> Unit,
                        composerImpl,
                        0,
                        510
                    )
                } else {
                    com.miralio.android.pa.R()
                }
            }
        }
    }
}
