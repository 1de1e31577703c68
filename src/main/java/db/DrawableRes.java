/* Resource ids: names the code uses for the app's resources. */
package db;

/**
 * Each field copies the id named on its right; ic_back is the only one taken from R.mipmap rather
 * than R.drawable, so its image sits in a mipmap folder.
 */
public class DrawableRes {
    public static final int ic_back = com.jalteza.tuding.teacher.R.mipmap.ic_back;
    public static final int mine_fence_picker = com.jalteza.tuding.teacher.R.drawable.mine_fence_picker;
    public static final int mine_loc_center = com.jalteza.tuding.teacher.R.drawable.mine_loc_center;
    public static final int public_icon_del = com.jalteza.tuding.teacher.R.drawable.public_icon_del;
    public static final int searchTips = com.jalteza.tuding.teacher.R.drawable.search_tips;
}
