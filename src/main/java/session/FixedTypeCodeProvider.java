/*
 * A Destination whose type code is the same fixed integer for every instance.
 */
package session;

import destinations.Destination;

public final class FixedTypeCodeProvider implements Destination {
    @Override // destinations.Destination
    public final int getTypeCode() {
        return 945645673;
    }
}
