/* Resource ids: names the code uses for the app's resources. */
package res;

public class Drawables {
    public static final int BACK = com.jalteza.tuding.teacher.R.drawable.back;
    public static final int ic_load_error = com.jalteza.tuding.teacher.R.drawable.ic_load_error;
}
