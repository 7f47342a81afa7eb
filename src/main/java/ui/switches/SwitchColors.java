/*
 * Immutable value holder for the twelve colours of a switch: thumb, track and border, for both
 * checked and unchecked and for both enabled and disabled. Each colour is held as a long. Equality
 * goes through ColorValue.valueEquals, hashing through a HashCombiner chain, and text through
 * ColorValue.valueToString. All three walk the fields in the same order, so two instances with
 * matching colours act as one value in sets and maps.
 */
package ui.switches;

import app.lambda.ColorValue;


import hashing.HashCombiner;

import strings.BuilderEnd;

import text.StringBuilders;

import app.lazy.g0_2;

public final class SwitchColors {
    /**
     * Enabled, checked state.
     */
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long checkedBorderColor;
    /**
     * Enabled, unchecked state.
     */
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;
    /**
     * Disabled, checked state.
     */
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    /**
     * Disabled, unchecked state.
     */
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;

    /**
     * All twelve arguments are plain longs in field order, so swapping two compiles without
     * complaint and only shows up as wrong colours on screen.
     */
    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, long disabledUncheckedBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
    }

    /**
     * Identity short-circuits to true, and anything that is not a SwitchColors, null included, is
     * unequal. Otherwise the twelve colours are compared one by one in field order, and the first
     * mismatch returns false without checking the rest.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        if (!ColorValue.valueEquals(this.checkedThumbColor, switchColors.checkedThumbColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.checkedTrackColor, switchColors.checkedTrackColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.checkedBorderColor, switchColors.checkedBorderColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.uncheckedThumbColor, switchColors.uncheckedThumbColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.uncheckedTrackColor, switchColors.uncheckedTrackColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.uncheckedBorderColor, switchColors.uncheckedBorderColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.disabledCheckedThumbColor, switchColors.disabledCheckedThumbColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.disabledCheckedTrackColor, switchColors.disabledCheckedTrackColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.disabledCheckedBorderColor, switchColors.disabledCheckedBorderColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.disabledUncheckedThumbColor, switchColors.disabledUncheckedThumbColor)) {
            return false;
        }
        if (!ColorValue.valueEquals(this.disabledUncheckedTrackColor, switchColors.disabledUncheckedTrackColor)) {
            return false;
        }
        return ColorValue.valueEquals(this.disabledUncheckedBorderColor, switchColors.disabledUncheckedBorderColor);
    }

    /**
     * Must stay in step with equals: a colour added to or dropped from one needs the same change
     * in the other, or equal objects could land in different hash buckets.
     */
    @Override
    public final int hashCode() {
        int i = ColorValue.hashSeed;
        // Starts from g0_2.a of checkedThumbColor times 31, then folds in the next ten colours in
        // field order through HashCombiner.combine, passing 31 each time; the last colour is added
        // outside the chain, through g0_2.a.
        int n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(g0_2.a(this.checkedThumbColor) * 31, 31, this.checkedTrackColor), 31, this.checkedBorderColor), 31, this.uncheckedThumbColor), 31,
                this.uncheckedTrackColor), 31, this.uncheckedBorderColor), 31, this.disabledCheckedThumbColor), 31, this.disabledCheckedTrackColor), 31, this.disabledCheckedBorderColor), 31, this.disabledUncheckedThumbColor), 31, this.disabledUncheckedTrackColor);
        return g0_2.a(this.disabledUncheckedBorderColor) + n;
    }

    @Override
    public final String toString() {
        // Each colour is rendered once through ColorValue.valueToString before the text is
        // assembled.
        String checkedThumb = ColorValue.valueToString(this.checkedThumbColor);
        String checkedTrack = ColorValue.valueToString(this.checkedTrackColor);
        String checkedBorder = ColorValue.valueToString(this.checkedBorderColor);
        String uncheckedThumb = ColorValue.valueToString(this.uncheckedThumbColor);
        String uncheckedTrack = ColorValue.valueToString(this.uncheckedTrackColor);
        String uncheckedBorder = ColorValue.valueToString(this.uncheckedBorderColor);
        String disabledCheckedThumb = ColorValue.valueToString(this.disabledCheckedThumbColor);
        String disabledCheckedTrack = ColorValue.valueToString(this.disabledCheckedTrackColor);
        String disabledCheckedBorder = ColorValue.valueToString(this.disabledCheckedBorderColor);
        String disabledUncheckedThumb = ColorValue.valueToString(this.disabledUncheckedThumbColor);
        String disabledUncheckedTrack = ColorValue.valueToString(this.disabledUncheckedTrackColor);
        String disabledUncheckedBorder = ColorValue.valueToString(this.disabledUncheckedBorderColor);
        // The labels split across start, the appends and finish spell
        // SwitchColors(checkedThumbColor=…, checkedTrackColor=…, …,
        // disabledUncheckedBorderColor=…), with the fields in declaration order.
        StringBuilder builder = StringBuilders.start("SwitchColors(checkedThumbColor=", checkedThumb, ", checkedTrackColor=", checkedTrack,
                ", checkedBorderColor=");
        builder.append(checkedBorder).append(", uncheckedThumbColor=").append(uncheckedThumb).append(", uncheckedTrackColor=");
        builder.append(uncheckedTrack).append(", uncheckedBorderColor=").append(uncheckedBorder).append(", disabledCheckedThumbColor=");
        builder.append(disabledCheckedThumb).append(", disabledCheckedTrackColor=").append(disabledCheckedTrack).append(", disabledCheckedBorderColor=");
        builder.append(disabledCheckedBorder).append(", disabledUncheckedThumbColor=").append(disabledUncheckedThumb).append(", disabledUncheckedTrackColor=");
        // finish receives the remaining pieces in order, ending with the closing parenthesis, and
        // its String is returned.
        return BuilderEnd.finish(builder, disabledUncheckedTrack, ", disabledUncheckedBorderColor=", disabledUncheckedBorder, ")");
    }
}
