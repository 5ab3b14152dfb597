/*
 * Shows a single rule text chosen by the caller. The "rule" int extra is treated as a string
 * resource id, falls back to R.string.rule_mianmi when absent, and is set on tvRule after the
 * binding's root replaces the content view.
 */
package com.sysavex.tianshui.ui.activity

import android.os.Bundle
import android.view.View
import app.binding.ActivityRuleMainBinding
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity

class UserRuleActivity : NormalActivity() {
    override fun setupActivityComponent() {
    }

    override fun initUiAndListener() {

    }

    override fun getLayout(): Int {
        return layoutId
    }

    private var ruleResId = 0
    private val layoutId = R.layout.activity_rule_main
    lateinit var binding: ActivityRuleMainBinding
    var viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRuleMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra must be a string resource id; any other id makes setText throw
        // Resources.NotFoundException.
        ruleResId = intent.getIntExtra("rule", R.string.rule_mianmi)
        binding.tvRule.setText(ruleResId)
    }
}
