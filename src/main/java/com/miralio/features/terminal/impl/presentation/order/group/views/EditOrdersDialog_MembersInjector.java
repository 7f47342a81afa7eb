/*
 * Fills the injectable fields of an EditOrdersDialog after it has been constructed. injectMembers
 * first sets the child fragment injector through the bottom-sheet base class's members injector,
 * then the dialog's own view-model factory, messages overlay, flag loader, instrument formatter
 * and router, each taken from its provider at that moment. The constructor and create() only keep
 * the six providers. The static inject methods each write one field and can also be called on
 * their own. Code that reads these fields depends on injectMembers having run first.
 */
package com.miralio.features.terminal.impl.presentation.order.group.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditOrdersDialog_MembersInjector implements MembersInjector<EditOrdersDialog> {
    /**
     * Supplies the DispatchingAndroidInjector that is stored on the base bottom-sheet fragment
     * rather than on EditOrdersDialog itself, which is why it is set through the base class's
     * injector.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

    public final Provider<ViewModelFactory> factoryProvider;

    public final Provider<MessagesOverlay> messagesOverlayProvider;

    public final Provider<FlagLoader> flagLoaderProvider;

    public final Provider<InstrumentFormatter> formatterProvider;

    public final Provider<TerminalRouter> routerProvider;

    /**
     * Only stores the providers; none of them is asked for a value here.
     */
    public EditOrdersDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
                                            Provider<ViewModelFactory> factoryProvider, Provider<MessagesOverlay> messagesOverlayProvider,
                                            Provider<FlagLoader> flagLoaderProvider, Provider<InstrumentFormatter> formatterProvider,
                                            Provider<TerminalRouter> routerProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.messagesOverlayProvider = messagesOverlayProvider;
        this.flagLoaderProvider = flagLoaderProvider;
        this.formatterProvider = formatterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Returns the interface type, so callers depend on MembersInjector<EditOrdersDialog> rather
     * than on this class.
     */
    public static MembersInjector<EditOrdersDialog> create(
            Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
            Provider<ViewModelFactory> factoryProvider, Provider<MessagesOverlay> messagesOverlayProvider,
            Provider<FlagLoader> flagLoaderProvider, Provider<InstrumentFormatter> formatterProvider,
            Provider<TerminalRouter> routerProvider) {
        return new EditOrdersDialog_MembersInjector(childInjectorProvider, factoryProvider, messagesOverlayProvider, flagLoaderProvider, formatterProvider, routerProvider);
    }

    @Override
    public void injectMembers(EditOrdersDialog instance) {
        // The inherited member is set before the dialog's own fields, matching
        // superclass-then-subclass order. Each provider is asked once per call, so injecting the
        // same dialog twice fetches all six values again and overwrites the fields.
        DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectMessagesOverlay(instance, messagesOverlayProvider.get());
        injectFlagLoader(instance, flagLoaderProvider.get());
        injectFormatter(instance, formatterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * The annotation records the exact field this method writes; because the assignment is direct,
     * EditOrdersDialog.factory must stay visible from this package, and renaming the field means
     * changing this method too.
     */
    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog.factory")
    public static void injectFactory(EditOrdersDialog instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog.messagesOverlay")
    public static void injectMessagesOverlay(EditOrdersDialog instance,
                                             MessagesOverlay messagesOverlay) {
        instance.messagesOverlay = messagesOverlay;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog.flagLoader")
    public static void injectFlagLoader(EditOrdersDialog instance, FlagLoader flagLoader) {
        instance.flagLoader = flagLoader;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog.formatter")
    public static void injectFormatter(EditOrdersDialog instance, InstrumentFormatter formatter) {
        instance.formatter = formatter;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog.router")
    public static void injectRouter(EditOrdersDialog instance, TerminalRouter router) {
        instance.router = router;
    }
}
