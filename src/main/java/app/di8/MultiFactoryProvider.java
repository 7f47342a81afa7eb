/*
 * Acts as one InstanceProvider for seventeen different factory wirings plus a fallback, picking
 * the wiring by the selector given at construction. The real type of the source object depends on
 * the selector, so each case casts it and then casts the fields it reads before passing them to a
 * new factory. Selectors outside 0 to 16 treat source as another InstanceProvider and return
 * whatever its get returns.
 */
package app.di8;

import app.syneRen.FragmentMembersInjector;
import app.cardstate.CardStateMapper;
import app.dispatch7.FragmentInjector;
import app.fragmentinjection.Injector;
import app.provision.InstanceProvider;
import com.bumptech.glide.f_2;
import com.google.android.recaptcha.internal.u7;
import com.google.firebase.messaging.x_2;

public final class MultiFactoryProvider implements InstanceProvider {
    public final int selector;
    /**
     * Typed as Object because its type varies per selector: u7 for 0; f_2 for 1, 7 and 8;
     * TerminalBindingsHolder for 2; DependencyFactory for 3, 9, 10, 12 and 15; x_2 for 4 and 16;
     * FragmentInjector2 for 5; CardStateMapper for 6, 11, 13 and 14; and an InstanceProvider for
     * any other value.
     */
    public final Object source;

