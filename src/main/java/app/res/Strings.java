/* Resource ids: names the code uses for the app's resources. */
package app.res;

public class Strings extends com.jalteza.tuding.teacher.R.string {}
