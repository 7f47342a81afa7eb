/*
 * Singleton marker whose string form is "Start"; DefaultSnapOffsets reads it as the pager's snap
 * position.
 */
package snapping;

public final class StartAnchor {
    public static final StartAnchor INSTANCE = new StartAnchor();

    @Override
    public final String toString() {
        return "Start";
    }
}
