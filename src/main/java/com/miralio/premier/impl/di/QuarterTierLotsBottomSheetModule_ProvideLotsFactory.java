/*
 * Supplies the @Named List<Lot> for the quarter tier lots sheet by passing the sheet from
 * sheetProvider to the held QuarterTierLotsBottomSheetModule. Because the list comes from the
 * sheet instance, it is resolved where that sheet itself is bound. get() rebuilds the list through
 * the module on every call, and a null list is rejected with NullPointerException.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.domain.models.converter.Lot;
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuarterTierLotsBottomSheetModule_ProvideLotsFactory implements Factory<List<Lot>> {
  public final QuarterTierLotsBottomSheetModule module;

  // Yields the sheet being injected; it is resolved at each get(), not at construction.
  public final Provider<QuarterTierLotsBottomSheet> sheetProvider;

  public QuarterTierLotsBottomSheetModule_ProvideLotsFactory(
      QuarterTierLotsBottomSheetModule module,
      Provider<QuarterTierLotsBottomSheet> sheetProvider) {
    this.module = module;
    this.sheetProvider = sheetProvider;
  }

  @Override
  public List<Lot> get() {
    return provideLots(module, sheetProvider.get());
  }

  public static QuarterTierLotsBottomSheetModule_ProvideLotsFactory create(
      QuarterTierLotsBottomSheetModule module,
      Provider<QuarterTierLotsBottomSheet> sheetProvider) {
    return new QuarterTierLotsBottomSheetModule_ProvideLotsFactory(module, sheetProvider);
  }

  public static List<Lot> provideLots(QuarterTierLotsBottomSheetModule instance,
      QuarterTierLotsBottomSheet sheet) {
    return Preconditions.checkNotNullFromProvides(instance.provideLots(sheet));
  }
}
