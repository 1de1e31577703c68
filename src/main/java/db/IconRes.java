/* Resource ids: names the code uses for the app's resources. */
package db;

public class IconRes {
    public static final int loadError = com.jalteza.tuding.teacher.R.drawable.ic_load_error;
}
