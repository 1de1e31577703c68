/* Resource ids: names the code uses for the app's resources. */
package mb;

public class TitleConfig extends com.jalteza.tuding.teacher.R.id {}
