package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeM extends TaggedWrapper {
    public ErrorCodeM(int i) {
        super(i);
    }
}
