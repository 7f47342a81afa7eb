/*
 * Holds the composable body of the chart settings screen as a Function2 over a Composer and change
 * flags. With kind 0 it emits a node that holds a TopBar, titled from chart_settings_view_title
 * with onCloseClick wrapped in ChartComposableLambda, and below it a call to v_2.i with 16 padding
 * on every side. That call gets a ChartSettingsListLambda built from the state and the remaining
 * callbacks. The list lambda is kept in the composer's remembered slot and is rebuilt only when
 * the state or one of its callbacks changes. With any other kind the whole screen is delegated to
 * SettingsComposables.ChartSettingsScreen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package chart.settings

import ui.model2.ScreenUiState
import ui.model2.SettingsUiItem
import chartui.ChartComposableLambda
import com.miralio.android.pa.R
import app.ui.compat.q0_2
import app.ui.compat.q_2
import androidx.compose.runtime.Composer
import app.compose5.f2_2
import topbar.TopBars
import unnamed.v_2

/**
 * kind is fixed by the public constructor used: the eight-argument one sets 0, and the one that
 * also takes changedFlags sets 1.
 */
class ChartSettingsContentLambda private constructor(
    val kind: Int,
    val state: ScreenUiState,
    val onItemClick: (SettingsUiItem) -> Unit,
    val onChartClick: () -> Unit,
    val onPriceSourceClick: () -> Unit,
    val onColorsClick: () -> Unit,
    val onFormTypeClick: () -> Unit,
    val onHeaderMenuClick: () -> Unit,
    val onCloseClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    constructor(
        state: ScreenUiState,
        onItemClick: (SettingsUiItem) -> Unit,
        onChartClick: () -> Unit,
        onPriceSourceClick: () -> Unit,
        onColorsClick: () -> Unit,
        onFormTypeClick: () -> Unit,
        onHeaderMenuClick: () -> Unit,
        onCloseClick: () -> Unit
    ) : this(
        0,
        state,
        onItemClick,
        onChartClick,
        onPriceSourceClick,
        onColorsClick,
        onFormTypeClick,
        onHeaderMenuClick,
        onCloseClick
    )

    // Recomposes the whole settings screen
    constructor(
        state: ScreenUiState,
        onItemClick: (SettingsUiItem) -> Unit,
        onChartClick: () -> Unit,
        onPriceSourceClick: () -> Unit,
        onColorsClick: () -> Unit,
        onFormTypeClick: () -> Unit,
        onHeaderMenuClick: () -> Unit,
        onCloseClick: () -> Unit,
        changedFlags: Int
    ) : this(
        1,
        state,
        onItemClick,
        onChartClick,
        onPriceSourceClick,
        onColorsClick,
        onFormTypeClick,
        onHeaderMenuClick,
        onCloseClick
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 renders the screen inline; any other kind, which only the changedFlags
        // constructor sets, hands the same state and callbacks to
        // SettingsComposables.ChartSettingsScreen.
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // (changed and 3) != 2 is true unless the low two bits are exactly 2; for example
                // changed = 6 gives 2 and lets shouldExecute skip the body when skipping is
                // allowed, while changed = 1 gives 1 and runs it.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnModifier = g0.e_2.g(androidx.compose.foundation.layout.c_2.c)
                    val measurePolicy = q_2.a(g0.i_2.b, t1.c_2.p, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the key hash into an Int by xoring its upper 32 bits into the lower
                    // ones; for example 0x0000000100000002 becomes 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = t1.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = s2.k_2.b
                    // Opens the node: a new one is created while inserting and the existing one is
                    // reused on recomposition, and endNode at the end of this branch closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(composerImpl, localMap, s2.k_2.e)
                    val setCompositeKeyHash = s2.k_2.g
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash costs no update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.b_2.A(composerImpl, materializedModifier, s2.k_2.d)
                    TopBars.TopBar(
                        f2_2.W(composerImpl, R.string.chart_settings_view_title),
                        null,
                        0.0f,
                        p1.g_2.d(-67994396, ChartComposableLambda(6, onCloseClick), composerImpl),
                        null,
                        composerImpl,
                        3072,
                        54
                    )
                    val listModifier = fe.b_2.H(androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f))
                    val spacing = 16f
                    val contentPadding = q0_2(spacing, spacing, spacing, spacing)
                    // Uses or rather than || so that changed is called on every input, since each
                    // call also advances the composer's slots; onCloseClick is left out because
                    // the list lambda never receives it.
                    val inputsChanged = composerImpl.changed(state) or
                        composerImpl.changed(onItemClick) or
                        composerImpl.changed(onChartClick) or
                        composerImpl.changed(onPriceSourceClick) or
                        composerImpl.changed(onColorsClick) or
                        composerImpl.changed(onFormTypeClick) or
                        composerImpl.changed(onHeaderMenuClick)
                    var listContent = composerImpl.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, so the first composition
                    // always builds the list content.
                    if (inputsChanged || listContent === Composer.Empty) {
                        val content = ChartSettingsListLambda(
                            state,
                            onChartClick,
                            onPriceSourceClick,
                            onColorsClick,
                            onFormTypeClick,
                            onHeaderMenuClick,
                            onItemClick
                        )
                        composerImpl.updateRememberedValue(content)
                        listContent = content
                    }
                    // The cast is unchecked; the remembered value was built as a
                    // ChartSettingsListLambda, which is a Function1 from j to Unit.
                    @Suppress("UNCHECKED_CAST")
                    v_2.i(
                        listModifier,
                        null,
                        contentPadding,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as (i0.j) -> Unit,
                        composerImpl,
                        384,
                        506
                    )
                    // Closes the node opened by startReusableNode, so the top bar and the list
                    // emitted above belong to it.
                    composerImpl.endNode()
                } else {
                    com.miralio.android.pa.R()
                }
            }

            else -> SettingsComposables.ChartSettingsScreen(
                state,
                onItemClick,
                onChartClick,
                onPriceSourceClick,
                onColorsClick,
                onFormTypeClick,
                onHeaderMenuClick,
                onCloseClick,
                composer,
                h1.b_2.E(1)
            )
        }
    }
}
