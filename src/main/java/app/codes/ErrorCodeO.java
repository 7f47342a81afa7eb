package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeO extends TaggedWrapper {
    public ErrorCodeO(int i) {
        super(i);
    }
}
