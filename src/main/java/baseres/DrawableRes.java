/* Resource ids: names the code uses for the app's resources. */
package baseres;

public class DrawableRes {
    public static final int ic_back = com.jalteza.tuding.teacher.R.mipmap.ic_back;
    public static final int loading = com.jalteza.tuding.teacher.R.drawable.loading;
}
