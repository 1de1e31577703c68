/* Resource ids: names the code uses for the app's resources. */
package app.picker.res;

public class ColorRes extends com.jalteza.tuding.teacher.R.color {}
