/*
 * Declares a final RouterProvider subtype whose constructor passes both arguments on unchanged.
 */
package app.codes;

import app.measurement.RouterProvider;

public final class EditContext extends RouterProvider {
    public EditContext(int i, boolean z) {
        super(i, z);
    }
}
