/*
 * Interface constant that exposes the LazyHolder singleton.
 */
package app.holder;

public interface HolderRegistry {
    LazyHolder INSTANCE = LazyHolder.INSTANCE;
}
