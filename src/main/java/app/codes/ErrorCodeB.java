package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeB extends TaggedWrapper {
    public ErrorCodeB(int i) {
        super(i);
    }
}
