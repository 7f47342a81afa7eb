/*
 * Stateless TierState marker exposed as one shared INSTANCE.
 */
package premier.description;

public final class FirstPageIndicator implements TierState {

    public static final FirstPageIndicator INSTANCE = new FirstPageIndicator();
}
