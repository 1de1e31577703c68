/* Resource ids: names the code uses for the app's resources. */
package ha;

public class DrawableRes {
    public static final int ALBUM = com.jalteza.tuding.teacher.R.mipmap.permission_icon_album;
    public static final int CAMERA = com.jalteza.tuding.teacher.R.mipmap.permission_icon_camera;
    public static final int STORAGE = com.jalteza.tuding.teacher.R.mipmap.permission_icon_storage;
}
