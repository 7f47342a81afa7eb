package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeP extends TaggedWrapper {
    public ErrorCodeP(int i) {
        super(i);
    }
}
