package startup

import android.app.Application
import app.push.PushManager
import com.lzy.okgo.OkGo

/**
 * SDK setup that waits for the privacy agreement: the HTTP client and push. Safe to run again.
 */
object AppInitializer {

    @JvmStatic
    fun init(app: Application, debug: Boolean) {
        OkGo.getInstance().init(app)
        PushManager.init(debug, app)
    }
}
