package app.alnotro.model;

import android.text.method.TransformationMethod;

/**
 * Pairs an icon with a text masking rule for password fields.
 */
public abstract class VisibilityToggle {

    public final int iconResId;

    public VisibilityToggle(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Transformation method to apply to the text in password fields.
     * <p>
     * {@code null} means plain text; a {@link PasswordTransformationMethod} instance means
     * the text is masked.
     */
    public abstract TransformationMethod transformationMethod();

    /**
     * Returns the toggle to switch to; PasswordVisibilityToggle alternates between its two
     * constants.
     */
    public abstract VisibilityToggle nextToggle();
}
