package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeA extends TaggedWrapper {
    public ErrorCodeA(int i) {
        super(i);
    }
}
