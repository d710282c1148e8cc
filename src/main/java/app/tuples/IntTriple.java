package app.tuples;

import tuplebase.Tuple;

/**
 * IntTriple
 * A tuple of three items: the primitive type 'int'
 * IntTriple implements {@link Tuple}
 */
public class IntTriple implements Tuple {
    /**
     * The second value of the triple
     */
    public int second;

    /**
     * The third value of the triple
     */
    public int third;

    /**
     * The first value of the triple
     */
    public int first;

    /**
     * Creates a new triple
     */
    public IntTriple() {
    }

    /**
     * Fields are declared second, third, first, but each accessor maps only to its same-named
     * field, so declaration order changes nothing.
     */
    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    /**
     * All three values start at 0 until they are set.
     */
    public int getFirst() {
        return first;
    }

    /**
     * Sets the second value
     *
     * @param second the second item of the triple
     */
    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Sets the third value
     *
     * @param third the third item of the triple
     */
    public void setThird(int third) {
        this.third = third;
    }

    /**
     * Sets the first value
     *
     * @param first the first item of the triple
     */
    public void setFirst(int first) {
        this.first = first;
    }
}
