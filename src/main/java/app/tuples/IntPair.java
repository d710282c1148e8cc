package app.tuples;

import tuplebase.Tuple;

/**
 * IntPair
 * A tuple of two items: the primitive type 'int'
 * IntPair implements {@link Tuple}
 */
public class IntPair implements Tuple {

    /**
     * The first value of the pair.
     */
    public int first;

    /**
     * The second value of the pair.
     */
    public int second;

    /**
     * Creates a new pair.
     */
    public IntPair() {
    }
    /**
     * Both values start at 0 because the constructor sets nothing. The fields are public, so they
     * can change without the setters.
     */
    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Sets the first value of the pair.
     *
     * @param first the first value
     */
    public void setFirst(int first) {
        this.first = first;
    }

    /**
     * Sets the second value of the pair.
     *
     * @param second the second value
     */
    public void setSecond(int second) {
        this.second = second;
    }
}
