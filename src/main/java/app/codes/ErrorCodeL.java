package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeL extends TaggedWrapper {
    public ErrorCodeL(int i) {
        super(i);
    }
}
