/*
 * Checks that the argument is a non-null DownloadApkDialog, through the cast and the getClass()
 * call, then returns a new injector built with no arguments.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkDialog;

import injectors.FragmentFactoryFunction;
import injectors.Injector;

public final class ApkDialogPresenterFactory implements FragmentFactoryFunction {
    @Override
    public final Injector create(Object obj) {
        ((DownloadApkDialog) obj).getClass();
        return new io.sentry.hints.i_2();
    }
}
