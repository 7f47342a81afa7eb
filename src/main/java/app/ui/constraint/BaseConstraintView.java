/*
 * Abstract ConstraintLayout that also implements WindowInsetsHost and is built from a Context
 * only.
 */
package app.ui.constraint;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.WindowInsetsHost;

public abstract class BaseConstraintView extends ConstraintLayout implements WindowInsetsHost {
    public static final int DEFAULT_STATE;

    static {
        // Set in a static block, so DEFAULT_STATE is not a compile-time constant and other classes
        // read it at runtime.
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintView(Context context) {
        super(context);
    }
}
