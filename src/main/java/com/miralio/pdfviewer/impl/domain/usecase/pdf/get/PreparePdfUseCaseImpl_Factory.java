/*
 * Builds PreparePdfUseCaseImpl for Dagger from a provider of the PdfRepository interface, so the
 * use case depends only on the interface and the component decides which implementation is bound
 * to it. get() resolves the repository at call time and passes it through newInstance to the
 * constructor.
 */
package com.miralio.pdfviewer.impl.domain.usecase.pdf.get;

import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreparePdfUseCaseImpl_Factory implements Factory<PreparePdfUseCaseImpl> {
  public final Provider<PdfRepository> pdfRepositoryProvider;

  public PreparePdfUseCaseImpl_Factory(Provider<PdfRepository> pdfRepositoryProvider) {
    this.pdfRepositoryProvider = pdfRepositoryProvider;
  }

  @Override
  public PreparePdfUseCaseImpl get() {
    return newInstance(pdfRepositoryProvider.get());
  }

  public static PreparePdfUseCaseImpl_Factory create(
      Provider<PdfRepository> pdfRepositoryProvider) {
    return new PreparePdfUseCaseImpl_Factory(pdfRepositoryProvider);
  }

  public static PreparePdfUseCaseImpl newInstance(PdfRepository pdfRepository) {
    // Each call creates a new use case object; no instance is cached here.
    return new PreparePdfUseCaseImpl(pdfRepository);
  }
}
