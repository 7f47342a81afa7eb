package misc;

import providers.ServiceProvider;

public abstract class SharedDefaults {
    /**
     * One ServiceProvider built with 25 is shared by every reader of this static field.
     */
    public static final ServiceProvider limiter = new ServiceProvider(25);
}
