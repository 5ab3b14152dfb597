/*
 * Shows the About screen: the app version, an optional customer-service phone row, and tappable
 * entries for dialing, checking for updates, going back and opening two web pages. The update
 * check is handed to the injected presenter, which reports back through the UpdateApkView
 * callbacks handled here: progress spinner, update dialog, spinner dismissal and the
 * already-latest toast. setupActivityComponent must have injected the presenter before onCreate,
 * since onCreate attaches the activity to it straight away.
 */
package com.sysavex.tianshui.ui.activity;

import app.binding.AboutUsBinding;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.AppUpdatePresenter;
import app.util.AppUtils;
import app.util.AppUtils2;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.UpdateApkResponse;
import com.sysavex.tianshui.ui.dialog.DialogUpdate;

import javax.inject.Inject;

import app.contract.UpdateApkView;

public class AboutUsActivity extends BaseActivity implements UpdateApkView {

    public AboutUsBinding binding;


    public String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    @Inject
    public AppUpdatePresenter presenter;

    @Override
    public void setupActivityComponent() {
        ActivityComponent activityComponent = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.injectAboutUs(this);
    }

    @Override
    public int getLayout() {
        return R.layout.aty_aboutus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);
        // Prefixes the version name, so a versionName of 1.4.2 is shown as "V 1.4.2".
        binding.tvVersion.setText("V " + AppUtils.getVersionName(this));
        // With no service phone configured, the call row is made INVISIBLE rather than GONE, so it
        // still keeps its space in the layout.
        if (!TextUtils.isEmpty(AppUtils2.getServicePhone(this))) {
            binding.llCall.setVisibility(View.VISIBLE);
            binding.tvCall.setText(AppUtils2.getServicePhone(this));
        } else {
            binding.llCall.setVisibility(View.INVISIBLE);
        }

        // Registers every click handler; it needs binding, so it has to come after the inflate
        // above.
        onViewClicked();
    }


    @Override
    public void initUiAndListener() {

    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void showUpdateApk(UpdateApkResponse.DataBean updateApk) {

        DialogUpdate dialog = new DialogUpdate(this);
        // A non-cancelable dialog ignores back presses and outside taps, so only its buttons can
        // close it.
        dialog.setCancelable(false);
        dialog.show();
        TextView tvRemark = dialog.findViewById(R.id.tv_remark);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // The remark arrives with literal backslash-n pairs, which are turned into real line
        // breaks for display.
        tvRemark.setText(updateApk.getRemark().replace("\\n", "\n"));
        // downType 1 hides Cancel; because the dialog is non-cancelable, the user is left with
        // only Confirm.
        if (updateApk.getDownType() == 1) {
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Confirm opens the download URL with ACTION_VIEW and leaves the dialog open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateApk.getAppUrl())));
        });
    }

    @Override
    public void showUpdateLater() {
        dismissSpotDialog();
    }

    @Override
    public void showUpdateSkipped() {
        showToast("已是最新版本！");
    }


    private void dialPhone(View view) {
        // ACTION_DIAL only fills in the dialer with the number shown in tvCall, trimmed; the user
        // still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvCall.getText().toString().trim()));
        startActivity(intent);
    }

    private void checkUpdate(View view) {
        presenter.checkUpdate();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openUserAgreement(View v) {
        startActivity(new Intent(this, WebViewActivityWithTitle.class).putExtra("path", "https://service.example/protocol/Yhxy.html"));
    }

    private void openPrivacyPolicy(View v) {
        startActivity(new Intent(this, WebViewActivityWithTitle.class).putExtra("path", "https://service.example/protocol/Yszc.html"));
    }

    public void onViewClicked() {
        binding.llCall.setOnClickListener(this::dialPhone);
        binding.tvCheckVersion.setOnClickListener(this::checkUpdate);
        binding.tvTitle.setOnClickListener(this::goBack);
        binding.tvService.setOnClickListener(this::openUserAgreement);
        binding.tvPrivacy.setOnClickListener(this::openPrivacyPolicy);
    }
}
