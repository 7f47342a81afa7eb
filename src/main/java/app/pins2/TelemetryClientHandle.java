/*
 * Access to a pin-set request, plus a release call for the handle.
 */
package app.pins2;

import app.pins.PinSet;

public interface TelemetryClientHandle {
    PinSet getRequest();

    void release();
}
