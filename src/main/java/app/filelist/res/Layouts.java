/* Resource ids: names the code uses for the app's resources. */
package app.filelist.res;

public class Layouts extends com.jalteza.tuding.teacher.R.layout {}
