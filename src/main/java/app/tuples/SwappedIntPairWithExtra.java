package app.tuples;

import tuplebase.Tuple;

/**
 * SwappedIntPairWithExtra
 * A {@link SwappedIntPair} with one extra 'int' value.
 */
public class SwappedIntPairWithExtra extends SwappedIntPair implements Tuple {

    /**
     * Adds one value on top of the inherited pair, and it starts at 0.
     */
    public int extra;

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
