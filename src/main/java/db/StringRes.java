/* Resource ids: names the code uses for the app's resources. */
package db;

/**
 * Each field copies the R.string id named on its right; loadFailed is the only one renamed,
 * pointing at load_failed.
 */
public class StringRes {
    /**
     * Fields hold int resource ids, not text; the words come from getString or setText(int) given
     * the id.
     */
    public static final int address_parse_failed = com.jalteza.tuding.teacher.R.string.address_parse_failed;
    public static final int choose_address_tip = com.jalteza.tuding.teacher.R.string.choose_address_tip;
    public static final int choose_address_title = com.jalteza.tuding.teacher.R.string.choose_address_title;
    public static final int chooseEndTime = com.jalteza.tuding.teacher.R.string.chooseEndTime;
    public static final int chooseStartTime = com.jalteza.tuding.teacher.R.string.chooseStartTime;
    public static final int city_empty = com.jalteza.tuding.teacher.R.string.city_empty;
    public static final int customPeriod = com.jalteza.tuding.teacher.R.string.customPeriod;
    /**
     * endTimeRequired and startTimeRequired are separate strings, as are chooseEndTime and
     * chooseStartTime above, so swapping one pair's ids shows the other message.
     */
    public static final int endTimeRequired = com.jalteza.tuding.teacher.R.string.endTimeRequired;
    public static final int invalidTimeRange = com.jalteza.tuding.teacher.R.string.invalidTimeRange;
    public static final int loadFailed = com.jalteza.tuding.teacher.R.string.load_failed;
    public static final int location_invalid = com.jalteza.tuding.teacher.R.string.location_invalid;
    public static final int map_track_date = com.jalteza.tuding.teacher.R.string.map_track_date;
    public static final int map_track_title = com.jalteza.tuding.teacher.R.string.map_track_title;
    public static final int missing_location_title = com.jalteza.tuding.teacher.R.string.missing_location_title;
    public static final int startTimeRequired = com.jalteza.tuding.teacher.R.string.startTimeRequired;
    public static final int warnTime = com.jalteza.tuding.teacher.R.string.warnTime;
}
