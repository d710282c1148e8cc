package app.tuples;

import tuplebase.Tuple;

/**
 * IntPairWithExtras
 * A tuple of two items: the primitive type 'int'
 * Increases range by exposing two more primitive values
 */
public class IntPairWithExtras extends IntPair implements Tuple {
    /**
     * The third value of the pair.
     */
    public int third;

    /**
     * The fourth value of the pair.
     */
    public int fourth;


    /**
     * Inherits first and second from IntPair and adds third and fourth, which start at 0.
     */
    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    /**
     * Sets the third value of the pair.,
     *
     * @param third the third value
     */
    public void setThird(int third) {
        // No checks are made, so any int is stored as given.
        this.third = third;
    }

    /**
     * Sets the fourth value of the pair.
     *
     * @param fourth the fourth value
     */
    public void setFourth(int fourth) {
        this.fourth = fourth;
    }
}
