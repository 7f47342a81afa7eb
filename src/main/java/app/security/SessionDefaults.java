package app.security;

import app.di.factory.Factory;

public abstract class SessionDefaults {

    /**
     * A single shared instance, created once when the class initializes and reused everywhere.
     */
    public static final Factory DEFAULT_TIMEOUT = new Factory(23);
}
