/*
 * Data-free PlatformState singleton, the counterpart of ShownPlatformName, which carries a name
 * resource.
 */
package app.model;

public final class LoadingState implements PlatformState {

    public static final LoadingState INSTANCE = new LoadingState();
}
