/*
 * Creates either a SettingsBinderFactory or a FragmentFactory on each get call, from the
 * component, screenComponent and owner fields of the given FragmentMembersInjector. Variants 0, 1,
 * 2 and the default map to SettingsBinderFactory codes 3, 0, 2 and 1, so each of codes 0 to 3 is
 * used once. Variant 3 builds FragmentFactory with 2 instead.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenModelProvider implements Provider {

    public final int variant;
    public final FragmentMembersInjector source;

    public ScreenModelProvider(FragmentMembersInjector screenComponent, int i) {
        this.variant = i;
        this.source = screenComponent;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                FragmentMembersInjector membersInjector = this.source;
                // Only owner is cast. If it is not a FragmentMembersInjector, get throws
                // ClassCastException.
                return new SettingsBinderFactory(membersInjector.component, membersInjector.screenComponent, (FragmentMembersInjector) membersInjector.owner, 3);
            case 1:
                FragmentMembersInjector membersInjector2 = this.source;
                return new SettingsBinderFactory(membersInjector2.component, membersInjector2.screenComponent, (FragmentMembersInjector) membersInjector2.owner, 0);
            case 2:
                FragmentMembersInjector membersInjector3 = this.source;
                return new SettingsBinderFactory(membersInjector3.component, membersInjector3.screenComponent, (FragmentMembersInjector) membersInjector3.owner, 2);
            case 3:
                FragmentMembersInjector membersInjector4 = this.source;
                return new FragmentFactory(membersInjector4.component, membersInjector4.screenComponent, (FragmentMembersInjector) membersInjector4.owner, 2);
            // Any variant other than 0 to 3, including negative ones, yields SettingsBinderFactory
            // code 1.
            default:
                FragmentMembersInjector membersInjector5 = this.source;
                return new SettingsBinderFactory(membersInjector5.component, membersInjector5.screenComponent, (FragmentMembersInjector) membersInjector5.owner, 1);
        }
    }
}
