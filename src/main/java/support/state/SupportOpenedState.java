package support.state;

import app.dispatch.ArgumentExtractor;

import analytics4.Event;

import java.util.Map;
import java.util.Set;

public final class SupportOpenedState extends Event {

    /**
     * Single shared event with the flag false, no target set and mask 0b1100.
     */
    public static final SupportOpenedState supportOpened = new SupportOpenedState("support_opened", ArgumentExtractor.pairsToMap("origin", "secret_word"), false, null, 0b1100);

    public SupportOpenedState(String name, Map params, boolean flag, Set targets, int mask) {
        super(name, params, flag, targets, mask);
    }
}
