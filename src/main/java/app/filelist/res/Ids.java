/* Resource ids: names the code uses for the app's resources. */
package app.filelist.res;

public class Ids extends com.jalteza.tuding.teacher.R.id {}
