/*
 * Holds one int constant named as a dialog layout identifier.
 */
package resource;

public abstract class LayoutIds {

    public static final int layoutDialog = 2131493224;
}
