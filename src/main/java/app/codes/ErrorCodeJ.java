package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeJ extends TaggedWrapper {
    public ErrorCodeJ(int i) {
        super(i);
    }
}
