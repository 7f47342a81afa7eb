/*
 * Supplies the List of Lot bound under a Named qualifier by asking
 * QuarterTierLotsBottomSheetModule to read it from the QuarterTierLotsBottomSheet being injected.
 * get() resolves the sheet provider and passes the sheet, with the stored module, to the static
 * provideLots, which null-checks the list.
 */
package com.miralio.android.pa.di.feature.premier;

import com.miralio.premier.impl.domain.models.converter.Lot;
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class QuarterTierLotsBottomSheetModule_ProvideLotsFactory implements Factory<List<Lot>> {
  public final QuarterTierLotsBottomSheetModule module;

  public final Provider<QuarterTierLotsBottomSheet> sheetProvider;

  public QuarterTierLotsBottomSheetModule_ProvideLotsFactory(
      QuarterTierLotsBottomSheetModule module, Provider<QuarterTierLotsBottomSheet> sheetProvider) {
    this.module = module;
    this.sheetProvider = sheetProvider;
  }

  @Override
  public List<Lot> get() {
    // The sheet is resolved on each call and no list is cached, so every call asks the module
    // again.
    return provideLots(module, sheetProvider.get());
  }

  public static QuarterTierLotsBottomSheetModule_ProvideLotsFactory create(
      QuarterTierLotsBottomSheetModule module, Provider<QuarterTierLotsBottomSheet> sheetProvider) {
    return new QuarterTierLotsBottomSheetModule_ProvideLotsFactory(module, sheetProvider);
  }

  public static List<Lot> provideLots(QuarterTierLotsBottomSheetModule instance,
      QuarterTierLotsBottomSheet sheet) {
    // Only a null list is rejected, with a NullPointerException. An empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLots(sheet));
  }
}
