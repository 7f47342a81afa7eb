/*
 * Supplies injector factories built from the appComponent, screenComponent and self fields of a
 * FragmentMembersInjector2, one new object per get call. Variants 0, 4, 5, 6 and the default
 * create FragmentPresenterFactory2 with 2, 0, 4, 3 and 1, so each of its five branches is
 * reachable. Variants 1 to 3 create ExdInjector with 0 to 2.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenRouterProvider implements Provider {

    public final int variant;
    public final FragmentMembersInjector2 source;

    public ScreenRouterProvider(FragmentMembersInjector2 sharedState, int i) {
        this.variant = i;
        this.source = sharedState;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                FragmentMembersInjector2 membersInjector = this.source;
                // FragmentPresenterFactory2 takes this number as its variant. Passing 2 makes its
                // create expect an ExdTransactionsFragment and return a ServiceLocator. Variant 4
                // below passes 0, the ExdAllocatedAccountsFragment branch that returns a
                // MultiRouter.
                return new FragmentPresenterFactory2(membersInjector.appComponent, membersInjector.screenComponent, (FragmentMembersInjector2) membersInjector.self, 2);
            case 1:
                FragmentMembersInjector2 membersInjector2 = this.source;
                return new ExdInjector(membersInjector2.appComponent, membersInjector2.screenComponent, (FragmentMembersInjector2) membersInjector2.self, 0);
            case 2:
                FragmentMembersInjector2 membersInjector3 = this.source;
                return new ExdInjector(membersInjector3.appComponent, membersInjector3.screenComponent, (FragmentMembersInjector2) membersInjector3.self, 1);
            case 3:
                FragmentMembersInjector2 membersInjector4 = this.source;
                return new ExdInjector(membersInjector4.appComponent, membersInjector4.screenComponent, (FragmentMembersInjector2) membersInjector4.self, 2);
            case 4:
                FragmentMembersInjector2 membersInjector5 = this.source;
                return new FragmentPresenterFactory2(membersInjector5.appComponent, membersInjector5.screenComponent, (FragmentMembersInjector2) membersInjector5.self, 0);
            case 5:
                FragmentMembersInjector2 membersInjector6 = this.source;
                // Passing 4 reaches the default branch of FragmentPresenterFactory2, the one for
                // ExdTransferToAccountFragment.
                return new FragmentPresenterFactory2(membersInjector6.appComponent, membersInjector6.screenComponent, (FragmentMembersInjector2) membersInjector6.self, 4);
            case 6:
                FragmentMembersInjector2 membersInjector7 = this.source;
                return new FragmentPresenterFactory2(membersInjector7.appComponent, membersInjector7.screenComponent, (FragmentMembersInjector2) membersInjector7.self, 3);
            // Any variant outside 0 to 6 lands here and passes 1, which selects the
            // SeldeRioTiersFragment branch of FragmentPresenterFactory2.
            default:
                FragmentMembersInjector2 membersInjector8 = this.source;
                return new FragmentPresenterFactory2(membersInjector8.appComponent, membersInjector8.screenComponent, (FragmentMembersInjector2) membersInjector8.self, 1);
        }
    }
}
