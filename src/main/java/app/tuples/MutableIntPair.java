/*
 * Mutable holder of two int values, both public and also reachable through getters and setters;
 * both start at zero.
 */
package app.tuples;

import tuplebase.Tuple;

public class MutableIntPair implements Tuple {

    public int first;
    public int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

}
