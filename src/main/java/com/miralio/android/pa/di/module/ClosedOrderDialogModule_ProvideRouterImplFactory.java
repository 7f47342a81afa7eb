/*
 * Exposes a ClosedOrderRouter by taking a ClosedOrderRouterImpl from its provider and handing it
 * to ClosedOrderDialogModule.provideRouterImpl, whose return value becomes the router. Code that
 * injects the ClosedOrderRouter type therefore receives whatever the module returns for that
 * implementation, without depending on the concrete class.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouter;
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClosedOrderDialogModule_ProvideRouterImplFactory implements Factory<ClosedOrderRouter> {
  public final ClosedOrderDialogModule module;

  // Each get() pulls an implementation from this provider. Whether that is a new
  // ClosedOrderRouterImpl each time depends on how that binding is scoped.
  public final Provider<ClosedOrderRouterImpl> routerImplProvider;

  public ClosedOrderDialogModule_ProvideRouterImplFactory(ClosedOrderDialogModule module,
      Provider<ClosedOrderRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public ClosedOrderRouter get() {
    return provideRouterImpl(module, routerImplProvider.get());
  }

  public static ClosedOrderDialogModule_ProvideRouterImplFactory create(
      ClosedOrderDialogModule module, Provider<ClosedOrderRouterImpl> routerImplProvider) {
    return new ClosedOrderDialogModule_ProvideRouterImplFactory(module, routerImplProvider);
  }

  public static ClosedOrderRouter provideRouterImpl(ClosedOrderDialogModule instance,
      ClosedOrderRouterImpl routerImpl) {
    // Throws NullPointerException if the module returns null instead of a router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterImpl(routerImpl));
  }
}
