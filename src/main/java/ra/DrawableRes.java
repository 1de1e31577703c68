/* Resource ids: names the code uses for the app's resources. */
package ra;

public class DrawableRes {
    public static final int tripStatusOneBg = com.jalteza.tuding.teacher.R.drawable.trip_status_one_bg;
    public static final int tripStatusZeroBg = com.jalteza.tuding.teacher.R.drawable.trip_status_zero_bg;
}
