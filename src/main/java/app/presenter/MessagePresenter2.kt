/*
 * Loads and deletes the user's messages through ParkApi and reports to an attached
 * MessageDetailView. Each request shows loading first, then on the main thread either hands the
 * result to the view or passes the failure to a handler that hides loading and prints the stack
 * trace. Replies are used without checking a response code.
 */
package app.presenter

import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import contracts.MessageDetailView
import app.rx.RxSchedulers
import app.util.AppUtils2

class MessagePresenter2(
    private val mRntingApi: ParkApi,
    private val mContext: Context
) {

    private var view: MessageDetailView? = null

    fun attachView(view: BaseView) {
        this.view = view as MessageDetailView
    }

    fun detachView() {}

    // ─── 消息列表 ─────────────────────────────────────────────────────────

    /**
     * 请求消息列表
     */
    fun loadMessages(msgType: String, page: Int) {
        val userId = AppUtils2.getUserId(mContext)
        // Loading is shown before the request so that the hideLoading in each callback pairs with
        // it.
        view!!.showLoading()
        mRntingApi.getMessageDetails(mContext, userId, msgType, page)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    // Any reply that reaches this callback is displayed as it is, and its code
                    // field is not consulted.
                    view!!.showMessages(response.data.dataList, response.data.pages)
                },
                { handleMessagesError(it) }
            )
    }

    private fun handleMessagesError(e: Throwable) {
        // The error view is shown before loading is hidden; the error is then logged
        // below.
        view!!.onError()
        view!!.hideLoading()
        // 打印错误信息
        e.printStackTrace()
    }

    // ─── 删除 ─────────────────────────────────────────────────────────

    /**
     * 删除消息
     */
    fun deleteMessage(msgType: String) {
        val userId = AppUtils2.getUserId(mContext)
        view!!.showLoading()
        mRntingApi.deleteMessages(mContext, userId, msgType)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    // A successful delete asks the view to reload instead of passing it data,
                    // because nothing from the delete reply is used.
                    view!!.reloadMessages()
                },
                { handleDeleteError(it) }
            )
    }

    /**
     * A failed delete hides loading and logs the error, and the view gets no error call.
     */
    private fun handleDeleteError(e: Throwable) {
        view!!.hideLoading()
        // 打印错误信息
        e.printStackTrace()
    }
}
