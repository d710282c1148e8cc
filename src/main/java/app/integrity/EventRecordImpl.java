/*
 * Concrete EventRecord with final fields. Its equality compares type and timestamp against any
 * EventRecord, not only this class.
 */
package app.integrity;

public final class EventRecordImpl extends EventRecord {

    public final int eventType;

    public final long eventTimestamp;

    public EventRecordImpl(int i, long j) {
        this.eventType = i;
        this.eventTimestamp = j;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching on the abstract type means records from different implementations compare equal
        // when both fields match.
        if (obj instanceof EventRecord) {
            EventRecord recordVar = (EventRecord) obj;
            if (this.eventType == recordVar.getEventType()) {
                long j = this.eventTimestamp;
                long eventTimestamp2 = recordVar.getEventTimestamp();
                if (j == eventTimestamp2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // Mixes the type with 1000003, then XORs in the timestamp folded to 32 bits as (j ^ (j >>>
        // 32)). Equal type and timestamp therefore always give the same hash, which keeps it
        // consistent with equals.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
