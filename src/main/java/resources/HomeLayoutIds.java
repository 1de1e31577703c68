/* Resource ids: names the code uses for the app's resources. */
package resources;

public class HomeLayoutIds extends com.jalteza.tuding.teacher.R.layout {}
