/*
 * Shows the activities list returned by the injected presenter in a vertical RecyclerView, or an
 * empty placeholder when there are none. initUiAndListener attaches the view and builds the list,
 * and only then asks the presenter to load. Results come back through showActivitiesByOrg or
 * showError, and the presenter is detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ActivityListAdapter
import app.contract.ActivityByOrgView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.ActivityPresenter
import app.util.SpacingItemDecoration
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import kotlinx.android.synthetic.main.activity_list_home.*
import javax.inject.Inject

class HomeActivityListActivity : BaseActivity(), ActivityByOrgView {

    @Inject
    lateinit var presenter: ActivityPresenter

    /**
     * Created in initUiAndListener and read in showActivitiesByOrg, so a result delivered before
     * that assignment would throw.
     */
    lateinit var adapter: ActivityListAdapter

    override fun getLayout(): Int {
        return R.layout.activity_list_home
    }

    @SuppressLint("WrongConstant")
    override fun initUiAndListener() {
        // This id comes from the com.sysavex.xuanhua R class, not this package's R, so the layout
        // must contain a view with that id.
        findViewById<View>(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener { onBackClick(it) }
        presenter.attachView(this)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv_detials.layoutManager = manager
        adapter = ActivityListAdapter(this)
        // The gap comes from a dimension resource in pixels, so the spacing between items follows
        // screen density.
        val space = resources.getDimensionPixelSize(R.dimen.space_cycleview)
        val itemDecoration = SpacingItemDecoration(space)
        rv_detials.addItemDecoration(itemDecoration)
        rv_detials.adapter= adapter
        rv_detials.isNestedScrollingEnabled = false

        // Loading starts last, after the view is attached and the adapter exists, so a result can
        // be shown as soon as it arrives.
        presenter.loadActivities()
    }

    private fun onBackClick(v: View){
        onBackPressed()
    }

    override fun showActivitiesByOrg(data: ArrayList<QueryActivityByOrgIdRespnse.DataBean>) {
        // On an empty list the adapter is not updated. Rows from an earlier load stay in it, but
        // the RecyclerView is hidden behind the placeholder.
        if (data.size<=0) {
            ll_park_null.visibility = View.VISIBLE
            rv_detials.visibility = View.GONE
        }else{
            ll_park_null.visibility = View.GONE
            rv_detials.visibility = View.VISIBLE
            adapter.setData(data)
        }
    }

    override fun showError(msg: String) {
        showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(ActivityModule(this))
                .applicationComponent(applicationComponent)
                .build().injectHomeActivityList(this)
    }
}
