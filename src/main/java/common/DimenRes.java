/* Resource ids: names the code uses for the app's resources. */
package common;

public class DimenRes extends com.jalteza.tuding.teacher.R.dimen {}
