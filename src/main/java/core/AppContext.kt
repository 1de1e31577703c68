package core

import android.app.Application
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application base class. App extends it with its signature check; tests run with this class
 * as the application, so they start behind that check.
 */
open class AppContext : Application() {

    companion object {
        const val BASE_FLAG = 1

        @JvmStatic
        lateinit var instance: AppContext

        init {
            // Every pull-to-refresh list shows the same header and footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getContext(): Context = applicationContext

    /**
     * The hook for setup that waits for the privacy agreement; the SDKs themselves are set up by
     * startup.AppInitializer, so the base class has nothing more to do here.
     */
    open fun init() {
    }

    fun initAfterAgreement() = init()

    fun onPrivacyAgreed() = initAfterAgreement()
}
