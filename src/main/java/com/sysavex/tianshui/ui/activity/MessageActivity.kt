/*
 * Shows a list of message entries in a RecyclerView, fed by the injected presenter, and opens the
 * detail screen for a tapped entry. onCreate inflates the binding and calls initViews, which
 * attaches the activity to the presenter and wires up the adapter and the click listeners. Each
 * onResume asks the presenter to load messages, and the presenter answers through showLoading,
 * hideLoading and showMessages. The presenter is detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity

import adapters.MessageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.MessageListResponse
import app.di.ActivityComponent
import app.contract.MessageView
import app.binding.MessageBinding
import javax.inject.Inject
import module.ActivityModule
import app.presenter.MessagePresenter

class MessageActivity : BaseActivity(), MessageView, MessageAdapter.OnMessageClickListener {
    @JvmField
    @Inject
    var presenter: MessagePresenter? = null

    @JvmField
    @Inject
    var adapter: MessageAdapter? = null
    var binding: MessageBinding? = null

    override fun getLayout(): Int {
        return R.layout.activity_message
    }

    override fun initUiAndListener() {
    }

    override fun onResume() {
        super.onResume()
        // The list is requested again on every resume, including when the user comes back from the
        // detail screen.
        presenter!!.loadMessages()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    fun initViews() {
        presenter!!.attachView(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rv.layoutManager = linearLayoutManager
        binding!!.rv.adapter = adapter
        adapter!!.setOnMessageClickListener(this)

        binding!!.tvTitle.setOnClickListener(this::handleBackClick)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showMessages(dataBeanList: MutableList<MessageListResponse.DataBean>) {
        // An empty list shows the tvNo placeholder and hides the list; a non-empty one replaces
        // the adapter's data and hides the placeholder.
        if (dataBeanList.size > 0) {
            adapter!!.setData(dataBeanList)

            binding!!.tvNo.visibility = View.GONE
            binding!!.rv.visibility = View.VISIBLE
        } else {
            binding!!.tvNo.visibility = View.VISIBLE
            binding!!.rv.visibility = View.GONE
        }
    }

    override fun onMessageClick(bean: MessageListResponse.DataBean?) {
        // MessagedetailActivity reads this msgType extra in initViews and uses it for every load
        // and delete request it makes.
        startActivity(Intent(this, MessagedetailActivity::class.java).apply {
            putExtra("msgType", bean!!.msgType)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initViews()
    }

}
