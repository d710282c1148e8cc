/*
 * Reads one entry table from the shared buffer and returns 0 or false for any field the vtable
 * marks absent. Each getter looks up its slot with getOffset and reads a short, int or byte
 * relative to the table's offset. Slot 16 holds a vector of ints, and getIndirectInt returns that
 * vector's length.
 */
package binary.table;

import java.nio.ByteBuffer;

public final class EntryTable extends BinaryTable {
    /**
     * Returns this, so a single instance can be pointed at many entries without new allocations.
     */
    public EntryTable init(int offset, ByteBuffer _bb) {
        reset(offset, _bb);
        return this;
    }

    public void reset(int offset, ByteBuffer buffer) {
        this.offset = offset;
        this.buffer = buffer;
    }

    public int getVectorInt(int index) {
        int vectorOffset = getOffset(16);
        // Elements are 4 bytes wide, so index 3 reads 12 bytes after the vector's first element.
        return vectorOffset != 0 ? buffer.getInt(getVectorStart(vectorOffset) + index * 4) : 0;
    }

    public int getIndirectInt() {
        int vectorOffset = getOffset(16);
        return vectorOffset != 0 ? getIndirect(vectorOffset) : 0;
    }

    public boolean getFlag() {
        int o = getOffset(6);
        // Reads a single byte; any nonzero value counts as true.
        return o != 0 && buffer.get(this.offset + o) != 0;
    }

    public short getShortValue() {
        int o = getOffset(14);
        return o != 0 ? buffer.getShort(o + this.offset) : 0;
    }

    public int getIntValue() {
        int o = getOffset(4);
        return o != 0 ? buffer.getInt(o + this.offset) : 0;
    }

    public short getShortValueAt8() {
        int o = getOffset(8);
        return o != 0 ? buffer.getShort(o + this.offset) : 0;
    }

    public short getShortValueAt12() {
        int o = getOffset(12);
        return o != 0 ? buffer.getShort(o + this.offset) : 0;
    }

}
