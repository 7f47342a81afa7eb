package app.exd.summary2;

// Marker interface
public interface AccountsListState {
}
