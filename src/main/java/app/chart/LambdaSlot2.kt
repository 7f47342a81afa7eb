/*
 * Turns a no-argument callback into a composable slot that takes a composer and changed flags. On
 * each call, caseIndex picks which composable receives content, and several indices share one
 * body. Case 3 alone builds a whole scrollable column: an illustration, a title, body text and a
 * primary button. Cases 0–3, 5–9, 11, 12, 14–18 and 22 check the flags and can skip their group.
 * Cases 4, 10, 13, 19, 20, 21 and the default never skip and pass h1.b_2.E(1) instead of the
 * caller's flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chart

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.common.LinkButtonKt
import app.common.ResourcesKt
import app.dialogs.DialogButtonsKt
import app.exd.ui.DialogContent
import app.navigation.NavigationButtonsKt
import app.text.TextKt
import app.toolbar.ToolbarActionsKt
import app.topbar.TopBarKt
import app.ui.scroll.ScrollModifiers
import app.typography.TextStyles
import app.uikit.ButtonKt
import app.uikit.IllustrationKt
import androidx.compose.runtime.Composer

/**
 * Composable lambda that hands [content] to one of several composables. The [caseIndex] selects the body.
 */
class LambdaSlot2(@JvmField val caseIndex: Int, @JvmField val content: Function0<Unit>) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores flags and swaps the other two arguments into the primary constructor's order.
     */
    constructor(content: Function0<Unit>, flags: Int, caseIndex: Int) : this(caseIndex, content)

    /**
     * Returns Unit on every path. An argument of the wrong type for the selected case fails with
     * ClassCastException at the casts.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            // These thirteen indices render the same close button. Index 21 also renders a close
            // button, but without the skip check.
            0, 1, 2, 5, 6, 7, 8, 9, 11, 12, 14, 15, 17 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val impl = composer as Composer
                // The first argument is false only when the low two bits equal 2; then the body
                // may be skipped. Example: changed = 2 gives false, while 0 or 3 give true. Bit 0
                // is passed as the second argument.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    NavigationButtonsKt.CloseButton(content, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val scrollState = ScrollModifiers.rememberScrollState(impl)
                    val modifier = t1.o_2.d
                    val scrolled = ScrollModifiers.scrollModifier(modifier, scrollState, null, true)
                        .F0(androidx.compose.foundation.layout.c_2.c)
                    // The same 16f goes to the first three spacing arguments beside 36f, and to
                    // the last gap before the button.
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.a_2.m(scrolled, padding, padding, padding, 36f)

                    // Column layout node
                    val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, impl, 0)
                    // Folds the 64-bit key into an Int by XOR of its high and low halves. Example:
                    // 0x0000000100000002 gives 1 xor 2 = 3.
                    val hashLong = impl.compositeKeyHashCode
                    val hash = (hashLong xor (hashLong ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = t1.a_2.c(impl, padded)
                    val factory = s2.k_2.b
                    // Everything emitted from here to endNode() nests inside this column node, so
                    // the illustration, texts and button stay its children.
                    impl.startReusableNode()
                    // The factory is passed only when inserting is true; otherwise useNode() runs with no
                    // argument.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setHash = s2.k_2.g
                    // The hash is written only when inserting is true or the stored value differs from it.
                    // An unchanged hash is not rewritten.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        u3.a_2.A(hash, impl, hash, setHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)

                    val centerHorizontally = t1.c_2.q
                    // The illustration and the title both align on centerHorizontally. The body
                    // text and the button use c_2.b(modifier, 1.0f) instead.
                    IllustrationKt.Illustration(0, 0, impl, HorizontalAlignElement(centerHorizontally))
                    // g0.e_2.b runs between each pair of visible items: 20f after the
                    // illustration, 24f after the title and 16f after the text.
                    g0.e_2.b(impl, androidx.compose.foundation.layout.c_2.c(modifier, 20f))
                    val title = ResourcesKt.getStringRes(impl, com.miralio.android.pa.R.string.exd_view_title)
                    val titleStyle = TextStyles.headline
                    TextKt.BodyText(
                        title, HorizontalAlignElement(centerHorizontally), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, impl, 0, 0, 65532
                    )
                    g0.e_2.b(impl, androidx.compose.foundation.layout.c_2.c(modifier, 24f))
                    val text = ResourcesKt.getStringRes(impl, com.miralio.android.pa.R.string.exd_view_text)
                    val textStyle = TextStyles.body
                    TextKt.BodyText(
                        text, androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, impl, 48, 0, 65532
                    )
                    g0.e_2.b(impl, androidx.compose.foundation.layout.c_2.c(modifier, padding))
                    val fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    // content is passed as this button's lambda argument. It is the only place
                    // case 3 uses content.
                    ButtonKt.PrimaryButton(
                        ResourcesKt.getStringRes(impl, com.miralio.android.pa.R.string.exd_view_button_learn_more),
                        fullWidth, false, false, null, null, 0, false,
                        com.miralio.android.pa.R.drawable.uikit_icon_external_link, content, impl, 48, 0, 764
                    )
                    // Closes the node opened by startReusableNode. Without it the composer's node
                    // nesting would stay unbalanced.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // changedArg is cast only to check its type; the composable gets h1.b_2.E(1) instead
            // of the caller's flags.
            4 -> {
                val composer = composerArg as Composer
                changedArg as Int
                ToolbarActionsKt.ToolbarAction(content, composer, h1.b_2.E(1))
            }
            10 -> {
                val composer = composerArg as Composer
                changedArg as Int
                DialogContent.Header(content, composer, h1.b_2.E(1))
            }
            13 -> {
                val composer = composerArg as Composer
                changedArg as Int
                TopBarKt.TopBar(content, composer, h1.b_2.E(1))
            }
            // 22 is listed here explicitly; otherwise it would fall to the default link button.
            16, 22 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    NavigationButtonsKt.NavigationButton(content, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other navigation cases, the back button gets a modifier built
                    // from the "back_button" string.
                    val modifier = androidx.compose.ui.platform.a_2.a(t1.o_2.d, "back_button")
                    NavigationButtonsKt.BackButton(6, impl, content, modifier)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = composerArg as Composer
                changedArg as Int
                DialogButtonsKt.ConfirmButton(content, composer, h1.b_2.E(1))
            }
            20 -> {
                val composer = composerArg as Composer
                changedArg as Int
                DialogButtonsKt.DismissButton(content, composer, h1.b_2.E(1))
            }
            21 -> {
                val composer = composerArg as Composer
                changedArg as Int
                NavigationButtonsKt.CloseButton(content, composer, h1.b_2.E(1))
            }
            else -> {
                val composer = composerArg as Composer
                changedArg as Int
                LinkButtonKt.LinkButton(content, composer, h1.b_2.E(1))
            }
        }
        return Unit
    }
}
