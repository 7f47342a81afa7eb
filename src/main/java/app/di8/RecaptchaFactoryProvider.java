/*
 * Returns a new NotificationSheetFactory on each get call. Type 0 yields variant 1, whose create
 * expects a NotificationsFragment; any other type yields variant 0, whose create expects a
 * NotificationDetailsBottomSheet. The three u7 fields are cast on every call.
 */
package app.di8;

import app.providers.Provider3;
import com.google.android.recaptcha.internal.u7;

public final class RecaptchaFactoryProvider implements Provider3 {
    public final int type;
    public final u7 container;

    public RecaptchaFactoryProvider(u7 source, int type) {
        this.type = type;
        this.container = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                u7 source = this.container;
                return new NotificationSheetFactory((AppComponent2) source.g, (AppComponent) source.h, (u7) source.i, 1);
            default:
                u7 source2 = this.container;
                return new NotificationSheetFactory((AppComponent2) source2.g, (AppComponent) source2.h, (u7) source2.i, 0);
        }
    }
}
