/*
 * Joins Navigable and Routable and adds a required theme accessor.
 */
package app.route.api;

import types.Navigable;

import types.Theme;

import routing.Routable;

public interface ThemedRouteApi extends Navigable, Routable {
   Theme theme();
}
