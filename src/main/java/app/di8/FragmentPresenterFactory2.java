/*
 * Maps a variant number, fixed in the constructor, to the member injector for one of five fragment
 * types: 0 ExdAllocatedAccountsFragment, 1 SeldeRioTiersFragment, 2 ExdTransactionsFragment, 3
 * ExdTransferBetweenAccountsFragment, and any other value ExdTransferToAccountFragment. Every
 * result gets the three stored components. Cases 1, 2 and the default also get a freshly created
 * helper object and the fragment itself, cast to its exact type.
 */
package app.di8;

import app.database.AppServices;
import app.database.adapters.ResourceHolder;
import app.factory7.ServiceLocator;
import app.interop.MultiRouter;
import app.presentation.hmr.HmrPeriodHelper;
import app.rewards.RewardsReducer;
import com.miralio.features.exd.impl.presentation.accounts.allocated.ExdAllocatedAccountsFragment;
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment;
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment;
import com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views.ExdTransferBetweenAccountsFragment;
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment;
import fragment.args.FragmentArguments;
import inject.AndroidInjector;
import inject.FragmentFactoryFunction;
import io.sentry.internal.debugmeta.c_2;

/**
 * Each create call builds a new injector, and no result is kept between calls.
 */
public final class FragmentPresenterFactory2 implements FragmentFactoryFunction {

    /**
     * Selects the branch in create. Values other than 0 to 3, including negative ones, all fall to
     * the ExdTransferToAccountFragment branch.
     */
    public final int variant;
    public final AppComponent2 interactor;
    public final AppComponent router;
    public final FragmentMembersInjector2 repository;

    public FragmentPresenterFactory2(
            AppComponent2 appComponent2, AppComponent screenComponent, FragmentMembersInjector2 sharedState, int i) {
        this.variant = i;
        this.interactor = appComponent2;
        this.router = screenComponent;
        this.repository = sharedState;
    }

    @Override
    public final AndroidInjector create(Object containerView) {
        // Each branch first casts containerView. A fragment of the wrong type then fails with
        // ClassCastException, and null fails with NullPointerException.
        switch (variant) {
            case 0:
                ((ExdAllocatedAccountsFragment) containerView).getClass();
                return new MultiRouter(interactor, router, repository);
            case 1:
                ((SeldeRioTiersFragment) containerView).getClass();
                // This is the only branch that passes a new RewardsReducer, built with 20.
                return new HmrPeriodHelper(interactor, router, repository, new RewardsReducer(20), (SeldeRioTiersFragment) containerView);
            case 2:
                ((ExdTransactionsFragment) containerView).getClass();
                return new ServiceLocator(interactor, router, repository, new FragmentArguments(), (ExdTransactionsFragment) containerView);
            case 3:
                ((ExdTransferBetweenAccountsFragment) containerView).getClass();
                return new c_2(interactor, router, repository);
            default:
                ((ExdTransferToAccountFragment) containerView).getClass();
                return new ResourceHolder(interactor, router, repository, new AppServices(), (ExdTransferToAccountFragment) containerView);
        }
    }
}
