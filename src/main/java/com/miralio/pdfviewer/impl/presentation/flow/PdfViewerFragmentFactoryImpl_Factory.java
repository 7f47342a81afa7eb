/*
 * Builds PdfViewerFragmentFactoryImpl for Dagger. The class takes no dependencies, so
 * InstanceHolder keeps a single factory that all callers share, and get() delegates to newInstance
 * for a new object each time.
 */
package com.miralio.pdfviewer.impl.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfViewerFragmentFactoryImpl_Factory implements Factory<PdfViewerFragmentFactoryImpl> {
  @Override
  public PdfViewerFragmentFactoryImpl get() {
    return newInstance();
  }

  public static PdfViewerFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PdfViewerFragmentFactoryImpl newInstance() {
    return new PdfViewerFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized; the JVM makes that initialization
     * thread-safe.
     */
    public static final PdfViewerFragmentFactoryImpl_Factory INSTANCE = new PdfViewerFragmentFactoryImpl_Factory();

    public static PdfViewerFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
