/*
 * Screen state contract with loading and error flags and ScreenContent details that may be null.
 */
package app.campaigns.model;

public interface ScreenStateContract {
    boolean isLoading();
    ScreenContent getDetails();
    boolean isError();
}
