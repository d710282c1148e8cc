package app.tuples;

import tuplebase.Tuple;

/**
 * IntQuad
 * A tuple of six items: the primitive type 'int'
 * IntQuad extends IntPair
 */
public class IntQuad extends IntPair implements Tuple {

    /**
     * The third value of the quad.
     */
    public int third;

    /**
     * The fourth value of the quad.
     */
    public int fourth;


    /**
     * The fifth value of the quad.
     */
    public int fifth;

    /**
     * The sixth value of the quad.
     */
    public int sixth;

    /**
     * Creates a new quad.
     */
    public IntQuad() {
    }

    /**
     * first and second come from IntPair, and this class adds third through sixth. All of them
     * start at 0.
     */
    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    public int getFifth() {
        return fifth;
    }

    public int getSixth() {
        return sixth;
    }

    /**
     * Sets the third value of the quad.
     *
     * @param third the third value
     */
    public void setThird(int third) {
        // Setters do no checks, so any int is stored as given.
        this.third = third;
    }

    /**
     * Sets the fourth value of the quad.
     *
     * @param fourth the fourth value
     */
    public void setFourth(int fourth) {
        this.fourth = fourth;
    }


    /**
     * Sets the fifth value of the quad.
     *
     * @param fifth the fifth value
     */
    public void setFifth(int fifth) {
        this.fifth = fifth;
    }

    /**
     * Sets the sixth value of the quad.
     *
     * @param sixth the sixth value
     */
    public void setSixth(int sixth) {
        this.sixth = sixth;
    }
}
