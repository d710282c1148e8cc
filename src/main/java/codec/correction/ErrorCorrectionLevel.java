/*
 * Enum of four error correction levels, each with a two-bit code; forBits maps a code back to its
 * level.
 */
package codec.correction;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    /**
     * Indexed by code as 0 M, 1 L, 2 H, 3 Q. For example, forBits(2) gives H, and codes outside 0
     * to 3 throw IllegalArgumentException.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = new ErrorCorrectionLevel[]{M, L, H, Q};
    private final int bits;

    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits >= 0 && bits < FOR_BITS.length) {
            return FOR_BITS[bits];
        } else {
            throw new IllegalArgumentException();
        }
    }

    private ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return this.bits;
    }
}
