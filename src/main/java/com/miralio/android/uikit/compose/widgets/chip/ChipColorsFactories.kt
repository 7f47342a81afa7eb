/*
 * Builds chip color sets from the shared palette groups and shows them together in a preview
 * composable. Each public extension on ChipColors.Companion takes a ChipType and returns a
 * DefaultChipColors. It picks the Solid or Default mapping in a when and caches the result with
 * remember while the value read as colors and the type stay the same. The preview walks every
 * ChipType entry and draws one enabled, unselected Chip per factory, so both mappings of each
 * palette sit side by side.
 */
package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview

/**
 * Draws sixteen chips spaced 8 dp apart. The outer loop covers the two ChipType entries that the
 * factories' when branches handle, and each pass draws one chip for each of the eight palette
 * factories.
 */
@Composable
private fun ChipTemplatePreview() {
    ColumnPreview(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every chip shares this empty handler, so tapping a chip here changes no state.
        val onClick = {}
        // Typed with a RowScope receiver so each Chip's trailing lambda can call it as content().
        // That only compiles because that lambda itself provides a RowScope receiver.
        val content: @Composable RowScope.() -> Unit = {
            Text("Default")
        }
        // With selected fixed to false and enabled fixed to true, only the enabled half of each
        // Stateful pair is drawn. The disabled backgrounds and borders never appear in this
        // preview.
        val selected = false
        val enabled = true
        // The same type goes to the factory and to Chip, so each chip is drawn with the mapping
        // built for its own ChipType.
        ChipType.entries.forEach { type ->
            ChipColors.Companion.run {
                // Chips are drawn in a different order from the order in which the factories are
                // declared below.
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = default(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = neutral(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = success(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = pim(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = warning(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = error(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = info(type),
                    chipType = type
                ) { content() }
                Chip(
                    onClick = onClick,
                    selected = selected,
                    enabled = enabled,
                    colors = st(type),
                    chipType = type
                ) { content() }
            }
        }
    }
}

/**
 * Maps the miralio palette onto chip colors. Every factory below repeats this mapping with only the
 * palette swapped, so a change to one mapping leaves the others as they were.
 */
@Composable
fun ChipColors.Companion.default(type: ChipType): ChipColors {
    // Read outside remember so it can serve as a key alongside type. When either key changes, the
    // block runs again and builds a new DefaultChipColors; otherwise the same instance is returned
    // on each recomposition.
    val colors = colors
    return remember(colors, type) {
        // This when is used as an expression and has no else, so it must cover every ChipType.
        // Adding a ChipType entry stops compilation until all eight factories get a branch for it.
        when (type) {
            // Solid puts contrast content on the main fill while enabled and switches the fill to
            // containedActiveBackground when disabled. The ripple uses the primary tint, and no
            // border argument is passed.
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.miralio.contrast,
                    rippleColor = Colors.miralio.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.miralio.main,
                        disabled = Colors.miralio.states.containedActiveBackground
                    )
                )
            }

            // Default keeps the ultralight fill in both states, so a disabled chip differs only by
            // its border, which goes from Transparent to ultralightActiveBorder. Content uses
            // brandedContent and the ripple uses the secondary tint.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.miralio.brandedContent,
                    rippleColor = Colors.miralio.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.miralio.ultralight,
                        disabled = Colors.miralio.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.miralio.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.error.
 */
@Composable
fun ChipColors.Companion.error(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.error.contrast,
                    rippleColor = Colors.error.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.error.main,
                        disabled = Colors.error.states.containedActiveBackground
                    )
                )
            }

            // Example: error(ChipType.Default) on a disabled chip keeps Colors.error.ultralight as
            // the fill and draws the Colors.error.states.ultralightActiveBorder outline. When
            // enabled, the outline is Transparent.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.error.brandedContent,
                    rippleColor = Colors.error.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.error.ultralight,
                        disabled = Colors.error.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.error.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.info.
 */
@Composable
fun ChipColors.Companion.info(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            // Example: info(ChipType.Solid) on an enabled chip gives Colors.info.contrast content
            // on Colors.info.main. When disabled, the fill becomes
            // Colors.info.states.containedActiveBackground.
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.info.contrast,
                    rippleColor = Colors.info.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.info.main,
                        disabled = Colors.info.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.info.brandedContent,
                    rippleColor = Colors.info.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.info.ultralight,
                        disabled = Colors.info.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.info.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.neutral.
 */
@Composable
fun ChipColors.Companion.neutral(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.neutral.contrast,
                    rippleColor = Colors.neutral.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.neutral.main,
                        disabled = Colors.neutral.states.containedActiveBackground
                    )
                )
            }

            // Only the disabled border tells a disabled neutral Default chip apart, because both
            // background entries are Colors.neutral.ultralight.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.neutral.brandedContent,
                    rippleColor = Colors.neutral.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.neutral.ultralight,
                        disabled = Colors.neutral.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.neutral.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.pim.
 */
@Composable
fun ChipColors.Companion.pim(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            // Solid gets the primary ripple from the pim group, while the Default branch below
            // uses the secondary one.
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.pim.contrast,
                    rippleColor = Colors.pim.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.pim.main,
                        disabled = Colors.pim.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.pim.brandedContent,
                    rippleColor = Colors.pim.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.pim.ultralight,
                        disabled = Colors.pim.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.pim.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.st.
 */
@Composable
fun ChipColors.Companion.st(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.st.contrast,
                    rippleColor = Colors.st.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.st.main,
                        disabled = Colors.st.states.containedActiveBackground
                    )
                )
            }

            // Example: st(ChipType.Default) on an enabled chip draws Colors.st.brandedContent on
            // Colors.st.ultralight with a Transparent border.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.st.brandedContent,
                    rippleColor = Colors.st.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.st.ultralight,
                        disabled = Colors.st.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.st.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.success.
 */
@Composable
fun ChipColors.Companion.success(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            // Only this Solid branch changes the fill between states. It switches from
            // Colors.success.main to the containedActiveBackground entry when the chip is
            // disabled.
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.success.contrast,
                    rippleColor = Colors.success.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.success.main,
                        disabled = Colors.success.states.containedActiveBackground
                    )
                )
            }

            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.success.brandedContent,
                    rippleColor = Colors.success.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.success.ultralight,
                        disabled = Colors.success.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.success.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}

/**
 * Same keys and branch structure as default, with every color taken from Colors.warning.
 */
@Composable
fun ChipColors.Companion.warning(type: ChipType): ChipColors {
    val colors = colors
    return remember(colors, type) {
        when (type) {
            ChipType.Solid -> {
                DefaultChipColors(
                    contentColor = Colors.warning.contrast,
                    rippleColor = Colors.warning.states.ripple.primary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.warning.main,
                        disabled = Colors.warning.states.containedActiveBackground
                    )
                )
            }

            // Example: warning(ChipType.Default) on a disabled chip keeps
            // Colors.warning.ultralight behind Colors.warning.brandedContent and adds the
            // ultralightActiveBorder outline. Enabling it hides the outline by switching it to
            // Transparent.
            ChipType.Default -> {
                DefaultChipColors(
                    contentColor = Colors.warning.brandedContent,
                    rippleColor = Colors.warning.states.ripple.secondary,
                    backgroundColor = DefaultChipColors.Stateful(
                        enabled = Colors.warning.ultralight,
                        disabled = Colors.warning.ultralight
                    ),
                    border = DefaultChipColors.Stateful(
                        enabled = Color.Transparent,
                        disabled = Colors.warning.states.ultralightActiveBorder
                    )
                )
            }
        }
    }
}
