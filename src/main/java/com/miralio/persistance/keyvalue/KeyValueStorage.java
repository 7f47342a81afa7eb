package com.miralio.persistance.keyvalue;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A named store of values by key: primitives and strings as they are, other objects through put
 * and get with their class or type.
 */
public interface KeyValueStorage {

    boolean contains(String key);

    void delete(String key);

    void deleteAll();

    List<String> getKeys();

    boolean getBoolean(String key, boolean defaultValue);

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    default long getLong(String key) {
        return getLong(key, 0L);
    }

    String getString(String key, String defaultValue);

    default String getString(String key) {
        return getString(key, null);
    }

    <T> T get(String key, Class<T> clazz);

    <T> T get(String key, Type type);

    <T> void put(String key, T value);

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);
}
