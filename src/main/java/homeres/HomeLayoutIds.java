/* Resource ids: names the code uses for the app's resources. */
package homeres;

public class HomeLayoutIds {
    public static final int homeSkeleton = com.jalteza.tuding.teacher.R.layout.home_frag_skeleton;
}
