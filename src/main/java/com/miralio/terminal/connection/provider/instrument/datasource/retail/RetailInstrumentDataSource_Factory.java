/*
 * Builds RetailInstrumentDataSource objects for Dagger from an AccountModel, a RetailInstrumentApi
 * and a GetPreMarketSchedule. create stores the three providers. get() reads each one once per
 * call and passes the values to newInstance, which calls the constructor, so nothing is reused
 * between calls. The same schedule dependency also feeds MissInstrumentDataSource, which takes no
 * account model.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.RetailInstrumentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailInstrumentDataSource_Factory implements Factory<RetailInstrumentDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<RetailInstrumentApi> retailInstrumentApiProvider;

  public final Provider<GetPreMarketSchedule> preMarketScheduleProvider;

  public RetailInstrumentDataSource_Factory(Provider<AccountModel> accountModelProvider,
      Provider<RetailInstrumentApi> retailInstrumentApiProvider,
      Provider<GetPreMarketSchedule> preMarketScheduleProvider) {
    this.accountModelProvider = accountModelProvider;
    this.retailInstrumentApiProvider = retailInstrumentApiProvider;
    this.preMarketScheduleProvider = preMarketScheduleProvider;
  }

  // The providers are read left to right: account, then API, then schedule. If one throws, the
  // ones after it are not read and no data source is built.
  @Override
  public RetailInstrumentDataSource get() {
    return newInstance(accountModelProvider.get(), retailInstrumentApiProvider.get(), preMarketScheduleProvider.get());
  }

  public static RetailInstrumentDataSource_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<RetailInstrumentApi> retailInstrumentApiProvider,
      Provider<GetPreMarketSchedule> preMarketScheduleProvider) {
    return new RetailInstrumentDataSource_Factory(accountModelProvider, retailInstrumentApiProvider, preMarketScheduleProvider);
  }

  // Parameter order must stay in step with the constructor and with the argument order in get().
  // Swapping the API and the schedule fails to compile only because their types differ.
  public static RetailInstrumentDataSource newInstance(AccountModel accountModel,
      RetailInstrumentApi retailInstrumentApi, GetPreMarketSchedule getPreMarketSchedule) {
    return new RetailInstrumentDataSource(accountModel, retailInstrumentApi, getPreMarketSchedule);
  }
}
