package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeI extends TaggedWrapper {
    public ErrorCodeI(int i) {
        super(i);
    }
}
