/*
 * Shows the review outcome of a registration record passed as the Serializable extra "data".
 * examineState 3 shows the rejection panel with the reviewer's remark. Any other state shows the
 * approval panel. btn_one opens CardMineActivityCF and closes this screen, while btn_two only
 * closes it.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QueryTdCCustBusinessForPage
import kotlinx.android.synthetic.main.activity_register_shop_ok.*

class RegisterShopOkActivity : BaseActivity(){
    var selectedRecord: QueryTdCCustBusinessForPage.DataBean.DataListBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_register_shop_ok
    }

    override fun initUiAndListener() {
        // The caller must put the record under "data"; the non-null cast throws if the extra is
        // missing or of another type.
        selectedRecord = intent.getSerializableExtra("data") as QueryTdCCustBusinessForPage.DataBean.DataListBean
        if(selectedRecord!!.examineState == 3){//3审核拒绝
            ll_one.visibility = View.GONE
            ll_two.visibility = View.VISIBLE
            tv_content.text = "审批结果："+selectedRecord!!.examineRemark
            tv_title2.text = "审核未通过"
        }else{
            ll_one.visibility = View.VISIBLE
            ll_two.visibility = View.GONE
            tv_title2.text = "审核通过"
        }
        btn_one.setOnClickListener{
            startActivity(Intent(this, CardMineActivityCF::class.java))
            finish()
        }

        btn_two.setOnClickListener{
            finish()
        }
    }

    @OnClick(R.id.tv_title)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_title -> {
                onBackPressed()
            }
        }
    }

    // Nothing is injected here, so no component is built.
    override fun setupActivityComponent() {

    }
}
