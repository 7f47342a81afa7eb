/*
 * Holder for one optional value. EMPTY holds null, and getValue returns the held value or throws
 * NoSuchElementException when there is none.
 */
package util.optional;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional2 {
    public static final Optional2 EMPTY = new Optional2();

    public final Object value;

    public Optional2() {
        this.value = null;
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("No value present");
    }

    public Optional2(Object obj) {
        // Objects.requireNonNull throws NullPointerException on null, so a null value comes only
        // from the no-argument constructor.
        Objects.requireNonNull(obj);
        this.value = obj;
    }
}
