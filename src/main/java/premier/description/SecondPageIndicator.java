/*
 * Stateless TierState marker exposed as one shared INSTANCE.
 */
package premier.description;

public final class SecondPageIndicator implements TierState {

    public static final SecondPageIndicator INSTANCE = new SecondPageIndicator();
}
