/*
 * Turns a fixed integer id into a value on demand. invoke switches on the id and returns one of
 * these: a flag, a spacing, a qualifier, a light color scheme, a default object, or a newly built
 * state holder. The instance keeps no state besides the id, so it can be invoked any number of
 * times. Any id outside 0 to 28, negatives included, falls through to an animated float holder
 * starting at 0f.
 */
package aldario

import animation.AnimatedValue
import animation.valueConverter
import coroutines.DefaultDispatcher
import coroutines.DispatchedContext
import app.ui.compose2.qualifierOf
import effects.AnimatedFloatHolder
import flows.createStateFlow
import handlers.DefaultHandler
import layout.SpacingValue
import material.MaterialDefaultValue
import material.MaterialHolderState
import material.MaterialSheetState
import material.MaterialTooltipState
import material.ThemeColorScheme
import runtime.createMutableState
import text.TextDefaults
import text.TextSpec
import tokens.DefaultTokenValue
import tokens.LightColorTokens
import java.util.UUID

// Several small factories share this class; the id picks which value is produced.
class AldaRioProvider(private val id: Int) : () -> Any? {
    /**
     * The when is evaluated on every call, so branches that construct objects, such as ids 12 to
     * 14, give a new result each time instead of a cached one.
     */
    override fun invoke(): Any? = when (id) {
        // Ids 0, 5, 22 and 26 to 28 all yield Unit, so callers get no payload from them.
        0 -> Unit
        // Ids 1 to 4 each produce a qualifier from a fixed name string.
        1 -> qualifierOf("SeldeRioTiers.AnalyticsHandler")
        2 -> qualifierOf("SeldeRioTiers.DataHandler")
        3 -> qualifierOf("SeldeRioTiers.NavigationHandler")
        4 -> qualifierOf("SeldeRioTiers.UiHandler")
        5 -> Unit
        // The arguments are positional, so their order must match ThemeColorScheme's parameters;
        // reordering them would silently swap colors.
        6 -> ThemeColorScheme(
            LightColorTokens.Primary,
            LightColorTokens.OnPrimary,
            LightColorTokens.PrimaryContainer,
            LightColorTokens.OnPrimaryContainer,
            LightColorTokens.InversePrimary,
            LightColorTokens.Secondary,
            LightColorTokens.OnSecondary,
            LightColorTokens.SecondaryContainer,
            LightColorTokens.OnSecondaryContainer,
            LightColorTokens.Tertiary,
            LightColorTokens.OnTertiary,
            LightColorTokens.TertiaryContainer,
            LightColorTokens.OnTertiaryContainer,
            LightColorTokens.Background,
            LightColorTokens.OnBackground,
            LightColorTokens.Surface,
            LightColorTokens.OnSurface,
            LightColorTokens.SurfaceVariant,
            LightColorTokens.OnSurfaceVariant,
            LightColorTokens.Primary,
            LightColorTokens.InverseSurface,
            LightColorTokens.InverseOnSurface,
            LightColorTokens.Error,
            LightColorTokens.OnError,
            LightColorTokens.ErrorContainer,
            LightColorTokens.OnErrorContainer,
            LightColorTokens.Outline,
            LightColorTokens.OutlineVariant,
            LightColorTokens.Scrim,
            LightColorTokens.SurfaceBright,
            LightColorTokens.SurfaceDim,
            LightColorTokens.SurfaceContainer,
            LightColorTokens.SurfaceContainerHigh,
            LightColorTokens.SurfaceContainerHighest,
            LightColorTokens.SurfaceContainerLow,
            LightColorTokens.SurfaceContainerLowest,
            LightColorTokens.PrimaryFixed,
            LightColorTokens.PrimaryFixedDim,
            LightColorTokens.OnPrimaryFixed,
            LightColorTokens.OnPrimaryFixedVariant,
            LightColorTokens.SecondaryFixed,
            LightColorTokens.SecondaryFixedDim,
            LightColorTokens.OnSecondaryFixed,
            LightColorTokens.OnSecondaryFixedVariant,
            LightColorTokens.TertiaryFixed,
            LightColorTokens.TertiaryFixedDim,
            LightColorTokens.OnTertiaryFixed,
            LightColorTokens.OnTertiaryFixedVariant
        )
        7 -> true
        8 -> true
        9 -> SpacingValue(48)
        10 -> false
        11 -> MaterialDefaultValue
        // The id is random, so results differ between calls.
        12 -> UUID.randomUUID()
        13 -> MaterialHolderState()
        14 -> MaterialSheetState()
        // Id 15 never returns; each call throws NullPointerException.
        15 -> throw NullPointerException()
        16 -> SpacingValue(0)
        17 -> DefaultTokenValue
        18 -> MaterialTooltipState()
        19 -> TextDefaults.Default
        20 -> createStateFlow(TextSpec(10))
        21 -> DefaultHandler()
        22 -> Unit
        // Ids 23 and 24 create state starting at an empty string and at false respectively.
        23 -> createMutableState("")
        24 -> createMutableState(false)
        25 -> DispatchedContext(DefaultDispatcher, 0)
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> AnimatedFloatHolder(AnimatedValue(0f, Float.valueConverter))
    }
}
