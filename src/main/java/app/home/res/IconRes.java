/* Resource ids: names the code uses for the app's resources. */
package app.home.res;

public class IconRes {
    public static final int backIcon = com.jalteza.tuding.teacher.R.mipmap.ic_back;
}
