/*
 * Resolves an integer from a given Context; each implementation decides how.
 */
package app.theme5;

import android.content.Context;

public interface Sizeable {
    int resolve(Context context);
}
