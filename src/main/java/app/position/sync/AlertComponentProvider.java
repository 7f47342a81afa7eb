/*
 * Builds one of two position components each time get is called: index 0 yields a
 * PositionHistorySyncer, and any other index yields a PositionSender. Both take their account from
 * the module's dependency through DependencyProvider.getAccount and fill the rest from the four
 * providers in order.
 */
package app.position.sync;

import account.repository.RepositoryOperations;

import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import app.database.AppServices;

import app.di.DependencyProvider;

import app.flow28.TradingContext;

import app.orders3.RemoteApi;

import app.positions.PositionSender;

import app.switchmap.OrderCloseReasonMapper;

import app.symbol.PaymentService;

import account.query.OrderHistoryDao;

import factories.InstanceFactory;

import common.Account2;

import javax.inject.Provider;

public final class AlertComponentProvider implements InstanceFactory {
    /**
     * Fixed at construction; only 0 picks the syncer, and every other value, negatives included,
     * falls through to the sender.
     */
    public final int index;

    public final DependencyProvider module;

    /**
     * The four suppliers must yield different types per branch. For index 0 they are an
     * OrderHistoryDao, RemoteApi, ServerTimeProvider and BenefitBinder; otherwise a RemoteApi,
     * PaymentService, RepositoryOperations and TradingContext. A mismatch throws
     * ClassCastException inside get.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public AlertComponentProvider(DependencyProvider module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int index) {
        this.index = index;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // The index selects which component this factory builds
        switch (this.index) {
            case 0:
                // Each call asks every supplier again and builds a new syncer. The module's
                // dependency must be an Account2 or the cast throws.
                return new PositionHistorySyncer(DependencyProvider.getAccount((Account2) this.module.dependency), (OrderHistoryDao) this.firstProvider.get(), (RemoteApi) this.secondProvider.get(), (ServerTimeProvider) this.thirdProvider.get(), (BenefitBinder) this.fourthProvider.get(), new OrderCloseReasonMapper());
            default:
                // Like the syncer branch, this one creates a new AppServices on every call rather
                // than sharing one.
                return new PositionSender(DependencyProvider.getAccount((Account2) this.module.dependency), (RemoteApi) this.firstProvider.get(), (PaymentService) this.secondProvider.get(), (RepositoryOperations) this.thirdProvider.get(), new AppServices(), (TradingContext) this.fourthProvider.get());
        }
    }
}
