package app.analytics9;

import analytics4.Event;

import java.util.Map;
import java.util.Set;

/**
 * Analytics event type with one predefined value, REWARDS_SWIPED, created with shouldBeSent false.
 */
public final class ExdRewardsSwipedFlag extends Event {

    /**
     * EXD Rewards Swiped
     */
    public static final ExdRewardsSwipedFlag REWARDS_SWIPED = new ExdRewardsSwipedFlag("exd_rewards_swiped", null, false, null, 14);

    /**
     * Passes every argument to Event unchanged.
     */
    public ExdRewardsSwipedFlag(String name, Map<String, ? extends Object> attributes, boolean shouldBeSent, Set<String> destinations, int i) {
        super(name, attributes, shouldBeSent, destinations, i);
    }
}
