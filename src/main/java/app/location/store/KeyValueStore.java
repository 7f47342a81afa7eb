/*
 * Interface for a key-value store with typed getters that take a default, typed setters, removal,
 * clear, a contains check and a getAll list.
 */
package app.location.store;

import java.lang.reflect.Type;
import java.util.List;

public interface KeyValueStore
{
    /**
     * Argument order varies: putObject and putInt take the value first, while putBoolean,
     * putString and putLong take the key first.
     */
    void putObject(final Object value, final String key);
    
    void putInt(final int value, final String key);
    
    void remove(final String key);
    
    boolean contains(final String key);
    
    Object getObject(final Class clazz, final String key);
    
    Object getObjectOfType(final String key, final Type type);
    
    List getAll();
    
    boolean getBoolean(final String key, final boolean defaultValue);
    
    void clear();
    
    int getInt(final String key, final int defaultValue);
    
    long getLong(final String key, final long defaultValue);
    
    String getString(final String key, final String defaultValue);
    
    void putBoolean(final String key, final boolean value);
    
    void putString(final String key, final String value);
    
    void putLong(final String key, final long value);
}
