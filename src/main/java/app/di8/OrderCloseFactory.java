/*
 * Creates the injector for one of three order-closing fragments, chosen by the stored caseIndex: 0
 * for OrderOppositeCloseFragment, 1 for OrderPartialCloseFragment, and any other value for
 * OrderParamsFragment. The two app components and two holders stored at construction go, in the
 * same order, to whichever injector the branch builds. All three injectors therefore share one
 * order holder and one instrument holder.
 */
package app.di8;

import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment;
import com.google.android.recaptcha.internal.u7;
import app.fragments.FragmentInjector;
import app.injector.AndroidInjector;
import app.injector.FragmentFactoryFunction;
import app.mapper.CardStateMapper;

public final class OrderCloseFactory implements FragmentFactoryFunction {
  public final int caseIndex;
  public final AppComponent2 dependencies;
  public final AppComponent sharedState;
  /**
   * These fields are typed, unlike FragmentComponentFactory's AndroidInjector holders, so no cast
   * is needed when they are passed on.
   */
  public final FragmentMembersInjector orderHolder;
  public final FragmentInjector instrumentHolder;

  public OrderCloseFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      FragmentMembersInjector orderHolder,
      FragmentInjector instrumentHolder,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.dependencies = dependencies;
    this.sharedState = sharedState;
    this.orderHolder = orderHolder;
    this.instrumentHolder = instrumentHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    switch (caseIndex) {
      case 0: {
        ((OrderOppositeCloseFragment) arg0).getClass();
        FragmentMembersInjector orderHolder = this.orderHolder;
        FragmentInjector instrumentHolder = this.instrumentHolder;
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        return new u7(dependencies, sharedState, orderHolder, instrumentHolder);
      }
      case 1: {
        ((OrderPartialCloseFragment) arg0).getClass();
        FragmentMembersInjector orderHolder = this.orderHolder;
        FragmentInjector instrumentHolder = this.instrumentHolder;
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        return new CardStateMapper(dependencies, sharedState, orderHolder, instrumentHolder);
      }
      default: {
        ((OrderParamsFragment) arg0).getClass();
        FragmentMembersInjector orderHolder = this.orderHolder;
        FragmentInjector instrumentHolder = this.instrumentHolder;
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        return new FragmentFactoryProvider(dependencies, sharedState, orderHolder, instrumentHolder);
      }
    }
  }
}
