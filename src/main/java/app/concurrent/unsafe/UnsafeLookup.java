/*
 * Finds the Unsafe singleton by reflection, for use inside AccessController.doPrivileged. It scans
 * Unsafe's declared fields, reads each as a static field and returns the first value that is an
 * Unsafe instance. If none is found, it throws NoSuchFieldError.
 */
package app.concurrent.unsafe;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {
    public static Unsafe findUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class<Unsafe> cls = Unsafe.class;
            Object obj = field.get(null);
            if (cls.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        return findUnsafe();
    }
}
