/*
 * Base class for reading tables from a binary buffer, where each table begins with a signed offset
 * back to a vtable of 16-bit field offsets. Subclasses set offset and buffer, ask getOffset where
 * a field lies, and read it relative to offset. References are followed with indirect,
 * getVectorStart and getIndirect. The thread-local UTF-8 decoder gives each thread its own
 * instance, since a CharsetDecoder keeps state between calls.
 */
package binary.table;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class BinaryTable {
    public static final ThreadLocal<CharsetDecoder> utf8Decoder =
            new ThreadLocal<CharsetDecoder>() {
                @Override
                public CharsetDecoder initialValue() {
                    return Charset.forName("UTF-8").newDecoder();
                }
            };

    public static final ThreadLocal<Charset> utf8Charset =
            new ThreadLocal<Charset>() {
                @Override
                public Charset initialValue() {
                    return Charset.forName("UTF-8");
                }
            };

    /**
     * Has no initial value, so get() returns null on a thread until set is called there.
     */
    public static final ThreadLocal<CharBuffer> charBuffer = new ThreadLocal<CharBuffer>();

    public int offset;

    public ByteBuffer buffer;

    public int indirect(int offset) {
        // Resolves a stored relative reference: the int found at offset is added to offset itself.
        return offset + buffer.getInt(offset);
    }

    // Looks the field up in the vtable; 0 means the field is absent.
    public int getOffset(int fieldIndex) {
        int vt = offset - buffer.getInt(offset);
        // The vtable's first short is its own size in bytes, and a field index at or past that
        // size counts as absent. Example: with a vtable size of 8, fieldIndex 6 reads the short at
        // vt + 6.
        return fieldIndex < buffer.getShort(vt) ? buffer.getShort(vt + fieldIndex) : 0;
    }

    // Skips the length prefix of the referenced vector.
    public int getVectorStart(int fieldOffset) {
        int vectorOffset = fieldOffset + offset;
        vectorOffset += buffer.getInt(vectorOffset) + 4;
        return vectorOffset;
    }


    public int getIndirect(int fieldOffset) {
        int indirectOffset = fieldOffset + offset;
        indirectOffset += buffer.getInt(indirectOffset);
        // Reads the int at the referenced location; for a vector, this is its length prefix.
        return buffer.getInt(indirectOffset);
    }

}
