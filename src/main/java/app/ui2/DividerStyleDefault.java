/*
 * Two preset DatabaseCallback values, PRIMARY and SECONDARY, that differ only in their first
 * argument (1 versus 8) and both pass flags 4.
 */
package app.ui2;

import app.db.sqlite.DatabaseCallback;

public final class DividerStyleDefault extends DatabaseCallback {
    public static final DividerStyleDefault PRIMARY = new DividerStyleDefault(1, 4);
    public static final DividerStyleDefault SECONDARY = new DividerStyleDefault(8, 4);

    public DividerStyleDefault(int kind, int flags) {
        super(kind, flags);
    }
}
