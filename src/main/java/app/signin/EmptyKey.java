package app.signin;

import java.util.Arrays;

import api.ApiOptions;

/**
 * Options key with no state: equals and hashCode read no fields, so every instance behaves alike.
 */
public final class EmptyKey implements ApiOptions {
    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyKey)) {
            return false;
        }
        return ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null});
    }
}
