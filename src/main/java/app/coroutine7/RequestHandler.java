/*
 * Declares the Reducer call that takes a ChartRequest with a Failure, Store and SuspendBody and
 * returns an Object.
 */
package app.coroutine7;

import concurrent.Failure;

import account.repository2.SuspendBody;

import reducers.Reducer;

import app.chart.messages.ChartRequest;

import store.Store;

public interface RequestHandler extends Reducer {
    Object handle(ChartRequest chartRequest, Failure failure, Store store, SuspendBody suspendBody);
}
