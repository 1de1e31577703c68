/* Resource ids: names the code uses for the app's resources. */
package app.myapps.res;

public class Icons {
    public static final int defaultIcon = com.jalteza.tuding.teacher.R.drawable.ic_image_default;
}
