/*
 * Two preset DatabaseCallback values, each keyed by a divider color theme attribute from R (light
 * and default), and both built with flags 3.
 */
package app.ui2;

import app.db.sqlite.DatabaseCallback;

import com.miralio.android.pa.R;

public final class DividerStyleLight extends DatabaseCallback {
    public static final DividerStyleLight LIGHT = new DividerStyleLight(R.attr.color_other_divider_light, 3);
    public static final DividerStyleLight DEFAULT = new DividerStyleLight(R.attr.color_other_divider_default, 3);

    public DividerStyleLight(int kind, int flags) {
        super(kind, flags);
    }
}
