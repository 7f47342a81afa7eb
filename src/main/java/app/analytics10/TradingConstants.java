/*
 * Holds two shared statics: a logger that AppUtils builds from a fixed tag, and a synchronized
 * listener set that keeps insertion order.
 */
package app.analytics10;

import java.util.Collections;

import java.util.LinkedHashSet;
import java.util.Set;

import app.logging.Logger2;
import app.ui.order.AppUtils;

public abstract class TradingConstants {
    public static final Logger2 LOG;
    public static final Set listeners;
    static {
        // Touches Logger2 so that it is initialized first.
        Set pipeline = Logger2.sinks;
        LOG = AppUtils.createTagFromString("TradingEventsLog");
        listeners = Collections.synchronizedSet(new LinkedHashSet());
    }
}
