package app.ui.image;

import app.sync2.ComposeAlignment;

public abstract class ModifierDefaults {
    /**
     * Built once at class load, and every user shares this one instance.
     */
    public static final ComposeAlignment DEFAULT_MODIFIER = new ComposeAlignment(NullSupplierLambda.instance);
}
