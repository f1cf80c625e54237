/*
 * Buffers incoming events and replays them, in arrival order, to a downstream handler once one is
 * set through setSink. Each handler call appends an item and then flushes; while no sink is set,
 * items pile up, and a later setSink delivers the backlog. Tagged events are wrapped in EventItem
 * and the end signal in EndMarker so flush can route each to the matching sink method.
 */
package resources;

import java.util.ArrayList;

import events.EventSink;

public final class ArrayListEventQueue implements EventSink.Handler
{
    public static class EventItem
    {
        public String tag;
        public String action;
        public Object payload;

        public EventItem(String tag1, String action1, Object payload1)
        {
            tag = tag1;
            action = action1;
            payload = payload1;
        }
    }

    public static class EndMarker
    {
        private EndMarker()
        {
        }
    }

    private EventSink.Handler sink;
    private ArrayList<Object> events = new ArrayList<Object>();
    private boolean ended = false;
    
    private void add(Object item)
    {
        if (ended) return;
        events.add(item);
    }

    private void flush()
    {
        if (sink == null) return;
        for (Object event : events)
        {
            if (event instanceof EndMarker)
            {
                sink.onEnd();
            }
            else if (event instanceof EventItem)
            {
                EventItem item = (EventItem)event;
                sink.onTaggedEvent(item.tag, item.action, item.payload);
            }
            else
            {
                sink.onEvent(event);
            }
        }
        events.clear();
    }

    @Override
    public void onEvent(Object event)
    {
        add(event);
        flush();
    }

    @Override
    public void onTaggedEvent(String tag, String action, Object payload)
    {
        add(new EventItem(tag, action, payload));
        flush();
    }

    @Override
    public void onEnd()
    {
        add(new EndMarker());
        flush();
        // Set only after the marker is queued and flushed, so the marker itself survives while
        // every later event, or a second onEnd, is dropped by add.
        ended = true;
    }

    public void setSink(EventSink.Handler sink1)
    {
        sink = sink1;
        flush();
    }
}
