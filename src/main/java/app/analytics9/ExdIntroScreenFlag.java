/*
 * Declares the intro-screen-shown analytics event as one shared instance whose constructor fills
 * in defaults according to a bit mask.
 */
package app.analytics9;

import analytics4.AnalyticsDestination;
import analytics4.Event;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.Map;
import java.util.Set;

public final class ExdIntroScreenFlag extends Event {

    /**
     * EXD Intro Screen Shown
     */
    public static final ExdIntroScreenFlag INTRO_SCREEN_SHOWN = new ExdIntroScreenFlag("exd_intro_screen_shown", null, false, null, 14);

    /**
     * Bits 2, 4 and 8 of i leave attributes, shouldBeSent and destinations at Event's defaults.
     */
    public ExdIntroScreenFlag(String name, Map<String, ? extends Object> attributes, boolean shouldBeSent, Set<String> destinations, int i) {
        // With i = 14, bits 2, 4 and 8 are all set. Attributes become an empty map, shouldBeSent
        // becomes false and destinations become just Amplitude, so the nulls passed in never reach
        // Event.
        super(name, (i & 2) != 0 ? MapsKt.emptyMap() : (Map) attributes, (i & 4) == 0 && shouldBeSent,
                (i & 8) != 0 ? SetsKt.setOf(AnalyticsDestination.Amplitude) : (Set) destinations);
    }
}
