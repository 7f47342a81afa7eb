/*
 * Holds five checkbox colors, each a packed long, as an immutable value object. equals compares
 * each pair through ColorValue.colorEquals, hashCode folds all five longs together, and toString
 * renders each through ColorValue.colorToString, so a new field must be added to all three.
 */
package ui.checkbox;

import app.dispatch.ArgumentExtractor;
import app.lambda.ColorValue;

public final class CheckboxColors {
    public final long enabledUnchecked;
    public final long enabledContent;
    public final long enabledBackground;
    public final long disabledContent;
    public final long disabledBackground;

    public CheckboxColors(long enabledUnchecked, long enabledContent, long enabledBackground, long disabledContent, long disabledBackground) {
        this.enabledUnchecked = enabledUnchecked;
        this.enabledContent = enabledContent;
        this.enabledBackground = enabledBackground;
        this.disabledContent = disabledContent;
        this.disabledBackground = disabledBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a CheckboxColors, null included, is unequal.
        if (obj instanceof CheckboxColors) {
            CheckboxColors checkboxColors = (CheckboxColors)obj;
            return ColorValue.colorEquals(this.enabledUnchecked, checkboxColors.enabledUnchecked) && ColorValue.colorEquals(this.enabledContent, checkboxColors.enabledContent) && ColorValue.colorEquals(this.enabledBackground, checkboxColors.enabledBackground) && ColorValue.colorEquals(this.disabledContent, checkboxColors.disabledContent) && ColorValue.colorEquals(this.disabledBackground, checkboxColors.disabledBackground);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(enabledUnchecked) times 31, passes the next three colors
        // through ArgumentExtractor.hashStep with 31, then adds disabledBackground's hash with no
        // final multiply; objects equal under equals must get the same hash, so the fields used
        // here have to match those in equals.
        int result = ArgumentExtractor.hashStep(ArgumentExtractor.hashStep(ArgumentExtractor.hashStep(Long.hashCode(this.enabledUnchecked) * 31, 31, this.enabledContent), 31, this.enabledBackground), 31, this.disabledContent);
        return Long.hashCode(this.disabledBackground) + result;
    }

    @Override
    public final String toString() {
        String obj1 = ColorValue.colorToString(this.enabledUnchecked);
        String obj2 = ColorValue.colorToString(this.enabledContent);
        String obj3 = ColorValue.colorToString(this.enabledBackground);
        String obj4 = ColorValue.colorToString(this.disabledContent);
        String obj5 = ColorValue.colorToString(this.disabledBackground);
        // The output reads CheckboxColors(enabledUnchecked=..., ..., disabledBackground=...), with
        // each value as colorToString gives it.
        StringBuilder sb = new StringBuilder();
        sb.append("CheckboxColors(enabledUnchecked=");
        sb.append(obj1);
        sb.append(", enabledContent=");
        sb.append(obj2);
        sb.append(", enabledBackground=");
        sb.append(obj3);
        sb.append(", disabledContent=");
        sb.append(obj4);
        sb.append(", disabledBackground=");
        sb.append(obj5);
        sb.append(')');
        return sb.toString();
    }
}
