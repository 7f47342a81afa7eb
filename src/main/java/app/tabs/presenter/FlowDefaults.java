package app.tabs.presenter;

import providers.ServiceProvider;

/**
 * Holds one shared instance, built once when the class is first loaded.
 */
public abstract class FlowDefaults {
    public static final ServiceProvider defaultBuffer;

    static {
        // Built once with the argument 4, and shared by every user of defaultBuffer.
        defaultBuffer = new ServiceProvider(4);
    }
}
