package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeF extends TaggedWrapper {
    public ErrorCodeF(int i) {
        super(i);
    }
}
