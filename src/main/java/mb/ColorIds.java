/* Resource ids: names the code uses for the app's resources. */
package mb;

public class ColorIds extends com.jalteza.tuding.teacher.R.color {}
