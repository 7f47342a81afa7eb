package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeE extends TaggedWrapper {
    public ErrorCodeE(int i) {
        super(i);
    }
}
