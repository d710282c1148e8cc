package tuplebase;

/** Marks a class that holds a fixed group of values. */
public interface Tuple {
}
