/*
 * Fills the injectable fields of a PdfViewerFragment that already exists: a child-fragment
 * injector, a PreparePdfUseCase and a ViewModelFactory. injectMembers asks each provider for a
 * value and writes it into the fragment. The first value goes through the base fragment injector's
 * static helper, and the other two go through this class's static setters. The fields stay unset
 * until injectMembers runs, so it must finish before the fragment reads preparePdfUseCase or
 * viewModelFactory.
 */
package com.miralio.pdfviewer.impl.presentation.screen.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PdfViewerFragment_MembersInjector implements MembersInjector<PdfViewerFragment> {
  /**
   * A DispatchingAndroidInjector is handed to the base class so the fragment can inject its own
   * child fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<PreparePdfUseCase> preparePdfUseCaseProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PdfViewerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PreparePdfUseCase> preparePdfUseCaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.preparePdfUseCaseProvider = preparePdfUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PdfViewerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PreparePdfUseCase> preparePdfUseCaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PdfViewerFragment_MembersInjector(dispatchingInjectorProvider, preparePdfUseCaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PdfViewerFragment instance) {
    // The inherited injector field is written first, through the base class's injector helper, so
    // the superclass members are filled before this class's own fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectPreparePdfUseCase(instance, preparePdfUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static setter lets a component fill this one field without building an injector. The
   * annotation records the exact field it writes, so a rename of PreparePdfUseCase's field in
   * PdfViewerFragment must be matched here.
   */
  @InjectedFieldSignature("com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment.preparePdfUseCase")
  public static void injectPreparePdfUseCase(PdfViewerFragment instance,
      PreparePdfUseCase preparePdfUseCase) {
    // This is a direct field write, which requires the field to be visible from this package and
    // not private.
    instance.preparePdfUseCase = preparePdfUseCase;
  }

  /**
   * This works like injectPreparePdfUseCase but sets the factory the fragment uses to build its
   * view models.
   */
  @InjectedFieldSignature("com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment.viewModelFactory")
  public static void injectViewModelFactory(PdfViewerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
