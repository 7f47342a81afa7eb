/*
 * Minimal holder for a value that may be absent, with absence stored as a null field. of() and the
 * one-argument constructor reject null with NullPointerException, ofNullable() maps null to the
 * shared EMPTY instance, and get() throws NoSuchElementException when empty while orNull() and
 * getOrNull() return null.
 */
package com.miralio.android.pa.api.utils;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Optional<T> {

    public final T value;
    public static final Optional EMPTY = new Optional();

    /**
     * Public, so empty instances other than EMPTY can exist; test for emptiness with isPresent(),
     * not by identity.
     */
    public Optional() {
        this.value = null;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> Optional<T> empty() {
        return EMPTY;
    }

    public Optional(T value) {
        this.value = requireNonNull(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<T>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    @NotNull
    public T get() {
        T value = this.value;
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    @Deprecated
    public T getOrNull() {
        return this.value;
    }

    public boolean isPresent() {
        return value != null;
    }

    @Nullable
    public T orNull() {
        return this.value;
    }

}
