/*
 * Builds the member injector for a terminal-screen fragment, using fourteen branches that cover
 * twelve fragment classes, with the branch fixed by caseIndex when the factory is made. Each
 * instance stores three shared components plus two holders typed only as AndroidInjector. Every
 * branch casts those holders to the concrete types its injector constructor needs, so the holders
 * supplied at construction must match the index or create() throws ClassCastException. The second
 * constructor pins the index to 9 and takes already-typed holders.
 */
package app.di8;

import app.chartmenu.HeaderMenuInjector;
import app.fragments.FragmentInjector;
import app.injection.ScreenInjectors;
import app.injector.AndroidInjector;
import app.injector.FragmentFactoryFunction;
import app.mapper.CardStateMapper;
import app.orderparams.OrderParamsHostInjector;
import app.orderscreens.OrderScreenInjector;
import app.di6.ComponentRegistry;
import app.subtitle.SubtitleDecoderFactory;
import app.trade.TradeFragmentInjector;
import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairFragment;
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment;
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;
import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment;
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment;
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment;
import support.AppHelper;

public final class FragmentComponentFactory implements FragmentFactoryFunction {
  public final int caseIndex;
  public final AppComponent2 dependencies;
  public final AppComponent sharedState;
  public final TerminalComponent navigation;
  /**
   * Held as the AndroidInjector supertype. Branches 0 through 11 and the default read it as
   * PopupTerminalInjector, and branch 12 reads it as FragmentInjector.
   */
  public final AndroidInjector firstHolder;
  /**
   * Its concrete type differs per branch, from TerminalFragmentComponent in branch 0 to
   * CardStateMapper in branches 11, 12 and the default.
   */
  public final AndroidInjector secondHolder;

  /**
   * Nothing here checks that the holders fit caseIndex; a mismatch shows up only when create()
   * casts them.
   */
  public FragmentComponentFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      TerminalComponent navigation,
      AndroidInjector firstHolder,
      AndroidInjector secondHolder,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.dependencies = dependencies;
    this.sharedState = sharedState;
    this.navigation = navigation;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Indices 0 to 12 each have their own branch. Any other value, including negatives, falls to
    // the MiraRioFragment branch.
    switch (caseIndex) {
      case 0: {
        ((CrossHairFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        // ComponentProvider's index-1 path passes its own TerminalFragmentComponent here, so this
        // cast holds for that path.
        TerminalFragmentComponent secondHolder = (TerminalFragmentComponent) this.secondHolder;
        // In each branch the local named sharedState holds the dependencies field and
        // stateInstance holds the sharedState field, and the injector constructors receive them in
        // that order.
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new FragmentInjector2(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 1: {
        ((OrderParamsFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        OrderParamsParentInjector secondHolder = (OrderParamsParentInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        // ScreenInjectors is returned from branches 1, 2, 4 and 6, each with a different
        // second-holder type.
        return new ScreenInjectors(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 2: {
        ((CalendarFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        FragmentInjector secondHolder = (FragmentInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new ScreenInjectors(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 3: {
        ((HeaderMenuDialogFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        // Branches 3 and 9 share the FragmentMembersInjector holder type but build
        // HeaderMenuInjector and FragmentInjector2 respectively.
        FragmentMembersInjector secondHolder = (FragmentMembersInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new HeaderMenuInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 4: {
        PriceAlertsListFragment fragment = (PriceAlertsListFragment) arg0;
        fragment.getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        FragmentInjector secondHolder = (FragmentInjector) this.secondHolder;
        // A new AppHelper is made on every call, and this branch also passes the fragment instance
        // itself, which most branches do not.
        AppHelper helper = new AppHelper();
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new ScreenInjectors(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder, helper, fragment);
      }
      case 5: {
        ((OpenTimeFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        FragmentInjector secondHolder = (FragmentInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new TradeFragmentInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 6: {
        ((InstrumentShortFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        ScreensInjector secondHolder = (ScreensInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new ScreenInjectors(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 7: {
        ((OrderInfoFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        ComponentRegistry secondHolder = (ComponentRegistry) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        // Branches 7 and 10 both return FragmentMembersInjector, the type branches 3 and 9 take as
        // a holder, built from a ComponentRegistry or a FragmentInjector holder respectively.
        return new FragmentMembersInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 8: {
        ((OrderParamsFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        OrderParamsHostInjector secondHolder = (OrderParamsHostInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new OrderScreenInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 9: {
        ((OpenTimeFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        // Branch 9 is the one chosen by the six-argument constructor below, which stores its
        // FragmentMembersInjector as secondHolder to fit this cast.
        FragmentMembersInjector secondHolder = (FragmentMembersInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new FragmentInjector2(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 10: {
        ((ShortNewOrderButtonsFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        FragmentInjector secondHolder = (FragmentInjector) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new FragmentMembersInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 11: {
        ((TradingAnalyticsDetailsFragment) arg0).getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        // Branches 11, 12 and the default all take a CardStateMapper second holder but build
        // FragmentInjector2, DependencyFactory and MiraRioInjector respectively.
        CardStateMapper secondHolder = (CardStateMapper) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new FragmentInjector2(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      case 12: {
        ((InstrumentFragment) arg0).getClass();
        // Only branch 12 reads firstHolder as FragmentInjector instead of PopupTerminalInjector,
        // so a factory built for this index needs a different first holder.
        FragmentInjector firstHolder = (FragmentInjector) this.firstHolder;
        CardStateMapper secondHolder = (CardStateMapper) this.secondHolder;
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new DependencyFactory(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder);
      }
      default: {
        MiraRioFragment fragment = (MiraRioFragment) arg0;
        fragment.getClass();
        PopupTerminalInjector firstHolder = (PopupTerminalInjector) this.firstHolder;
        CardStateMapper secondHolder = (CardStateMapper) this.secondHolder;
        // A new SubtitleDecoderFactory is built on each call, and the fragment instance itself
        // goes to MiraRioInjector.
        SubtitleDecoderFactory subtitles = new SubtitleDecoderFactory();
        AppComponent2 sharedState = this.dependencies;
        AppComponent stateInstance = this.sharedState;
        TerminalComponent navigationProvider = this.navigation;
        return new MiraRioInjector(sharedState, stateInstance, navigationProvider, firstHolder, secondHolder, subtitles, fragment);
      }
    }
  }

  // Always selects case 9; the fragmentInjector argument is not used.
  public FragmentComponentFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      TerminalComponent navigation,
      PopupTerminalInjector firstHolder,
      FragmentInjector fragmentInjector,
      FragmentMembersInjector secondHolder) {
    // The holders come from parameters already typed PopupTerminalInjector and
    // FragmentMembersInjector, so the casts in branch 9 cannot fail for instances made this way.
    this.caseIndex = 9;
    this.dependencies = dependencies;
    this.sharedState = sharedState;
    this.navigation = navigation;
    this.firstHolder = firstHolder;
    this.secondHolder = secondHolder;
  }
}
