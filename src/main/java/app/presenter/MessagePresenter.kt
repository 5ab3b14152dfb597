/*
 * Loads the message list with the stored token and shows it on a MessageView, showing the loading
 * indicator before the request and hiding it afterward. attachView must come first, since view is
 * dereferenced with !!.
 */
package app.presenter

import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.MessageView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.MessageListResponse

class MessagePresenter constructor(mRntingApi: ParkApi, mContext: Context) {
    private val api: ParkApi
    private val context: Context
    private var view: MessageView? = null
    fun attachView(v: BaseView) {
        view = v as MessageView
    }

    fun detachView() {}
    fun loadMessages() {
        val token = AppUtils2.getToken(context)
        view!!.showLoading()
        api.getMessageList(context, token)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: MessageListResponse ->
                view!!.hideLoading()
                // response.data is shown whatever the response code is. On failure, loading is
                // only hidden and no message is shown.
                view!!.showMessages(response.data)
            }) { throwable: Throwable ->
                view!!.hideLoading()
            }
    }

    init {
        api = mRntingApi
        context = mContext
    }
}
