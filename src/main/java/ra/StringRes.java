/* Resource ids: names the code uses for the app's resources. */
package ra;

/**
 * Each field copies one id from the app's R.string table, so it can be passed wherever a string
 * resource id is expected. Field names do not always match resource names: imageUploadFailed reads
 * R.string.image_upload_failed.
 */
public class StringRes {
    public static final int enterNoticeContent = com.jalteza.tuding.teacher.R.string.enterNoticeContent;
    public static final int enterNoticeTitle = com.jalteza.tuding.teacher.R.string.enterNoticeTitle;
    public static final int imageUploadFailed = com.jalteza.tuding.teacher.R.string.image_upload_failed;
    public static final int noticeIssueTitle = com.jalteza.tuding.teacher.R.string.noticeIssueTitle;
    public static final int schoolTripTitle = com.jalteza.tuding.teacher.R.string.schoolTripTitle;
    public static final int tripAddressFormat = com.jalteza.tuding.teacher.R.string.tripAddressFormat;
    /**
     * tripStatusOne and tripStatusZero are two separate string resources.
     */
    public static final int tripStatusOne = com.jalteza.tuding.teacher.R.string.tripStatusOne;
    public static final int tripStatusZero = com.jalteza.tuding.teacher.R.string.tripStatusZero;
    public static final int tripTeacherFormat = com.jalteza.tuding.teacher.R.string.tripTeacherFormat;
    public static final int tripTimeFormat = com.jalteza.tuding.teacher.R.string.tripTimeFormat;
}
