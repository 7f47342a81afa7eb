/*
 * Two-state eye toggle for password fields: EYE_CLOSED (kind 0) masks the text and EYE_OPEN (kind
 * 1) shows it. The view applies transformationMethod() for the current state and moves to
 * nextToggle() on each tap, so the state alternates between the two shared instances.
 */
package app.alnotro.model;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;

import com.miralio.android.pa.R;

public final class PasswordVisibilityToggle extends VisibilityToggle {

    public static final PasswordVisibilityToggle EYE_OPEN =
            new PasswordVisibilityToggle(R.drawable.uikit_icon_eye, 1);

    public static final PasswordVisibilityToggle EYE_CLOSED =
            new PasswordVisibilityToggle(R.drawable.uikit_icon_eye_closed, 0);

    // 0: text is masked, any other value: text is shown
    public final int kind;

    public PasswordVisibilityToggle(int iconResId, int kind) {
        super(iconResId);
        this.kind = kind;
    }

    @Override
    public TransformationMethod transformationMethod() {
        // Kind 0 returns the platform masking method, and any other kind returns null, which
        // leaves the field as plain text.
        switch (kind) {
            case 0:
                return PasswordTransformationMethod.getInstance();
            default:
                return null;
        }
    }

    @Override
    public VisibilityToggle nextToggle() {
        // From kind 0 (EYE_CLOSED) it goes to EYE_OPEN, and from any other kind, such as
        // EYE_OPEN's 1, it goes back to EYE_CLOSED.
        switch (kind) {
            case 0:
                return EYE_OPEN;
            default:
                return EYE_CLOSED;
        }
    }
}
