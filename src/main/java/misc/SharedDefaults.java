package misc;

import javax.inject.Provider;

public abstract class SharedDefaults {
    /**
     * One provider is shared by every reader of this static field; each get() makes a new
     * DataHolder (case 25 of the shared providers.ServiceProvider).
     */
    public static final Provider<DataHolder> limiter = DataHolder::new;
}
