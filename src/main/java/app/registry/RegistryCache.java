/*
 * Cache that maps a triple of classes to a decode path and stores a null path as the shared
 * EMPTY_ENTRY sentinel.
 */
package app.registry;

import androidx.collection.f_2;

import app.transcoding.ByteBufferTransformer;

import app.keys.MultiKey;

import app.decode.DecodeEntry;

import app.decode.DecodePath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
    /**
     * Sentinel built entirely from Object.class, with one entry holding an empty list.
     */
    public static final DecodePath EMPTY_ENTRY = new DecodePath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new ByteBufferTransformer(0), null)), null);
    public final f_2 cache = new f_2(0);
    public final AtomicReference<MultiKey> pending = new AtomicReference<>();

    public final void put(Class cls, Class cls2, Class cls3, DecodePath decodePath) {
        // Writes lock on the map itself, so readers that also synchronize on cache see complete
        // entries.
        synchronized (this.cache) {
            f_2 map = this.cache;
            MultiKey multiKey = new MultiKey(cls, cls2, cls3);
            // Storing EMPTY_ENTRY instead of null lets a cached miss be told apart from a key that
            // was never put.
            if (decodePath == null) {
                decodePath = EMPTY_ENTRY;
            }
            map.put(multiKey, decodePath);
        }
    }
}
