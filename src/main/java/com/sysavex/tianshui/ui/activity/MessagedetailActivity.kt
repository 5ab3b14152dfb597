/*
 * Shows the messages of one type, with pull-to-refresh, a footer button that loads further pages,
 * and a title action that deletes all messages of that type. The type comes from the "msgType"
 * extra. onCreate inflates the main and footer bindings, initViews attaches the presenter and
 * requests page 1, and onClick wires the footer and delete buttons. page and isLoadingMore are
 * shared state: each request sets them first, and showMessages or onError reads them to decide
 * between replacing, appending or rolling back, then clears isLoadingMore.
 */
package com.sysavex.tianshui.ui.activity

import adapters.MessageDetailAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.MessageDetialsListResponse.DataEntity
import com.sysavex.xuanhua.R
import app.di.ActivityComponent
import contracts.MessageDetailView
import app.binding.ActivityMessageDetailBinding
import app.binding.LoadMoreFooterBinding
import java.util.ArrayList
import javax.inject.Inject
import module.ActivityModule
import app.presenter.MessagePresenter2

class MessagedetailActivity : BaseActivity(), MessageDetailView, MessageDetailAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    @JvmField
    @Inject
    var presenter: MessagePresenter2? = null

    @JvmField
    @Inject
    var adapter: MessageDetailAdapter? = null

    /**
     * Set once from the intent extra in initViews; every load and the delete request pass it with
     * !!.
     */
    private var msgType: String? = null

    /**
     * Page numbers start at 1. Refresh and reload reset it to 1, the footer button increments
     * it, and a failed load-more steps it back.
     */
    private var page = 1

    private var dataList: List<DataEntity.DataListEntity> = ArrayList()

    /**
     * True only while a footer-triggered request is pending; it makes showMessages append instead
     * of replace and lets onError step page back.
     */
    private var isLoadingMore = false

    override fun getLayout(): Int {
        return com.sysavex.tianshui.R.layout.activity_messagedetail
    }

    override fun initUiAndListener() {
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun handleBackClick(view: View) {
        finish()
    }

    fun initViews() {
        presenter!!.attachView(this)

        msgType = intent.getStringExtra("msgType")
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.isNestedScrollingEnabled = false
        adapter!!.setOnItemClickListener(this)


        // Initial load of page 1, made once per activity instance; later loads come from refresh,
        // reloadMessages or the footer button.
        presenter!!.loadMessages(msgType!!, page)

        findViewById<View>(R.id.tv_title).setOnClickListener { t: View -> handleBackClick(t) }

        binding!!.swipeLayout.setOnRefreshListener(this)
        binding!!.swipeLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
    }

    /**
     * Same reset as onRefresh: it leaves load-more mode and requests page 1, so the result
     * replaces the list.
     */
    override fun reloadMessages() {
        isLoadingMore = false
        page = 1
        presenter!!.loadMessages(msgType!!, page)
    }

    fun onClick() {
        footerBinding!!.tvLoadMoreMessage.setOnClickListener {
            isLoadingMore = true
            // The page is advanced before the request is made; onError steps it back if the
            // request fails.
            ++page
            presenter!!.loadMessages(msgType!!, page)
        }


        // Only the positive button calls deleteMessage for the current msgType; the negative
        // button just closes the dialog.
        binding!!.tvTitleRight.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("确定删除全部信息吗？").setTitle("提示").setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        presenter!!.deleteMessage(msgType!!)
                    }).setNegativeButton("取消",
                    DialogInterface.OnClickListener { dialog, which ->
                    }).create().show()
        }
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showMessages(
        dataBeanList: MutableList<DataEntity.DataListEntity>,
        totalPage: Int
    ) {
        // The swipe spinner is stopped first so it ends whichever branch follows.
        stopRefreshing()
        // In load-more mode a non-empty page is appended and the footer keeps offering more; an
        // empty page only changes the footer text to say there is no more and leaves the list as
        // it is.
        if (isLoadingMore) {
            if (dataBeanList.size > 0) {
                adapter!!.addData(dataBeanList)
                binding!!.tvNo.visibility = View.GONE
                footerBinding!!.tvLoadMoreMessage.text = "加载更多"
            } else {
                footerBinding!!.tvLoadMoreMessage.text = "没有更多了"
            }
        } else {
            if (dataBeanList.size > 0) {
                adapter!!.setData(dataBeanList)
                binding!!.tvNo.visibility = View.GONE
                binding!!.swipeLayout.visibility = View.VISIBLE
                // totalPage sets the footer text only here, on a first-page load. Example: page 1
                // with totalPage 3 gives 1 < 3, so the footer says "load more"; with totalPage 1
                // it says there is no more.
                if (page >= totalPage) {
                    footerBinding!!.tvLoadMoreMessage.text = "没有更多了"
                } else {
                    footerBinding!!.tvLoadMoreMessage.text = "加载更多"
                }
            } else {
                // An empty first page hides the whole swipe layout and shows the tvNo placeholder
                // instead.
                binding!!.tvNo.visibility = View.VISIBLE
                binding!!.swipeLayout.visibility = View.GONE
            }
        }

        // Cleared after every response, so a later refresh result is not treated as an append.
        isLoadingMore = false
    }

    override fun onError() {
        // Example: the footer moved page from 2 to 3 and the request failed, so page goes back to
        // 2 and the next tap asks for 3 again. The page > 1 guard keeps it from dropping below 1.
        if (isLoadingMore && page > 1) {
            page--
        }
        isLoadingMore = false
        stopRefreshing()
    }

    /**
     * Turns the spinner off only if it is showing; any exception is printed and swallowed, so
     * onError and showMessages continue.
     */
    fun stopRefreshing() {
        try {
            if (binding!!.swipeLayout != null) {
                if (binding!!.swipeLayout.isRefreshing) {
                    binding!!.swipeLayout.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    /**
     * Pull-to-refresh leaves load-more mode and restarts from page 1, so showMessages replaces the
     * list.
     */
    override fun onRefresh() {
        isLoadingMore = false
        page = 1
        presenter!!.loadMessages(msgType!!, page)
    }

    override fun onItemClick(entity: DataEntity.DataListEntity?) {
    }

    var binding: ActivityMessageDetailBinding? = null
    var footerBinding: LoadMoreFooterBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        // The footer binding is bound to the same root view as the main binding, so its views are
        // found inside the activity's own layout.
        footerBinding = LoadMoreFooterBinding.bind(binding!!.root)
        setContentView(binding!!.root)
        initViews()
        // Runs after initViews because the listeners it sets use binding, footerBinding and the
        // msgType read there.
        onClick()
    }
}
