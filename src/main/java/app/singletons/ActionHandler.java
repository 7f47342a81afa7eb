package app.singletons;

public interface ActionHandler {
}
