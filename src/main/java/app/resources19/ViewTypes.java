package app.resources19;

public class ViewTypes {

    /**
     * View type ids; each constant must stay distinct from the others.
     */
    public static final int DEFAULT_VIEW_TYPE = 0x0;
    public static final int LIST_VIEW_TYPE = 0x5;
    public static final int FOOTER_VIEW_TYPE = 0xe;
}
