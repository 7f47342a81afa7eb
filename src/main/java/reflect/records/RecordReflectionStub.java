/*
 * Record-reflection implementation for runtimes without record support: the record check answers
 * false, and each accessor, constructor or component-name lookup throws
 * UnsupportedOperationException.
 */
package reflect.records;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import io.sentry.config.a_2;

public final class RecordReflectionStub extends a_2
{
    @Override
    public final Method D(Class recordClass, Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor<?> E(Class recordClass) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] P(Class clazz) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    /**
     * Any class, a real record included, is reported as not a record.
     */
    @Override
    public final boolean V(Class clazz) {
        return false;
    }
}
