/* Resource ids: names the code uses for the app's resources. */
package res;

public class Dimens extends com.jalteza.tuding.teacher.R.dimen {}
