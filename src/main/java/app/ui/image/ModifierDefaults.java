/*
 * Declares one static composition local whose default, when nothing is provided, comes from
 * NullSupplierLambda.INSTANCE.
 */
package app.ui.image;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ModifierDefaults {
    public static final StaticProvidableCompositionLocal DEFAULT_MODIFIER = new StaticProvidableCompositionLocal(NullSupplierLambda.INSTANCE);
}
