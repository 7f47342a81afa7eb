/*
 * Sets the injected fields of a security settings flow or a video fragment, taking everything from
 * the stored app and host components. The security branch builds two RouterHolder objects from the
 * app scope registry. One becomes the fragment's router provider. The other sits inside a
 * navigation bundle with the flow router, a navigator and a flow tracker. The video branch takes
 * its image loader and analytics sink straight from app-level providers.
 */
package app.di8;

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow;
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment;

import app.flow13.CoroutineDispatchers;
import app.events.EventSink;
import app.image2.CoilImageLoader;
import app.injection.InstanceInjector;
import app.ralsarex.RalsaRexNavigator;
import app.factory.RouterHolder;
import app.feature.FeatureScopeRegistry;
import app.navigation6.NavigationDependencies;
import ralsarex.theme.RalsaRexTheme;

/**
 * Index 0 injects SecuritySettingsFragmentFlow and any other value injects
 * ValriRoVideoFragment. SettingsInjectorFactory passes 0 and 1 to match.
 */
public final class SettingsMembersInjector implements InstanceInjector {

    public final int caseIndex;
    public final AppComponent appComponent;
    public final HostComponent featureComponent;

    public SettingsMembersInjector(AppComponent appComponent, HostComponent hostComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.featureComponent = hostComponent;
    }

    @Override
    public final void injectMembers(Object obj) {
        switch (caseIndex) {
            case 0:
                SecuritySettingsFragmentFlow securitySettingsFragmentFlow = (SecuritySettingsFragmentFlow) obj;
                HostComponent hostComponent = this.featureComponent;
                // The injector comes from the host component on each call; which object it returns
                // is up to that component.
                securitySettingsFragmentFlow.injector = hostComponent.dispatchingInjector();
                // This RouterHolder reads the registry from the constructor's app component. The
                // one inside NavigationDependencies reads it through the host component's app
                // component; both pass 1.
                securitySettingsFragmentFlow.routerProvider = new RouterHolder(
                        (FeatureScopeRegistry) this.appComponent.scopeRegistryProvider.get(),
                        1);
                // Each injection builds a fresh NavigationDependencies and RalsaRexNavigator,
                // so nothing constructed here is shared between fragments.
                securitySettingsFragmentFlow.router = new NavigationDependencies(
                        new RouterHolder((FeatureScopeRegistry) hostComponent.appComponent.scopeRegistryProvider.get(), 1),
                        AppComponent.flowRouter(hostComponent.appComponent),
                        new RalsaRexNavigator((CoroutineDispatchers) hostComponent.appComponent.dispatchersProvider.get(), new RalsaRexTheme()),
                        AppComponent.flowTracker(hostComponent.appComponent));
                break;
            default:
                ValriRoVideoFragment valriRoVideoFragment = (ValriRoVideoFragment) obj;
                // Each provider result is cast to its field type, so a provider bound to another
                // type throws ClassCastException during injection.
                valriRoVideoFragment.injector = this.featureComponent.dispatchingInjector();
                valriRoVideoFragment.imageLoader = (CoilImageLoader)
                        this.appComponent.imageLoaderProvider.get();
                valriRoVideoFragment.analytics = (EventSink)
                        this.appComponent.eventSinkProvider.get();
                break;
        }
    }
}
