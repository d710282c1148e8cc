package app.tuples;

import tuplebase.Tuple;

/**
 * IntHolder
 * Holds a single 'int' value.
 */
public class IntHolder implements Tuple {
    /**
     * Public and starting at 0; getValue and direct field access always see the same value.
     */
    public int value;

    /**
     * Default constructor
     */

    public IntHolder() {
    }

    /**
     * Gets the contained {@code int} the IntHolder holds
     *
     * @return the {@code int} (a.k.a the 'value') the node holds
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the {@code int} the IntHolder holds
     *
     * @param value the {@code int} (a.k.a the 'value') the node holds
     */


    public void setValue(int value) {
        this.value = value;
    }
}
