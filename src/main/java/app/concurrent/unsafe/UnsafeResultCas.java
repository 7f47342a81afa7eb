/*
 * Compare-and-swap on the result field at a raw offset, retrying while it still holds the expected
 * reference and returning false once it holds another.
 */
package app.concurrent.unsafe;

import sun.misc.Unsafe;

public abstract class UnsafeResultCas {

    public static boolean compareAndSwap(Unsafe unsafe, AsyncState asyncState, long offset, Object expected, OutcomeHolder update) {
        do {
            if (unsafe.compareAndSwapObject(asyncState, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(asyncState, offset) == expected);
        return false;
    }
}
