/*
 * On each get call, builds a new CymeNexInjector or VellaToInjector from the appComponent,
 * screenComponent, host and self fields of the FragmentMembersInjector2 passed in. The variant set
 * in the constructor chooses both the class and its trailing number.
 */
package app.di8;

import com.google.firebase.messaging.x_2;
import javax.inject.Provider;

public final class ScreenEventProvider implements Provider {

    public final int variant;
    public final FragmentMembersInjector2 source;

    /**
     * The variant is stored unchecked. Any value outside 0 to 3 is accepted and handled by the
     * default branch in get.
     */
    public ScreenEventProvider(FragmentMembersInjector2 sharedState, int i) {
        this.variant = i;
        this.source = sharedState;
    }

    @Override
    public final Object get() {
        // CymeNexInjector receives 1, 2 and 0 from cases 0, 2 and default. VellaToInjector
        // receives 1 and 0 from cases 1 and 3.
        switch (variant) {
            case 0:
                FragmentMembersInjector2 membersInjector = this.source;
                // host is cast to x_2 and self back to FragmentMembersInjector2. If either field
                // holds another type, get throws ClassCastException instead of returning.
                return new CymeNexInjector(membersInjector.appComponent, membersInjector.screenComponent, (x_2) membersInjector.host, (FragmentMembersInjector2) membersInjector.self, 1);
            case 1:
                FragmentMembersInjector2 membersInjector2 = this.source;
                return new VellaToInjector(membersInjector2.appComponent, membersInjector2.screenComponent, (x_2) membersInjector2.host, (FragmentMembersInjector2) membersInjector2.self, 1);
            case 2:
                FragmentMembersInjector2 membersInjector3 = this.source;
                return new CymeNexInjector(membersInjector3.appComponent, membersInjector3.screenComponent, (x_2) membersInjector3.host, (FragmentMembersInjector2) membersInjector3.self, 2);
            case 3:
                FragmentMembersInjector2 membersInjector4 = this.source;
                return new VellaToInjector(membersInjector4.appComponent, membersInjector4.screenComponent, (x_2) membersInjector4.host, (FragmentMembersInjector2) membersInjector4.self, 0);
            // Reached by negative variants and by anything above 3, not only by 4.
            default:
                FragmentMembersInjector2 membersInjector5 = this.source;
                return new CymeNexInjector(membersInjector5.appComponent, membersInjector5.screenComponent, (x_2) membersInjector5.host, (FragmentMembersInjector2) membersInjector5.self, 0);
        }
    }
}
