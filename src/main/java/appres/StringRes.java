/* Resource ids: names the code uses for the app's resources. */
package appres;

public class StringRes extends com.jalteza.tuding.teacher.R.string {}
