/*
 * Fills the injectable fields of a ModalOrderFragment. injectMembers first sets the child fragment
 * injector through DaggerViewBindingFragment's members injector, then the fragment's own
 * view-model factory, terminal config, messages overlay, account model, instrument formatter and
 * router, each read from its provider when injectMembers runs. The constructor and create() only
 * store providers, so nothing is resolved earlier. The static inject methods each assign a single
 * field directly and can be used alone by code that already holds the value.
 */
package com.miralio.features.terminal.impl.presentation.order.modal.views;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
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
public final class ModalOrderFragment_MembersInjector implements MembersInjector<ModalOrderFragment> {
    /**
     * Feeds the child fragment injector field that belongs to the DaggerViewBindingFragment base
     * class, so it is written through that class's injector instead of a method here.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

    public final Provider<ViewModelFactory> factoryProvider;

    public final Provider<TerminalConfig> configProvider;

    public final Provider<MessagesOverlay> messagesOverlayProvider;

    /**
     * The account model is requested on every injectMembers call, so a fragment holds whatever the
     * provider returns when it is injected, not a value fixed when this injector was built.
     */
    public final Provider<AccountModel> accountModelProvider;

    public final Provider<InstrumentFormatter> formatterProvider;

    public final Provider<TerminalRouter> routerProvider;

    /**
     * Takes seven providers, one per injected member including the inherited child injector, and
     * resolves none of them here.
     */
    public ModalOrderFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
            Provider<ViewModelFactory> factoryProvider, Provider<TerminalConfig> configProvider,
            Provider<MessagesOverlay> messagesOverlayProvider,
            Provider<AccountModel> accountModelProvider,
            Provider<InstrumentFormatter> formatterProvider,
            Provider<TerminalRouter> routerProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.configProvider = configProvider;
        this.messagesOverlayProvider = messagesOverlayProvider;
        this.accountModelProvider = accountModelProvider;
        this.formatterProvider = formatterProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ModalOrderFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
            Provider<ViewModelFactory> factoryProvider, Provider<TerminalConfig> configProvider,
            Provider<MessagesOverlay> messagesOverlayProvider,
            Provider<AccountModel> accountModelProvider,
            Provider<InstrumentFormatter> formatterProvider,
            Provider<TerminalRouter> routerProvider) {
        return new ModalOrderFragment_MembersInjector(childInjectorProvider, factoryProvider, configProvider, messagesOverlayProvider, accountModelProvider, formatterProvider, routerProvider);
    }

    @Override
    public void injectMembers(ModalOrderFragment instance) {
        // The inherited member goes first so superclass fields are filled before subclass ones.
        // Calling injectMembers again on the same fragment fetches all seven values anew and
        // overwrites every field.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectConfig(instance, configProvider.get());
        injectMessagesOverlay(instance, messagesOverlayProvider.get());
        injectAccountModel(instance, accountModelProvider.get());
        injectFormatter(instance, formatterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * The annotation names the exact field written; because the assignment is direct,
     * ModalOrderFragment.factory must stay visible from this package, and renaming it means
     * updating this method.
     */
    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.factory")
    public static void injectFactory(ModalOrderFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Stores the TerminalConfig exactly as configProvider returned it, like the other inject
     * methods.
     */
    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.config")
    public static void injectConfig(ModalOrderFragment instance, TerminalConfig config) {
        instance.config = config;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.messagesOverlay")
    public static void injectMessagesOverlay(ModalOrderFragment instance,
                                             MessagesOverlay messagesOverlay) {
        instance.messagesOverlay = messagesOverlay;
    }

    /**
     * Writes ModalOrderFragment.accountModel directly, so that field must stay visible from this
     * package just like the others.
     */
    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.accountModel")
    public static void injectAccountModel(ModalOrderFragment instance,
                                          AccountModel accountModel) {
        instance.accountModel = accountModel;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.formatter")
    public static void injectFormatter(ModalOrderFragment instance, InstrumentFormatter formatter) {
        instance.formatter = formatter;
    }

    @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment.router")
    public static void injectRouter(ModalOrderFragment instance, TerminalRouter router) {
        instance.router = router;
    }
}
