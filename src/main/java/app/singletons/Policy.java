package app.singletons;

public interface Policy {
}
