/* Resource ids: names the code uses for the app's resources. */
package app.myapps.res;

public class ArrayRes {
    public static final int icons = com.jalteza.tuding.teacher.R.array.my_app_icons;
    public static final int names = com.jalteza.tuding.teacher.R.array.my_app_names;
}
