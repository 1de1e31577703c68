/*
 * Groups four int constants named as view identifiers in an abstract holder class.
 */
package resource;

public abstract class ViewIds {

    public static final int viewButton = 2131297086;

    public static final int viewContent = 2131297087;

    public static final int viewFooter = 2131297088;

    public static final int viewTitle = 2131297084;
}
