/*
 * Maps one of three Cymenex fragment types to the injector built for it, chosen by the kind fixed
 * at construction. create casts the incoming member to the fragment type that kind expects. It
 * then returns a new injector wired with the AppComponent2 and FragmentMembersInjector2 captured
 * here, so both are reused for every call.
 */
package app.di8;

import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment;
import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment;
import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment;

public final class CymeNexInjector implements injection.FragmentFactoryFunction {
    /**
     * Fixed at construction: 0 selects CymeNexOrdersFragment, 1 selects VellaToAuditFragment, and
     * any other value falls to the default branch.
     */
    public final int kind;
    public final AppComponent2 component;

    public final FragmentMembersInjector2 dependencies;

    public CymeNexInjector(AppComponent2 component
            , AppComponent module
            , com.google.firebase.messaging.x_2 repository
            , FragmentMembersInjector2 dependencies
            , int switching_field) {
        this.kind = switching_field;
        this.component = component;
        this.dependencies = dependencies;
    }

    /**
     * Each call returns a new injector object, and the leading int given to each constructor (26,
     * 16 or 29) depends only on kind, not on the member.
     */
    @Override
    public final injection.Injector create(Object member) {
        switch (kind) {
            // The cast and getClass call on the next line make a wrong fragment type throw
            // ClassCastException and a null member throw NullPointerException before any injector
            // is built.
            case 0: {
                ((CymeNexOrdersFragment) member).getClass();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                return new settings.SettingsBinder(
                        26,
                        component,
                        projectionsDependencies
                );
            }
            case 1: {
                ((VellaToAuditFragment) member).getClass();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                return new ComponentDispatcher(
                        16,
                        component,
                        projectionsDependencies
                );
            }
            // Every kind other than 0 and 1 lands here, so kind 2 and kind 7 alike expect a
            // VellaToOrderFragment; any other member type fails the cast.
            default: {
                ((VellaToOrderFragment) member).getClass();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                return new com.google.android.gms.internal.measurement.i3_2(
                        29,
                        component,
                        projectionsDependencies
                );
            }
        }
    }
}
