package app.res;

/** Common 'int' values. */
public class IntConstants {

  /**
   * Each name spells its value; keep name and value in step when editing.
   */
  public static final int valueZero = 0;
  public static final int valueFour = 4;
  public static final int valueFive = 5;
  public static final int valueFourteen = 14;
}
