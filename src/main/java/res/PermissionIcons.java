/* Resource ids: names the code uses for the app's resources. */
package res;

public class PermissionIcons {
    public static final int ic_permission_album = com.jalteza.tuding.teacher.R.mipmap.permission_icon_album;
    public static final int ic_permission_camera = com.jalteza.tuding.teacher.R.mipmap.permission_icon_camera;
    public static final int ic_permission_storage = com.jalteza.tuding.teacher.R.mipmap.permission_icon_storage;
}
