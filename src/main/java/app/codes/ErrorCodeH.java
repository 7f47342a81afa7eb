package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeH extends TaggedWrapper {
    public ErrorCodeH(int i) {
        super(i);
    }
}
