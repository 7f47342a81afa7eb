/*
 * One-method contract: each screen state reports isReady.
 */
package app.campaigns.model;

public interface ScreenState {
	boolean isReady();
}
