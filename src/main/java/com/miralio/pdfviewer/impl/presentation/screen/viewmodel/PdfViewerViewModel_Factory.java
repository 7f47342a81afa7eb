/*
 * Builds PdfViewerViewModel instances from seven dependencies: the PDF source, the preparation use
 * case, coroutine dispatchers, the repository, the router, the error-alert factory and the alert
 * notification. get() asks every provider for a value at call time and passes the values to
 * newInstance, which calls the constructor in the same order. Nothing is cached, so each get()
 * returns a new view model built on freshly resolved dependencies. Any sharing of a dependency
 * between view models therefore depends on how that dependency's own binding is scoped.
 */
package com.miralio.pdfviewer.impl.presentation.screen.viewmodel;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository;
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCase;
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories.PdfViewerErrorAlertFactory;
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource;
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  /**
   * Each field holds a provider rather than a value, so building this factory does not build the
   * dependency it stands for.
   */
  public final Provider<PdfSource> sourceProvider;

  public final Provider<PreparePdfUseCase> preparePdfUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<PdfRepository> repositoryProvider;

  public final Provider<PdfViewerRouter> routerProvider;

  public final Provider<PdfViewerErrorAlertFactory> errorAlertFactoryProvider;

  public final Provider<AlertNotification> notificationProvider;

  public PdfViewerViewModel_Factory(Provider<PdfSource> sourceProvider,
      Provider<PreparePdfUseCase> preparePdfUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PdfRepository> repositoryProvider, Provider<PdfViewerRouter> routerProvider,
      Provider<PdfViewerErrorAlertFactory> errorAlertFactoryProvider,
      Provider<AlertNotification> notificationProvider) {
    this.sourceProvider = sourceProvider;
    this.preparePdfUseCaseProvider = preparePdfUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.errorAlertFactoryProvider = errorAlertFactoryProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // All seven parameter types differ, so a mismatch between this argument order and
    // newInstance's parameters would fail to compile rather than pass the wrong object.
    return newInstance(sourceProvider.get(), preparePdfUseCaseProvider.get(), dispatchersProvider.get(), repositoryProvider.get(), routerProvider.get(), errorAlertFactoryProvider.get(), notificationProvider.get());
  }

  /**
   * create only stores the providers. No dependency is resolved until the first get().
   */
  public static PdfViewerViewModel_Factory create(Provider<PdfSource> sourceProvider,
      Provider<PreparePdfUseCase> preparePdfUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PdfRepository> repositoryProvider, Provider<PdfViewerRouter> routerProvider,
      Provider<PdfViewerErrorAlertFactory> errorAlertFactoryProvider,
      Provider<AlertNotification> notificationProvider) {
    return new PdfViewerViewModel_Factory(sourceProvider, preparePdfUseCaseProvider, dispatchersProvider, repositoryProvider, routerProvider, errorAlertFactoryProvider, notificationProvider);
  }

  /**
   * newInstance lets a caller that already holds the seven values build the view model directly,
   * without going through providers.
   */
  public static PdfViewerViewModel newInstance(PdfSource source,
      PreparePdfUseCase preparePdfUseCase, CoroutineDispatchers dispatchers,
      PdfRepository repository, PdfViewerRouter router,
      PdfViewerErrorAlertFactory errorAlertFactory, AlertNotification notification) {
    return new PdfViewerViewModel(source, preparePdfUseCase, dispatchers, repository, router, errorAlertFactory, notification);
  }
}
