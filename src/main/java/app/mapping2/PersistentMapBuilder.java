/*
 * Mutable builder over a persistent map keyed by AccountNameCoroutine with StatusEntry values. The
 * lookup and removal overrides answer false, null or the default for keys or values of other types
 * before delegating to the base builder. build returns the last built map while the trie node is
 * unchanged. Otherwise it starts a new ownership and wraps the current node and size.
 */
package app.mapping2;

import app.persistent.MapBuilder;
import app.persistent.PersistentMap;
import app.persistent.TrieNode;
import app.persistent.internal.Ownership;
import app.sync2.AccountNameCoroutine;
import app.sync2.StatusEntry;


public final class PersistentMapBuilder extends MapBuilder {
    public BaseException cachedResult;

    public PersistentMapBuilder(PersistentMap map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof AccountNameCoroutine) ? false : super.containsKey((AccountNameCoroutine) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof StatusEntry) ? false : super.containsValue((StatusEntry) value);
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof AccountNameCoroutine) {
            return (StatusEntry) super.get((AccountNameCoroutine) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // containsKey separates a key mapped to null from a missing key, so a present key with a
        // null value yields null, not the default.
        return !(key instanceof AccountNameCoroutine) ? defaultValue : (get(key) != null || containsKey(key) ? (StatusEntry) get(key) : (StatusEntry) defaultValue);
    }

    @Override
    public final BaseException build() {
        BaseException result;
        TrieNode currentNode = this.node;
        BaseException cached = this.cachedResult;
        if (currentNode != cached.node) {
            this.ownership = new Ownership();
            result = new BaseException(this.node, getSize());
        } else {
            // An unchanged node returns the same map instance as the previous build.
            result = cached;
        }
        this.cachedResult = result;
        return result;
    }

    @Override
    public final Object remove(Object key) {
        if (key instanceof AccountNameCoroutine) {
            return (StatusEntry) super.remove((AccountNameCoroutine) key);
        }
        return null;
    }
}
