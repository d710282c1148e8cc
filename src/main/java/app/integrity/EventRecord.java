/*
 * Abstract event value holding a type code and a timestamp; create returns it as an
 * EventRecordImpl.
 */
package app.integrity;

public abstract class EventRecord {
    public static EventRecord create(int eventType, long eventTimestamp) {
        return new EventRecordImpl(eventType, eventTimestamp);
    }
    public abstract int getEventType();
    public abstract long getEventTimestamp();
}
