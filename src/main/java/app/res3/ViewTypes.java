package app.res3;

/**
 * View type ids must stay distinct. The values don't need to be contiguous.
 */
public class ViewTypes {
    public static final int typeHeader = 0;
    public static final int typeItem = 5;
    public static final int typeFooter = 6;
}
