package app.res2;

/** Common 'int' values. */
public class IndexValues {

  /**
   * Same numbers as IntConstants and OffsetValues; each name spells its value.
   */
  public static final int indexZero = 0;
  public static final int indexFive = 5;
  public static final int indexFourteen = 14;
}
