/*
 * Combines the declaration contract with everything a route host exposes.
 */
package app.descriptors2;

import app.declarations.Declaration;

public interface ScopedHost extends Declaration, RouteHost {}
