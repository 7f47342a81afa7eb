package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeD extends TaggedWrapper {
    public ErrorCodeD(int i) {
        super(i);
    }
}
