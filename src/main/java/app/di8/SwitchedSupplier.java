/*
 * Builds a new flow binding object on each get call from the five fields of a
 * FragmentMembersInjector holder. Kind 0 yields FlowBindingFactory variant 0, and any other kind
 * yields FlowBindingProvider variant 3.
 */
package app.di8;

import app.providers.Provider3;

public final class SwitchedSupplier implements Provider3 {
    public final int kind;
    public final FragmentMembersInjector holder;

    public SwitchedSupplier(FragmentMembersInjector fragmentMembersInjector, int kind) {
        this.kind = kind;
        this.holder = fragmentMembersInjector;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FragmentMembersInjector fragmentMembersInjector = this.holder;
                // component and owner are passed without casts. The other three fields are cast to
                // concrete types, which throws ClassCastException when get runs if they hold
                // something else.
                return new FlowBindingFactory(fragmentMembersInjector.component, fragmentMembersInjector.owner, (PopupTerminalInjector) fragmentMembersInjector.typeBindings, (TerminalComponent) fragmentMembersInjector.viewBindings, (FragmentMembersInjector) fragmentMembersInjector.screenComponent, 0);
            default:
                FragmentMembersInjector fragmentMembersInjector2 = this.holder;
                return new FlowBindingProvider(fragmentMembersInjector2.component, fragmentMembersInjector2.owner, (PopupTerminalInjector) fragmentMembersInjector2.typeBindings, (TerminalComponent) fragmentMembersInjector2.viewBindings, (FragmentMembersInjector) fragmentMembersInjector2.screenComponent, 3);
        }
    }
}
