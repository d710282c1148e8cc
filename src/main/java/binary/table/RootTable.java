/*
 * Entry point for reading the buffer. initRoot switches the buffer to little-endian order and
 * locates the root table, whose slot-6 vector holds references to entry tables. getCount gives
 * that vector's length, and getEntry points a caller-supplied EntryTable at one of its elements.
 */
package binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends BinaryTable {
    public static RootTable getRootTable(ByteBuffer buffer) {
        return initRoot(buffer, new RootTable());
    }

    // The root table's offset is stored as a little-endian int at the buffer's position.
    public static RootTable initRoot(ByteBuffer buffer, RootTable obj) {
        // Changes the byte order of the caller's own buffer, which all later reads through either
        // table rely on.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Example: if the int at position 0 is 12, the root table starts at offset 12.
        return obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public RootTable init(int offset, ByteBuffer _bb) {
        reset(offset, _bb);
        return this;
    }

    public void reset(int offset, ByteBuffer buffer) {
        this.offset = offset;
        this.buffer = buffer;
    }

    public EntryTable getEntry(EntryTable entryTable, int index) {
        int vectorOffset = getOffset(6);
        // Each element is a relative reference, so indirect resolves it to the entry's table
        // position. Returns null when the vector is absent.
        return vectorOffset != 0 ? entryTable.init(indirect(getVectorStart(vectorOffset) + index * 4), buffer) : null;
    }

    public int getCount() {
        int o = getOffset(6);
        return o != 0 ? getIndirect(o) : 0;
    }

    public int getIdValue() {
        int o = getOffset(4);
        return o != 0 ? buffer.getInt(o + this.offset) : 0;
    }
}
