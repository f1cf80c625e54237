package events;

/**
 * A stream of events sent to one listener.
 */
public final class EventSink {

    /**
     * Receives the stream: plain events, tagged events (tag, action, payload) and its end.
     */
    public interface Handler {
        void onEvent(Object event);

        void onTaggedEvent(String tag, String action, Object payload);

        void onEnd();
    }

    private EventSink() {
    }
}
