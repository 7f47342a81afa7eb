/*
 * Stores every argument of an amount input field and, when invoked with a composer, draws it
 * through one of two AppUiUtils functions. The constructor that was used decides variant. The one
 * taking d3.g_2 texts sets 1 and leads to AmountInputField, while the one taking Strings sets 0
 * and leads to AmountInputFieldWithLabel. The two text fields are declared as CharSequence so one
 * class can hold both kinds, and invoke casts them back according to variant. Three changed masks
 * travel with the arguments and are converted before forwarding.
 */
package app.flow.coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme5.Labeled;
import app.reflect.AppUiUtils;

public final class FormFieldLambda implements Function2 {
    /**
     * Set only by the constructors and never changed. It must match the runtime type of
     * primaryText and secondaryText, or the casts in invoke throw ClassCastException.
     */
    public final int variant;
    public final t1.r_2 modifier;
    public final Double amount;
    public final double lowerValue;
    public final double upperValue;
    public final double stepValue;
    public final int precision;
    public final double baseValue;
    public final String label;
    /**
     * Holds a String for variant 0 and a d3.g_2 for variant 1, and the same holds for
     * secondaryText.
     */
    public final CharSequence primaryText;
    public final CharSequence secondaryText;
    public final Labeled caption;
    public final List options;
    public final String info;
    public final boolean enabled;
    public final boolean highlighted;
    public final a2.x_2 textColor;
    public final a2.x_2 accentColor;
    public final float fraction;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onAction;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Variant 1 constructor: primaryText and secondaryText arrive as d3.g_2 and are widened to
     * CharSequence when stored.
     */
    public FormFieldLambda(t1.r_2 modifier, Double amount, double lowerValue, double upperValue, double stepValue, int precision, double baseValue, String label, d3.g_2 primaryText, d3.g_2 secondaryText, Labeled caption, List options, String info, boolean enabled, boolean highlighted, a2.x_2 textColor, a2.x_2 accentColor, float fraction, Function1 onValueChange, Function1 onFocusChange, Function1 onAction, int changed, int changed1, int changed2) {
        this.variant = 1;
        this.modifier = modifier;
        this.amount = amount;
        this.lowerValue = lowerValue;
        this.upperValue = upperValue;
        this.stepValue = stepValue;
        this.precision = precision;
        this.baseValue = baseValue;
        this.label = label;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.caption = caption;
        this.options = options;
        this.info = info;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.fraction = fraction;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 holds plain strings, variant 1 annotated strings
        switch (this.variant) {
            case 0:
                {
                    // These casts succeed because only the String constructor sets variant 0.
                    String primary = (String) this.primaryText;
                    String secondary = (String) this.secondaryText;
                    h1.o_2 $composer = (h1.o_2) obj;
                    ((Number) obj2).intValue();
                    // Only the first mask gets bit 0 forced on before conversion, so a stored 2 is
                    // converted as 3.
                    int $changed = h1.b_2.E(this.changed | 1);
                    int $changed1 = h1.b_2.E(this.changed1);
                    // The strings are passed in the order label, info, primary, then caption and
                    // options, then secondary. This matches the parameter order of the variant 0
                    // constructor, not the field declarations.
                    AppUiUtils.AmountInputFieldWithLabel(this.modifier, this.amount, this.lowerValue, this.upperValue, this.stepValue, this.precision, this.baseValue, this.label, this.info, primary, this.caption, this.options, secondary, this.enabled, this.highlighted, this.textColor, this.accentColor, this.fraction, this.onValueChange, this.onFocusChange, this.onAction, $composer, $changed, $changed1, this.changed2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts succeed because only the d3.g_2 constructor sets variant 1.
                    d3.g_2 primary = (d3.g_2) this.primaryText;
                    d3.g_2 secondary = (d3.g_2) this.secondaryText;
                    h1.o_2 $composer = (h1.o_2) obj;
                    ((Number) obj2).intValue();
                    int $changed = h1.b_2.E(this.changed | 1);
                    int $changed1 = h1.b_2.E(this.changed1);
                    // In this branch all three masks are converted, and only the first also has
                    // bit 0 set.
                    int $changed2 = h1.b_2.E(this.changed2);
                    // Here the texts follow label directly and info comes after options, so the
                    // argument order differs from the variant 0 call.
                    AppUiUtils.AmountInputField(this.modifier, this.amount, this.lowerValue, this.upperValue, this.stepValue, this.precision, this.baseValue, this.label, primary, secondary, this.caption, this.options, this.info, this.enabled, this.highlighted, this.textColor, this.accentColor, this.fraction, this.onValueChange, this.onFocusChange, this.onAction, $composer, $changed, $changed1, $changed2);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 constructor: info is taken before the texts, and both texts are plain Strings.
     */
    public FormFieldLambda(t1.r_2 modifier, Double amount, double lowerValue, double upperValue, double stepValue, int precision, double baseValue, String label, String info, String primaryText, Labeled caption, List options, String secondaryText, boolean enabled, boolean highlighted, a2.x_2 textColor, a2.x_2 accentColor, float fraction, Function1 onValueChange, Function1 onFocusChange, Function1 onAction, int changed, int changed1, int changed2) {
        this.variant = 0;
        this.modifier = modifier;
        this.amount = amount;
        this.lowerValue = lowerValue;
        this.upperValue = upperValue;
        this.stepValue = stepValue;
        this.precision = precision;
        this.baseValue = baseValue;
        this.label = label;
        this.info = info;
        this.primaryText = primaryText;
        this.caption = caption;
        this.options = options;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.fraction = fraction;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
