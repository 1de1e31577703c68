/* Resource ids: names the code uses for the app's resources. */
package ra;

public class ViewIds extends com.jalteza.tuding.teacher.R.id {}
