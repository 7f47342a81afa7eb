package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeG extends TaggedWrapper {
    public ErrorCodeG(int i) {
        super(i);
    }
}
