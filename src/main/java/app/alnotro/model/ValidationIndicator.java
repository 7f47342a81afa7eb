/*
 * Base for validation indicators: each subclass fixes the icon and the color attribute, and
 * supplies its own text.
 */
package app.alnotro.model;

public abstract class ValidationIndicator {

    public final int iconResId;

    public final int colorAttr;

    public ValidationIndicator(int iconResId, int colorAttr) {
        this.iconResId = iconResId;
        this.colorAttr = colorAttr;
    }

    public abstract int getTextResId();
}
