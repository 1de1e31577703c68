/*
 * Base for a push channel: subclasses implement register and use these helpers to report the token
 * and success through PushMessenger. On failure, a helper hands selection back to PushManager.
 */
package app.push

import android.app.Application
import com.jalteza.tuding.teacher.R
import push.message.PushMessenger
import push.model.ReceiverInfo

abstract class PushChannelBase protected constructor(protected var debug: Boolean, application: Application) {
    protected var context: Application = application
    /**
     * context and application start as the same Application instance.
     */
    protected var application: Application = application

    protected fun getStringRes(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Disables this channel type in PushManager and re-runs init, so the next channel selection
     * skips this type.
     */
    protected fun showError(title: String, type: Int, errorMsg: String) {
        val receiverInfo = ReceiverInfo()
        receiverInfo.title = title
        receiverInfo.pushType = type
        receiverInfo.content = context.getString(R.string.push_init_msg) + errorMsg
        PushManager.disableChannel(type)
        PushManager.init(debug, context)
    }

    protected fun showSuccess(title: String, type: Int) {
        val receiverInfo = ReceiverInfo()
        receiverInfo.title = title
        receiverInfo.pushType = type
        receiverInfo.content = context.getString(R.string.init_succeed)
        PushMessenger.showSuccess(context, receiverInfo)
    }

    protected fun showToken(token: String, type: Int) {
        val receiverInfo = ReceiverInfo()
        receiverInfo.title = context.getString(R.string.get_token)
        receiverInfo.content = token
        receiverInfo.pushType = type
        PushMessenger.showToken(context, receiverInfo)
    }

    abstract fun register()
}
