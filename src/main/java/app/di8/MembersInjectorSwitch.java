/*
 * Fills fields of an object that already exists, with values from the shared AppComponent2. The
 * int fixed at construction picks the expected class: 0 means FcmMessagingService, and any other
 * value means ResetPasswordDialog.
 */
package app.di8;

import app.injectors.InstanceInjector;
import app.navigation13.ScreenFactory;
import push.PushService;
import app.startup.StartupConfig;
import com.miralio.commons.push.service.impl.FcmMessagingService;
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog;

public final class MembersInjectorSwitch implements InstanceInjector {
    public final int type;
    public final AppComponent2 component;

    public MembersInjectorSwitch(AppComponent2 appComponent2, int type) {
        this.type = type;
        this.component = appComponent2;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (this.type) {
            case 0:
                FcmMessagingService fcmMessagingService = (FcmMessagingService) obj;
                // The provider is read at each injection, not when this switch is constructed.
                fcmMessagingService.pushService = (PushService) this.component.contactProvider.get();
                return;
            default:
                ResetPasswordDialog resetPasswordDialog = (ResetPasswordDialog) obj;
                AppComponent2 appComponent2 = this.component;
                // Throws ClassCastException if the provider yields something other than a
                // StartupConfig.
                resetPasswordDialog.config = (StartupConfig) appComponent2.clockProvider.get();
                resetPasswordDialog.webViewThemeSwitcher = AppComponent2.createWebViewThemeSwitcher(appComponent2);
                // Each dialog gets its own new ScreenFactory rather than one taken from the
                // component.
                resetPasswordDialog.webViewController = new ScreenFactory(28);
                return;
        }
    }
}
