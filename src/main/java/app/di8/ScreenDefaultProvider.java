package app.di8;

import provider.Provider3;

/**
 * Stateless provider: every get() returns a new ApkDialogPresenterFactory built with no arguments.
 */
public final class ScreenDefaultProvider implements Provider3 {

    @Override
    public final Object get() {
        return new ApkDialogPresenterFactory();
    }
}
