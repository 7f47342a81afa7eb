/*
 * Supplies a new ApkDialogPresenterFactory on every get call and keeps no state of its own.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenDefaultProvider implements Provider {

    @Override
    public final Object get() {
        return new ApkDialogPresenterFactory();
    }
}
