/*
 * Builds one of three account-scoped services on each get call, following the javax.inject
 * Provider pattern. kind picks the product: 0 a QuotesStreamController, 1 a ChartEffectHandler,
 * anything else a WebSocketConnector. Every branch resolves the AccountModel from the module's
 * dependency and pulls three collaborators from the stored providers. Each call therefore yields a
 * new instance built from fresh provider lookups.
 */
package app.factory4;

import account4.AccountModel;

import app.instrument.StateHolder;

import app.handlers.WebSocketClient;

import app.coroutine7.ChartEffectHandler;

import app.session4.SessionManager2;

import app.dispatchers.DispatcherScopes;

import app.flow13.CoroutineDispatchers;

import api.steps.DomainResolver;

import app.chart.metrics.ChartLoadingMeasurer;

import network.PingInternetChecker;

import app.terminal.settings.TerminalSettings;

import common.Account2;

import app.websocket.WebSocketConnector;

public final class ServiceProvider implements inject.Provider2{ 
	public final int kind;
	public final app.di.DependencyProvider module;
	public final javax.inject.Provider firstProvider; 
	public final javax.inject.Provider secondProvider; 
	public final javax.inject.Provider thirdProvider; 

	/**
	 * Always sets kind to 2, so instances made here build a WebSocketConnector; the three
	 * providers must then supply PingInternetChecker, DomainResolver and SessionManager2 in slot
	 * order.
	 */
	public ServiceProvider(javax.inject.Provider factory, app.di.DependencyProvider module, javax.inject.Provider secondProvider, inject.Registry thirdProvider){
		this.kind = 2;
		this.firstProvider = factory;
		this.module = module;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		}

	/**
	 * kind is stored as given; what each provider slot must supply depends on it, as the casts in
	 * get show.
	 */
	public ServiceProvider(app.di.DependencyProvider module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int kind){
		this.kind = kind;
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		}

	@Override
	public Object get(){
		int kind = this.kind;
		// module.dependency must be an Account2 in every branch, otherwise the cast throws.
		app.di.DependencyProvider module = this.module;
		switch(kind)
		{
			case 0:
			AccountModel a = app.di.DependencyProvider.getAccount((Account2)module.dependency);
			WebSocketClient ws = (WebSocketClient)this.firstProvider.get();
			StateHolder instrument = (StateHolder)this.secondProvider.get();
			DispatcherScopes scopes = (DispatcherScopes)this.thirdProvider.get();
			QuotesStreamController res = new QuotesStreamController(a, ws, instrument, scopes);
			return res;
			case 1:
			AccountModel account = app.di.DependencyProvider.getAccount((Account2)module.dependency);
			TerminalSettings settings = (TerminalSettings)this.firstProvider.get();
			CoroutineDispatchers dispatchers = (CoroutineDispatchers)this.secondProvider.get();
			ChartLoadingMeasurer measurer = (ChartLoadingMeasurer)this.thirdProvider.get();
			ChartEffectHandler handler = new ChartEffectHandler(account, settings, dispatchers, measurer);
			return handler;
			default:
			// Here firstProvider is read before the account is resolved, unlike the other
			// branches; a provider of the wrong type fails with ClassCastException at its cast.
			PingInternetChecker checker = (PingInternetChecker)this.firstProvider.get();
			AccountModel accountModel = app.di.DependencyProvider.getAccount((Account2)module.dependency);
			DomainResolver domainResolver = (DomainResolver)this.secondProvider.get();
			SessionManager2 sessionManager = (SessionManager2)this.thirdProvider.get();
			WebSocketConnector connector = new WebSocketConnector(checker, accountModel, domainResolver, sessionManager);
			return connector;
		}
	}
}
