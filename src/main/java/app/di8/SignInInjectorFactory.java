/*
 * Picks the injector for one of two sign-in screens from the stored index: 0 for email sign-in and
 * any other value for linking an account to Google. Both branches cast the fragment first, so a
 * mismatch throws ClassCastException. They then combine the app component with the stored
 * FeatureComponent.
 */
package app.di8;

import com.miralio.features.auth.signin.impl.presentation.email.views.EmailSignInFragment;
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment;

import app.database.AppServices;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import app.push2.NavigationHolder;
import app.interop.MultiRouter;
import unnamed.FeatureComponent;

public final class SignInInjectorFactory implements FragmentFactoryFunction {
    public final int caseIndex;
    public final AppComponent appComponent;
    public final FeatureComponent googleComponent;

    public SignInInjectorFactory(AppComponent appComponent, FeatureComponent featureComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.googleComponent = featureComponent;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        switch (caseIndex) {
            case 0:
                ((EmailSignInFragment) obj).getClass();
                // MultiRouter gets only the two components; the email fragment itself is not
                // passed on.
                return new MultiRouter(this.appComponent, this.googleComponent);
            default:
                LinkMiralioAccountToGoogleFragment linkMiralioAccountToGoogleFragment = (LinkMiralioAccountToGoogleFragment) obj;
                linkMiralioAccountToGoogleFragment.getClass();
                // A new AppServices and the fragment instance go into NavigationHolder, so each
                // linking screen gets its own helper.
                AppServices appServices = new AppServices();
                AppComponent appComponent = this.appComponent;
                FeatureComponent featureComponent = this.googleComponent;
                return new NavigationHolder(appComponent, featureComponent, appServices, linkMiralioAccountToGoogleFragment);
        }
    }
}
