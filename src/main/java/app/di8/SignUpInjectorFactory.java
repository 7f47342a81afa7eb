/*
 * Returns the injector for one of six sign-up screens chosen by the stored index; any index above
 * 4 or below 0 is treated as the web widget screen. The first five branches hand the app component
 * and the sign-up feature component to an injector class. ComponentDispatcher takes tags 7, 9 and
 * 10 for new email, partner code and password. The web widget branch instead assembles a
 * ListDiffer field by field. It sets the feature component, then builds a ServiceProvider from two
 * feature-level objects and eight app-level providers, and returns the ListDiffer as the injector.
 */
package app.di8;

import com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment;
import com.miralio.features.auth.signup.impl.presentation.email.views.NewEmailFragment;
import com.miralio.features.auth.signup.impl.presentation.partnercode.views.PartnerCodeFragment;
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment;
import com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment;
import com.miralio.features.auth.signup.impl.presentation.webwidget.views.WebWidgetFragment;

import app.arguments.ArgumentProvider;
import app.balance2.TaggedDispatcher;
import app.factories.ProviderFactory;
import app.dispatch14.MultiRoleHolder;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import pricealert.factory.PriceAlertsModuleFactory;
import app.provision.DependencyProvider;
import app.provision.ScopedProvider;
import app.services.ServiceFactory;
import app.servicing.ServiceProvider;
import app.di7.SwitchingProvider;

public final class SignUpInjectorFactory implements FragmentFactoryFunction {

    public final int caseIndex;
    public final AppComponent appComponent;
    public final SignUpFeatureComponent featureComponent;

    public SignUpInjectorFactory(AppComponent appComponent, SignUpFeatureComponent featureComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        switch (caseIndex) {
            case 0:
                ((EmailFragment) obj).getClass();
                AppComponent appComponent = this.appComponent;
                SignUpFeatureComponent featureComponent = this.featureComponent;
                // TaggedDispatcher's two-argument form is used here; BenefitInjectorFactory builds
                // the same class with four arguments.
                return new TaggedDispatcher(appComponent, featureComponent);
            case 1:
                ((NewEmailFragment) obj).getClass();
                SignUpFeatureComponent featureComponent2 = this.featureComponent;
                AppComponent appComponent2 = this.appComponent;
                // Tag 7 marks the new email screen; the next two cases use 9 and 10 with the same
                // class.
                return new ComponentDispatcher(appComponent2, featureComponent2, 7);
            case 2:
                ((PartnerCodeFragment) obj).getClass();
                SignUpFeatureComponent featureComponent3 = this.featureComponent;
                AppComponent appComponent3 = this.appComponent;
                return new ComponentDispatcher(appComponent3, featureComponent3, 9);
            case 3:
                ((PasswordFragment) obj).getClass();
                SignUpFeatureComponent featureComponent4 = this.featureComponent;
                AppComponent appComponent4 = this.appComponent;
                return new ComponentDispatcher(appComponent4, featureComponent4, 10);
            case 4:
                ResidenceFragment residenceFragment = (ResidenceFragment) obj;
                residenceFragment.getClass();
                AppComponent appComponent5 = this.appComponent;
                SignUpFeatureComponent featureComponent5 = this.featureComponent;
                // Only the residence screen passes the fragment itself on, to MultiRoleHolder.
                return new MultiRoleHolder(appComponent5, featureComponent5, residenceFragment);
            default:
                ((WebWidgetFragment) obj).getClass();
                // ListDiffer is created with no arguments; its two fields are assigned directly
                // below rather than through a constructor.
                ListDiffer listDiffer = new ListDiffer();
                SignUpFeatureComponent featureComponent6 = this.featureComponent;
                listDiffer.featureComponent = featureComponent6;
                // Both feature-level fields are cast on the way out. If either holds another type,
                // creating the web widget injector throws ClassCastException.
                PriceAlertsModuleFactory priceAlertsModuleFactory = (PriceAlertsModuleFactory)
                        featureComponent6.priceAlertsModule;
                ArgumentProvider argumentProvider = (ArgumentProvider)
                        featureComponent6.argumentProvider;
                AppComponent appComponent6 = this.appComponent;
                // These locals are passed in this order after the two feature-level values.
                // Several share a type, so swapping two would still compile but hand
                // ServiceProvider the wrong provider.
                ScopedProvider registry = appComponent6.registry;
                DependencyProvider requestProvider = appComponent6.requestProvider;
                DependencyProvider dispatchersProvider = appComponent6.dispatchersProvider;
                ProviderFactory eventStoreFactory = appComponent6.eventStoreFactory;
                ServiceFactory serviceFactory = appComponent6.serviceFactory;
                SwitchingProvider switchingProvider = appComponent6.switchingProvider;
                ScopedProvider secondaryRegistry = appComponent6.secondaryRegistry;
                DependencyProvider responseProvider = appComponent6.responseProvider;
                // ServiceProvider also gets a fixed trailing 10.
                listDiffer.serviceProvider = new ServiceProvider(priceAlertsModuleFactory, argumentProvider, registry, requestProvider, dispatchersProvider, eventStoreFactory, serviceFactory, switchingProvider, secondaryRegistry, responseProvider, 10);
                // ListDiffer is returned as the InstanceInjector, so it must implement that
                // interface; a new one is built on every call.
                return listDiffer;
        }
    }
}
