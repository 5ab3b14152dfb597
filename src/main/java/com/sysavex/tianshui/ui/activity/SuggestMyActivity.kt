/*
 * Lists the user's earlier feedback entries and opens one for follow-up. The presenter is attached
 * in onCreate and asked for the list on every onResume, so returning from SuggestResponseActivity
 * refreshes it. Results arrive through showCustSuggests. Tapping an item starts
 * SuggestResponseActivity with the entry's id, description and feedback code as extras.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SuggestAdapter
import app.binding.SuggestMyBinding
import app.contract.CustSuggestView
import app.di.ActivityComponent
import app.presenter.SuggestionPresenter
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.CustSuggestForAPP
import module.ActivityModule
import javax.inject.Inject

class SuggestMyActivity : NormalActivity(), CustSuggestView {
    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectSuggestMy(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_suggest_my
    }

    override fun initUiAndListener() {
    }

    lateinit var mCertificatenCenterAdapter: SuggestAdapter

    private lateinit var binding:SuggestMyBinding

    @Inject
    lateinit var presenter:SuggestionPresenter

    override fun showError(message: String) {
        showToast(message)
    }

    /**
     * An empty result hides the list and shows the empty view without clearing the adapter, so
     * earlier items remain in it, hidden.
     */
    override fun showCustSuggests(suggestions: ArrayList<CustSuggestForAPP.DataBean>) {
        if (suggestions.isNotEmpty()){
            mCertificatenCenterAdapter.setSuggests(suggestions)
            binding.rv.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
        }else{
            binding.rv.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestMyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        binding.rv.layoutManager = LinearLayoutManager(this).apply {
            this.orientation = RecyclerView.VERTICAL
        }
        mCertificatenCenterAdapter = SuggestAdapter(this,{ bean ->
            openResponse(this,bean)
        })
        binding.rv.adapter = mCertificatenCenterAdapter
        binding.tvTitle.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The extra keys "suggestId", "suggestDesc" and "feedbackCode" must match the ones
     * SuggestResponseActivity reads back.
     */
    private fun openResponse(context:Context,bean: CustSuggestForAPP.DataBean){
        val intent = Intent(context,SuggestResponseActivity::class.java)
        intent.putExtra("suggestId",bean.id)
        intent.putExtra("suggestDesc",bean.suggestDesc)
        intent.putExtra("feedbackCode",bean.feedbackCode)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Runs after onCreate has attached the presenter, and again on every return to this screen, so
     * the list is always reloaded.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadSuggestion()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }
}
