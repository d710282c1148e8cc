package app.resources4;

public class OffsetValues {

  /**
   * Mirrors IndexValues number for number; each name spells its value.
   */
  public static final int offsetZero = 0;
  public static final int offsetFive = 5;
  public static final int offsetFourteen = 14;
}
