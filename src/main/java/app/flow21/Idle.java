/*
 * Idle case of StateBase, shared through the single INSTANCE.
 */
package app.flow21;

public final class Idle extends StateBase {
    public static final Idle INSTANCE = new Idle();
}
