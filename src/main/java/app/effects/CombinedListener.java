/*
 * Single type that acts as both an effect and a reducer.
 */
package app.effects;

import app.chart.state.Reducer;
import store.Effect;

public interface CombinedListener extends Effect, Reducer {}
