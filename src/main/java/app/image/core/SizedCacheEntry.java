/*
 * LRU cache that weighs each CacheValue by its own size and hands evicted or replaced values back
 * to the owner's store.
 */
package app.image.core;

import app.image.engine.CacheOwner;
import app.image.engine.CacheValue;
import app.image.key.DigestVisitor;

import tasks.LruCache;

public final class SizedCacheEntry extends LruCache {

    public CacheOwner owner;

    @Override
    public final int sizeOf(Object obj) {
        CacheValue value = (CacheValue) obj;
        // A null value counts as 1, so every entry takes up some capacity.
        return value == null ? 1 : value.size();
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        DigestVisitor cacheKey = (DigestVisitor) obj;
        CacheValue oldValue = (CacheValue) obj2;

        CacheOwner owner = this.owner;
        // Nothing is handed back while owner is unset or when the removed value is null.
        if (owner != null && oldValue != null) {
           owner.store.putEntry(oldValue, true);
        }
    }

    public SizedCacheEntry(long maxSize) {
        super(maxSize);
    }
}
