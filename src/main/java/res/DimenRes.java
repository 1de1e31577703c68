/* Resource ids: names the code uses for the app's resources. */
package res;

public class DimenRes {
    public static final int avatarSize = com.jalteza.tuding.teacher.R.dimen.avatarSize;
    public static final int dialogWidth = com.jalteza.tuding.teacher.R.dimen.dialog_width;
    public static final int mapPadding = com.jalteza.tuding.teacher.R.dimen.mapPadding;
    public static final int searchListHeight = com.jalteza.tuding.teacher.R.dimen.searchListHeight;
}
