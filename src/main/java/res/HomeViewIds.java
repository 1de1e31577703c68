/* Resource ids: names the code uses for the app's resources. */
package res;

public class HomeViewIds extends com.jalteza.tuding.teacher.R.id {}
