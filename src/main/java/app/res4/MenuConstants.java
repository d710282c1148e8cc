/*
 * Two int constants set in a static block, so neither one is a compile-time constant.
 */
package app.res4;

public class MenuConstants {

	public final static int zeroValue;
	public final static int fiveValue;

	static {
		zeroValue = 0;
		fiveValue = 5;
	}

}
