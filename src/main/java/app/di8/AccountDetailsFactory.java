/*
 * Builds the member injector for one of three account-details fragments, chosen by the caseIndex
 * fixed at construction: 0 for AccountDetailsFragment, 1 for AccountDetailsFundFragment, and any
 * other value for AccountDetailsSettingsFragment. Each create() call checks the argument's type,
 * then passes the same three stored collaborators to a newly made injector. Only the case-0
 * injector also receives the fragment itself.
 */
package app.di8;

import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment;
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment;
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;
import app.injector.AndroidInjector;
import app.injector.FragmentFactoryFunction;
import app.mapper.CardStateMapper;
import app.popup.RalroRexBinder;
import app.security.ui.MultiUseHolder;
import com.bumptech.glide.f_2;

public final class AccountDetailsFactory implements FragmentFactoryFunction {
  public final int caseIndex;
  public final AppComponent2 dependencies;
  public final AppComponent sharedState;
  public final f_2 imageLoader;

  public AccountDetailsFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      f_2 imageLoader,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.dependencies = dependencies;
    this.sharedState = sharedState;
    this.imageLoader = imageLoader;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // The index is fixed per instance, so one factory serves one fragment type. A negative or
    // out-of-range index lands in the settings branch.
    switch (caseIndex) {
      case 0: {
        AccountDetailsFragment fragment = (AccountDetailsFragment) arg0;
        // The cast throws ClassCastException for a fragment of the wrong type, and getClass()
        // turns a null argument into a NullPointerException, so nothing is built from bad input.
        fragment.getClass();
        AppComponent sharedState = this.sharedState;
        f_2 imageLoader = this.imageLoader;
        AppComponent2 dependencies = this.dependencies;
        return new MultiUseHolder(dependencies, sharedState, imageLoader, fragment);
      }
      case 1: {
        ((AccountDetailsFundFragment) arg0).getClass();
        AppComponent sharedState = this.sharedState;
        f_2 imageLoader = this.imageLoader;
        AppComponent2 dependencies = this.dependencies;
        return new CardStateMapper(dependencies, sharedState, imageLoader);
      }
      default: {
        ((AccountDetailsSettingsFragment) arg0).getClass();
        AppComponent sharedState = this.sharedState;
        f_2 imageLoader = this.imageLoader;
        AppComponent2 dependencies = this.dependencies;
        return new RalroRexBinder(dependencies, sharedState, imageLoader);
      }
    }
  }
}
