/*
 * Builds OrderEditForm objects for Dagger from ten providers that cover account, market, config
 * and quote data, the open, remove and modify order use cases, and the commission and
 * default-value use cases. The static create, like the constructor, stores the providers once.
 * Each later get() pulls one value from every provider and passes them to newInstance, which calls
 * the OrderEditForm constructor. The factory keeps no instance between calls, so every get()
 * yields a new form. Whether the forms share dependency objects is decided only by what each
 * provider returns.
 */
package com.miralio.terminal.presentation.trade.order;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot;
import com.miralio.terminal.connection.usecases.order.ModifyOrder;
import com.miralio.terminal.connection.usecases.order.OpenOrder;
import com.miralio.terminal.connection.usecases.order.RemoveOrder;
import com.miralio.terminal.domain.usecases.GetDefaultTpSlUseCase;
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCase;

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
public final class OrderEditForm_Factory implements Factory<OrderEditForm> {
  // Each provider is kept for the factory's lifetime. The constructor stores it without a null
  // check, so a null provider fails with a NullPointerException only when get() first runs.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<OpenOrder> openOrderProvider;

  public final Provider<RemoveOrder> removeOrderProvider;

  public final Provider<ModifyOrder> modifyOrderProvider;

  public final Provider<GetCommissionPerLot> commissionPerLotUseCaseProvider;

  public final Provider<GetDefaultTpSlUseCase> defaultTpSlUseCaseProvider;

  public final Provider<GetDefaultVolumeUseCase> defaultVolumeUseCaseProvider;

  // This parameter order is the order that create passes and that get() reads the providers in.
  // When a dependency is added, it must take the same position in the constructor, create, get()
  // and newInstance.
  public OrderEditForm_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<QuotesProvider> quotesProvider, Provider<OpenOrder> openOrderProvider,
      Provider<RemoveOrder> removeOrderProvider, Provider<ModifyOrder> modifyOrderProvider,
      Provider<GetCommissionPerLot> commissionPerLotUseCaseProvider,
      Provider<GetDefaultTpSlUseCase> defaultTpSlUseCaseProvider,
      Provider<GetDefaultVolumeUseCase> defaultVolumeUseCaseProvider) {
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.quotesProvider = quotesProvider;
    this.openOrderProvider = openOrderProvider;
    this.removeOrderProvider = removeOrderProvider;
    this.modifyOrderProvider = modifyOrderProvider;
    this.commissionPerLotUseCaseProvider = commissionPerLotUseCaseProvider;
    this.defaultTpSlUseCaseProvider = defaultTpSlUseCaseProvider;
    this.defaultVolumeUseCaseProvider = defaultVolumeUseCaseProvider;
  }

  @Override
  public OrderEditForm get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the ones after it are never asked and no form is built. Calling get() twice asks
    // every provider twice.
    return newInstance(accountModelProvider.get(), marketProvider.get(), terminalConfigProvider.get(), quotesProvider.get(), openOrderProvider.get(), removeOrderProvider.get(), modifyOrderProvider.get(), commissionPerLotUseCaseProvider.get(), defaultTpSlUseCaseProvider.get(), defaultVolumeUseCaseProvider.get());
  }

  // This static entry point is equal to calling the constructor with the same ten providers.
  public static OrderEditForm_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<QuotesProvider> quotesProvider, Provider<OpenOrder> openOrderProvider,
      Provider<RemoveOrder> removeOrderProvider, Provider<ModifyOrder> modifyOrderProvider,
      Provider<GetCommissionPerLot> commissionPerLotUseCaseProvider,
      Provider<GetDefaultTpSlUseCase> defaultTpSlUseCaseProvider,
      Provider<GetDefaultVolumeUseCase> defaultVolumeUseCaseProvider) {
    return new OrderEditForm_Factory(accountModelProvider, marketProvider, terminalConfigProvider, quotesProvider, openOrderProvider, removeOrderProvider, modifyOrderProvider, commissionPerLotUseCaseProvider, defaultTpSlUseCaseProvider, defaultVolumeUseCaseProvider);
  }

  // This is a plain constructor call with no provider lookup, usable when all ten dependencies are
  // already at hand. Its argument order must follow the OrderEditForm constructor's parameter
  // list.
  public static OrderEditForm newInstance(AccountModel accountModel, Market market,
      TerminalConfig terminalConfig, QuotesProvider quotesProvider, OpenOrder openOrder,
      RemoveOrder removeOrder, ModifyOrder modifyOrder, GetCommissionPerLot commissionPerLotUseCase,
      GetDefaultTpSlUseCase defaultTpSlUseCase, GetDefaultVolumeUseCase defaultVolumeUseCase) {
    return new OrderEditForm(accountModel, market, terminalConfig, quotesProvider, openOrder, removeOrder, modifyOrder, commissionPerLotUseCase, defaultTpSlUseCase, defaultVolumeUseCase);
  }
}
