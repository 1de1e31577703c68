package core

import android.app.Application
import android.content.Context
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer

/**
 * The application base class. App extends it with its signature check; tests run with this class
 * as the application, so they start behind that check.
 */
open class AppContext : Application() {

    companion object {
        const val BASE_FLAG = 1

        @JvmStatic
        lateinit var instance: AppContext
    }

    private var initialized = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getContext(): Context = applicationContext

    /**
     * Setup that waits for the user's agreement to the privacy terms; runs once.
     */
    open fun init() {
        if (initialized) return
        initialized = true
        SDKInitializer.setAgreePrivacy(this, true)
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.initialize(this)
    }

    fun initAfterAgreement() = init()

    fun onPrivacyAgreed() = init()
}
