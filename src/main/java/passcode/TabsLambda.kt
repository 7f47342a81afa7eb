/*
 * Supplies three composable bodies chosen by kind. 0 builds a transition spec for a dot, 1 draws
 * an upper-cased list section header, and any other value draws the selected-tab indicator. index
 * means something different for each kind: a dot position, a string resource, or a tab position.
 * receiver must be the type that kind expects.
 */
package passcode

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import anim.AnimationLambda
import java.util.Locale
import resources.localizedString
import theme.appColors
import typography.sectionHeaderStyle

class TabsLambda(
    private val index: Int,
    private val kind: Int,
) {
    @Composable
    fun invoke(receiver: Any?): Any? = when (kind) {
        // Transition spec for a dot's progress animation.
        0 -> {
            // A receiver of any other type throws ClassCastException here.
            val segment = receiver as Transition.Segment<DotValue>
            val progress = DotState.Progress
            if (DotValue(index).appearance == progress &&
                segment.initialState.appearance == progress &&
                DotValue(index).isActive != segment.initialState.isActive
            ) {
                // remember keeps one config instance across recompositions. Keyframes are used
                // only when a dot that stays in Progress flips its isActive flag.
                val init: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = remember { AnimationLambda(28) }
                keyframes(init)
            } else {
                y.q0_2<Float>()
            }
        }

        // Upper-cased section header of a list.
        1 -> {
            Text(
                text = localizedString(index).uppercase(Locale.ROOT),
                modifier = Modifier.fillMaxWidth().padding(16.dp, 24.dp, 16.dp, 8.dp),
                color = appColors().text.header,
                style = sectionHeaderStyle,
            )
        }

        // Indicator of the selected tab.
        else -> {
            val scope = receiver as TabIndicatorScope
            // Offsets the indicator under the tab at position index within the row.
            TabRowDefaults.SecondaryIndicator(
                with(scope) { Modifier.tabIndicatorOffset(index) },
                color = appColors().tabs.indicator,
            )
        }
    }
}
