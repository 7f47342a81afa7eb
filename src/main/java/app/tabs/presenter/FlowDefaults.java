package app.tabs.presenter;

import javax.inject.Provider;

/**
 * Holds one shared instance, built once when the class is first loaded.
 */
public abstract class FlowDefaults {
    public static final Provider<FlagHolder> defaultBuffer;

    static {
        // Built once and shared by every user of defaultBuffer; each get() makes a new FlagHolder
        // (case 4 of the shared providers.ServiceProvider).
        defaultBuffer = FlagHolder::new;
    }
}
