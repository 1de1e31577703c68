package startup

import android.app.Application
import com.lzy.okgo.OkGo

/**
 * SDK setup that waits for the privacy agreement: the HTTP client. Safe to run again.
 */
object AppInitializer {

    @JvmStatic
    fun init(app: Application, debug: Boolean) {
        OkGo.getInstance().init(app)
    }
}
