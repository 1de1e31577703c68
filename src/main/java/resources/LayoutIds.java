/* Resource ids: names the code uses for the app's resources. */
package resources;

/**
 * Each field reads one R.layout id under a camel-case form of the layout's name, so
 * activityCapture reads R.layout.activity_capture.
 */
public class LayoutIds {
    public static final int activityCapture = com.jalteza.tuding.teacher.R.layout.activity_capture;
    public static final int activityPictureSelect = com.jalteza.tuding.teacher.R.layout.activity_picture_select;
    public static final int cameraView = com.jalteza.tuding.teacher.R.layout.camera_view;
    public static final int dialogLoading = com.jalteza.tuding.teacher.R.layout.dialog_loading;
    public static final int dialogSelectPhoto = com.jalteza.tuding.teacher.R.layout.dialog_select_photo;
    /**
     * The field name is the layout name include_line_horizontal_05dp_f8f8f8 in camel case.
     */
    public static final int includeLineHorizontal05dpF8f8f8 = com.jalteza.tuding.teacher.R.layout.include_line_horizontal_05dp_f8f8f8;
}
