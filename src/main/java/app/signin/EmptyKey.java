/*
 * Stateless options shared through EMPTY: every EmptyKey equals every other, and all share one
 * hash code.
 */
package app.signin;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class EmptyKey implements Api.ApiOptions {
    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyKey)) {
            return false;
        }
        return Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hash of a one-element array holding null: 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{null});
    }
}
