/*
 * Creates CymeNexNotificationBuilder objects for Dagger from an ExperimentManager, a
 * CymeNexStringsProviderImpl and a Context. The three providers are stored by the constructor, or
 * by create(), which is only a static wrapper around it. get() then reads one value from each
 * provider and forwards them through newInstance to the builder's constructor. newInstance can
 * also be called directly with ready-made values, which bypasses the providers.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.cymenex.presentation.utils.providers.CymeNexStringsProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new CymeNexNotificationBuilder. Unlike the other builders in this
 * package, Context comes last.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexNotificationBuilder_Factory implements Factory<CymeNexNotificationBuilder> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Asks for the concrete CymeNexStringsProviderImpl type, so a binding for that exact class must
   * exist.
   */
  public final Provider<CymeNexStringsProviderImpl> cymeNexStringsProviderImplProvider;

  public final Provider<Context> contextProvider;

  public CymeNexNotificationBuilder_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CymeNexStringsProviderImpl> cymeNexStringsProviderImplProvider,
      Provider<Context> contextProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.cymeNexStringsProviderImplProvider = cymeNexStringsProviderImplProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CymeNexNotificationBuilder get() {
    // Providers are asked in parameter order, the experiment manager first and the Context last,
    // because Java evaluates call arguments left to right. If any of them throws, the exception
    // escapes get() and no builder is constructed.
    return newInstance(experimentManagerProvider.get(), cymeNexStringsProviderImplProvider.get(), contextProvider.get());
  }

  public static CymeNexNotificationBuilder_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CymeNexStringsProviderImpl> cymeNexStringsProviderImplProvider,
      Provider<Context> contextProvider) {
    return new CymeNexNotificationBuilder_Factory(experimentManagerProvider, cymeNexStringsProviderImplProvider, contextProvider);
  }

  /**
   * Takes the values in the same order as the builder's constructor and forwards them unchanged.
   */
  public static CymeNexNotificationBuilder newInstance(ExperimentManager experimentManager,
      CymeNexStringsProviderImpl cymeNexStringsProviderImpl, Context context) {
    return new CymeNexNotificationBuilder(experimentManager, cymeNexStringsProviderImpl, context);
  }
}
