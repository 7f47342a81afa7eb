/*
 * Defines the "support_opened" analytics Event with one origin parameter, plus the mask-driven
 * defaults its constructor applies.
 */
package support.state;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import analytics4.AnalyticsDestination;
import analytics4.Event;

import java.util.Map;
import java.util.Set;

public final class SupportOpenedState extends Event {

    public static final SupportOpenedState supportOpened = new SupportOpenedState("support_opened", MapsKt.mapOf(TuplesKt.to("origin", "secret_word")), false, null, 0b1100);

    public SupportOpenedState(String name, Map params, boolean flag, Set targets, int mask) {
        // Mask bit 2 empties params, bit 4 forces the flag false, and bit 8 narrows targets to one
        // destination; 0b1100 keeps the params, clears the flag and sets that destination.
        super(name, (mask & 2) != 0 ? MapsKt.emptyMap() : params, (mask & 4) == 0 && flag,
                (mask & 8) != 0 ? SetsKt.setOf(AnalyticsDestination.Amplitude) : targets);
    }
}
