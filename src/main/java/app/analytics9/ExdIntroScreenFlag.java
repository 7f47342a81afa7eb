package app.analytics9;

import analytics4.Event;

import java.util.Map;
import java.util.Set;

/**
 * Analytics event type with one predefined value, INTRO_SCREEN_SHOWN, created with shouldBeSent
 * false.
 */
public final class ExdIntroScreenFlag extends Event {

    /**
     * EXD Intro Screen Shown
     */
    public static final ExdIntroScreenFlag INTRO_SCREEN_SHOWN = new ExdIntroScreenFlag("exd_intro_screen_shown", null, false, null, 14);

    /**
     * Passes every argument to Event unchanged.
     */
    public ExdIntroScreenFlag(String name, Map<String, ? extends Object> attributes, boolean shouldBeSent, Set<String> destinations, int i) {
        super(name, attributes, shouldBeSent, destinations, i);
    }
}
