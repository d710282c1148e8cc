package app.tuples;

import tuplebase.Tuple;

/**
 * SwappedIntPair
 * A tuple of two items: the primitive type 'int'
 * SwappedIntPair implements {@link Tuple}
 *
 * Order of primitive values is swapped
 */
public class SwappedIntPair implements Tuple {

    /**
     * Only the declaration order is swapped; getFirst still returns first and getSecond returns
     * second.
     */
    public int second;
    public int first;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return this.first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
