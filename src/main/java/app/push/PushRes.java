/* Resource ids: names the code uses for the app's resources. */
package app.push;

public class PushRes extends com.jalteza.tuding.teacher.R.string {}
