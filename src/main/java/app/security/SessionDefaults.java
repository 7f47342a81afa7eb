package app.security;

import javax.inject.Provider;

public abstract class SessionDefaults {

    /**
     * A single shared instance, created once when the class initializes and reused everywhere;
     * each get() makes a new SessionRecord (case 23 of the shared app.di.factory.Factory).
     */
    public static final Provider<SessionRecord> DEFAULT_TIMEOUT = SessionRecord::new;
}
