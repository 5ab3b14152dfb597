/*
 * Shows the reply thread for one feedback entry and lets the user post a follow-up. The entry is
 * known only through the intent extras set by SuggestMyActivity. onResume loads the detail for
 * "suggestId" and shows "suggestDesc", and the commit button sends "feedbackCode", "suggestId" and
 * the text through the presenter. After a successful post, showSuccess reloads the thread and
 * clears the input.
 */
package com.sysavex.tianshui.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SuggestDetailAdapter
import app.binding.SuggestResponseBinding
import app.contract.CCustSuggestDetailView
import app.di.ActivityComponent
import app.presenter.FeedbackPresenter2
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.CCustSuggestDetail
import module.ActivityModule
import javax.inject.Inject

class SuggestResponseActivity : NormalActivity(), CCustSuggestDetailView {
    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectSuggestResponse(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_suggest_response
    }

    override fun initUiAndListener() {
    }

    private lateinit var binding:SuggestResponseBinding

    lateinit var mCertificatenCenterAdapter: SuggestDetailAdapter

    @Inject
    lateinit var presenter:FeedbackPresenter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestResponseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews attaches the presenter here, before onResume first asks it to load the detail.
        initViews()
    }

    fun initViews(){
        presenter.attachView(this)
        binding.rv.layoutManager = LinearLayoutManager(this).apply {
            this.orientation = RecyclerView.VERTICAL
        }
        mCertificatenCenterAdapter = SuggestDetailAdapter(this)
        binding.rv.adapter = mCertificatenCenterAdapter
        binding.btnCommit.setOnClickListener {
            val content = binding.etSuggest.text.toString()

            // Same limits as the new-feedback form: empty text or text over 300 characters only
            // shows a toast.
            if (!TextUtils.isEmpty(content)){
                // 调用接口
                if (content.length > 300){
                    showToast("字数不能超过300`")
                }else{
                    presenter.saveFeedback(
                        intent.getStringExtra("feedbackCode"),
                        intent.getStringExtra("suggestId"),
                        binding.etSuggest.text.toString())
                }

            }else{
                showToast("内容不能为空")
            }
        }

        binding.tvTitle.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showSuccess(){
        // Re-runs onResume so the thread is fetched again and the reply just posted shows up.
        onResume()
        binding.etSuggest.setText("")
    }

    override fun showError(error:String){
        showToast(error)
    }

    override fun onResume() {
        super.onResume()
        // The detail loads only when an id extra is present and non-empty; otherwise the list
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(intent.getStringExtra("suggestId"))){
            presenter.loadDetail(intent.getStringExtra("suggestId"))
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("suggestDesc"))){
            binding.tvOne.text = intent.getStringExtra("suggestDesc")
        }
    }

    override fun showCCustSuggests(suggestionList: ArrayList<CCustSuggestDetail.DataBean>) {
        if (suggestionList.isNotEmpty()){
            mCertificatenCenterAdapter.setData(suggestionList)
            binding.rv.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
            // Scrolls to the last item so the newest message is in view after each load.
            binding.rv.scrollToPosition(suggestionList.size - 1)
        }else{
            binding.rv.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }
}
