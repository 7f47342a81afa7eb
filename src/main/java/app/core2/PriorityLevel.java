/*
 * Five priority constants built on DatabaseCallback's (value, group) constructor, all in group 5
 * with values 0 to -4.
 */
package app.core2;

import app.db.sqlite.DatabaseCallback;

public final class PriorityLevel extends DatabaseCallback {

    public static final PriorityLevel NEGATIVE_FOUR;
    public static final PriorityLevel NEGATIVE_ONE;
    public static final PriorityLevel NEGATIVE_THREE;
    public static final PriorityLevel NEGATIVE_TWO;
    public static final PriorityLevel ZERO;

    public PriorityLevel(int value, int group) {
        super(value, group);
    }

    static {
        // Fields are declared alphabetically but created in numeric order; neither order matters
        // because no constant depends on another.
        NEGATIVE_ONE = new PriorityLevel(-1, 5);
        NEGATIVE_TWO = new PriorityLevel(-2, 5);
        NEGATIVE_THREE = new PriorityLevel(-3, 5);
        NEGATIVE_FOUR = new PriorityLevel(-4, 5);
        ZERO = new PriorityLevel(0, 5);
    }
}
