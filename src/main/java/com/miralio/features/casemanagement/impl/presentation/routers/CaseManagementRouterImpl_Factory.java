/*
 * Builds CaseManagementRouterImpl for Dagger by combining a Router, the host Activity and a
 * PaymentNavigator. get() resolves the three providers in that order and passes the results to the
 * constructor through newInstance. The component can call newInstance directly when it already
 * holds the arguments. The metadata records the CaseManagement qualifier, used by one of these
 * dependencies.
 */
package com.miralio.features.casemanagement.impl.presentation.routers;

import android.app.Activity;

import com.miralio.features.payment.api.PaymentNavigator;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.casemanagement.impl.presentation.di.CaseManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseManagementRouterImpl_Factory implements Factory<CaseManagementRouterImpl> {
  // Source of the Router; given where the qualifier is recorded, this is likely the
  // CaseManagement-qualified Router that FlowFragmentModule builds.
  public final Provider<Router> routerProvider;

  // Supplies the Activity passed to the router implementation; this class only forwards it and
  // keeps no reference of its own.
  public final Provider<Activity> activityProvider;

  public final Provider<PaymentNavigator> navigatorProvider;

  public CaseManagementRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<Activity> activityProvider, Provider<PaymentNavigator> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CaseManagementRouterImpl get() {
    // Arguments are resolved left to right, in the constructor's parameter order, so changing the
    // constructor signature means changing this call and newInstance together.
    return newInstance(routerProvider.get(), activityProvider.get(), navigatorProvider.get());
  }

  public static CaseManagementRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<Activity> activityProvider, Provider<PaymentNavigator> navigatorProvider) {
    return new CaseManagementRouterImpl_Factory(routerProvider, activityProvider, navigatorProvider);
  }

  public static CaseManagementRouterImpl newInstance(Router router, Activity activity,
      PaymentNavigator navigator) {
    // No null check is made on the arguments; this method only forwards them to the constructor.
    return new CaseManagementRouterImpl(router, activity, navigator);
  }
}
