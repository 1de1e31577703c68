/* Resource ids: names the code uses for the app's resources. */
package jb;

public class LayoutIds {
    public static final int messageSkeleton = com.jalteza.tuding.teacher.R.layout.message_frag_skeleton;
}
