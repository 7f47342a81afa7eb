package app.analytics10;

/**
 * Интерфейс для получения событий.
 */
public interface TradingEventListener {
    /**
     * Receives each event; the event may be a subclass of BaseEvent.
     */
    void onEvent(BaseEvent event);
}
