/* Resource ids: names the code uses for the app's resources. */
package appres;

public class LayoutIds extends com.jalteza.tuding.teacher.R.layout {}