    /**
     * The selector and source must match: a source of another type makes get throw
     * ClassCastException at its first cast.
     */
    public MultiFactoryProvider(int selector, Object obj) {
        this.selector = selector;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Every case builds a new object and nothing is cached, so a caller that needs a single
        // instance must keep the result itself.
        switch (this.selector) {
            case 0: {
                u7 holder = (u7) this.source;
                return new ChartSourceFactory((AppComponent2) holder.g, (u7) holder.h, 11);
            }
            case 1: {
                f_2 bindingsHolder = (f_2) this.source;
                return new FragmentBinderFactory((AppComponent2) bindingsHolder.e, (AppComponent) bindingsHolder.f, (FragmentInjector2) bindingsHolder.g, (f_2) bindingsHolder.h, 5);
            }
            case 2: {
                TerminalBindingsHolder terminalBindingsHolder = (TerminalBindingsHolder) this.source;
                // Case 2 passes component and screenComponent without a cast and casts the
                // remaining four fields.
                return new FragmentComponentFactory(terminalBindingsHolder.component, terminalBindingsHolder.screenComponent, (TerminalComponent) terminalBindingsHolder.owner, (PopupTerminalInjector) terminalBindingsHolder.typeBindings, (FragmentInjector) terminalBindingsHolder.viewBindings, (TerminalBindingsHolder) terminalBindingsHolder.popupBindings);
            }
            case 3: {
                DependencyFactory dependencyFactory = (DependencyFactory) this.source;
                return new FragmentFactory2((AppComponent2) dependencyFactory.component, (AppComponent) dependencyFactory.primary, (DependencyFactory) dependencyFactory.secondary, 22);
            }
            case 4: {
                x_2 messagingHolder = (x_2) this.source;
                return new FragmentFactory2((AppComponent2) messagingHolder.e, (AppComponent) messagingHolder.f, (x_2) messagingHolder.g, 23);
            }
            case 5: {
                FragmentInjector2 fragmentInjector2 = (FragmentInjector2) this.source;
                return new InstrumentFragmentFactory((AppComponent2) fragmentInjector2.appComponent, (AppComponent) fragmentInjector2.featureComponent, (TerminalComponent) fragmentInjector2.sharedComponent, (PopupTerminalInjector) fragmentInjector2.fragment, (CardStateMapper) fragmentInjector2.factory1, (FragmentInjector2) fragmentInjector2.factory2);
            }
            case 6: {
                CardStateMapper cardStateMapper = (CardStateMapper) this.source;
                // Cases 6, 11 and 14 read the same five CardStateMapper fields and end with 12, 11
                // and 13 respectively. Here the injector field is cast to FragmentInjector, while
                // cases 11 and 14 cast it to PopupTerminalInjector.
                return new FragmentComponentFactory((AppComponent2) cardStateMapper.appComponent, (AppComponent) cardStateMapper.scope, (TerminalComponent) cardStateMapper.terminal, (FragmentInjector) cardStateMapper.injector, (CardStateMapper) cardStateMapper.mapperDependency, 12);
            }
            case 7: {
                f_2 bindingsHolder2 = (f_2) this.source;
                return new FragmentPresenterFactory((AppComponent2) bindingsHolder2.e, (AppComponent) bindingsHolder2.f, (DependencyFactory) bindingsHolder2.g, (f_2) bindingsHolder2.h);
            }
            case 8: {
                f_2 bindingsHolder3 = (f_2) this.source;
                // The (Object) and (Injector) casts fix the static argument types, and those types
                // decide which FragmentFactory2 constructor overload Java selects.
                return new FragmentFactory2((AppComponent2) bindingsHolder3.e, (AppComponent) bindingsHolder3.f, (Object) (x_2) bindingsHolder3.g, (Injector) (f_2) bindingsHolder3.h, 25);
            }
            case 9: {
                DependencyFactory dependencyFactory2 = (DependencyFactory) this.source;
                return new ChartSourceFactory((AppComponent2) dependencyFactory2.component, (AppComponent) dependencyFactory2.primary, (FragmentMembersInjector) dependencyFactory2.secondary, (DependencyFactory) dependencyFactory2.tertiary, 6);
            }
            case 10: {
                DependencyFactory dependencyFactory3 = (DependencyFactory) this.source;
                return new FragmentPresenterFactory((AppComponent2) dependencyFactory3.component, (AppComponent) dependencyFactory3.primary, (DependencyFactory) dependencyFactory3.secondary, 0);
            }
            case 11: {
                CardStateMapper cardStateMapper2 = (CardStateMapper) this.source;
                return new FragmentComponentFactory((AppComponent2) cardStateMapper2.appComponent, (AppComponent) cardStateMapper2.scope, (TerminalComponent) cardStateMapper2.terminal, (PopupTerminalInjector) cardStateMapper2.injector, (CardStateMapper) cardStateMapper2.mapperDependency, 11);
            }
            case 12: {
                DependencyFactory dependencyFactory4 = (DependencyFactory) this.source;
                return new FragmentFactory2((AppComponent2) dependencyFactory4.component, (AppComponent) dependencyFactory4.primary, (DependencyFactory) dependencyFactory4.secondary, 27);
            }
            case 13: {
                CardStateMapper cardStateMapper3 = (CardStateMapper) this.source;
                return new FragmentFactory2((AppComponent2) cardStateMapper3.scope, (AppComponent) cardStateMapper3.terminal, (CardStateMapper) cardStateMapper3.injector, 29);
            }
            case 14: {
                CardStateMapper cardStateMapper4 = (CardStateMapper) this.source;
                return new FragmentComponentFactory((AppComponent2) cardStateMapper4.appComponent, (AppComponent) cardStateMapper4.scope, (TerminalComponent) cardStateMapper4.terminal, (PopupTerminalInjector) cardStateMapper4.injector, (CardStateMapper) cardStateMapper4.mapperDependency, 13);
            }
            case 15: {
                DependencyFactory dependencyFactory5 = (DependencyFactory) this.source;
                // Case 15 passes only two fields of the DependencyFactory, plus 14.
                return new ChartSourceFactory((AppComponent2) dependencyFactory5.component, (DependencyFactory) dependencyFactory5.primary, 14);
            }
            case 16: {
                x_2 messagingHolder2 = (x_2) this.source;
                return new FragmentPresenterFactory((AppComponent2) messagingHolder2.e, (AppComponent) messagingHolder2.f, (x_2) messagingHolder2.g, 2);
            }
            default:
                // This fallback serves any selector other than 0 to 16, negatives included. Source
                // must implement InstanceProvider, and its get result is returned unchanged.
                return ((InstanceProvider) this.source).get();
        }
    }
}
