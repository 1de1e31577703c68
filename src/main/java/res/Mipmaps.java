/* Resource ids: names the code uses for the app's resources. */
package res;

public class Mipmaps extends com.jalteza.tuding.teacher.R.mipmap {}
