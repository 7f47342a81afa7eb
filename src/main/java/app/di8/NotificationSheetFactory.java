/*
 * Picks the injector for a notification-center screen object passed to create, based on the int
 * fixed at construction. Type 0 expects a NotificationDetailsBottomSheet, and any other value
 * expects a NotificationsFragment. All injectors built here share the three stored dependencies.
 */
package app.di8;

import app.injectors.FragmentFactoryFunction;
import app.injectors.InstanceInjector;
import app.popup.RalroRexBinder;
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet;
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment;
import com.google.android.recaptcha.internal.u7;

public final class NotificationSheetFactory implements FragmentFactoryFunction {
    public final int type;
    public final AppComponent2 component;
    public final AppComponent scope;
    public final u7 container;

    public NotificationSheetFactory(AppComponent2 appComponent2, AppComponent appComponent, u7 source, int type) {
        this.type = type;
        this.component = appComponent2;
        this.scope = appComponent;
        this.container = source;
    }

    @Override
    public final InstanceInjector create(Object obj) {
        switch (this.type) {
            case 0:
                NotificationDetailsBottomSheet notificationDetailsBottomSheet = (NotificationDetailsBottomSheet) obj;
                // getClass() acts as a null check, so a null sheet throws NullPointerException.
                notificationDetailsBottomSheet.getClass();
                // The sheet is handed to the injector along with the shared dependencies.
                return new FragmentFactoryProvider(this.component, this.scope, this.container, notificationDetailsBottomSheet);
            default:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                notificationsFragment.getClass();
                // The list fragment is only checked for type and null; RalroRexBinder gets just
                // the three dependencies.
                return new RalroRexBinder(this.component, this.scope, this.container);
        }
    }
}
