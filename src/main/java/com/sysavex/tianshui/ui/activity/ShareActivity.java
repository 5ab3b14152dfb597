/*
 * Runs the share screen that posts a web page link to WeChat. Setup attaches the presenter,
 * registers the WeChat API, prepares a compressed thumbnail from a bundled image and asks the
 * presenter for share details. Those details arrive in showShareInfo and are kept in share. The
 * quick-share button opens a bottom dialog: its two WeChat options close the dialog and send the
 * page to a chat or to Moments through shareWebpage, and the third option only closes it.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.Share;
import com.sysavex.tianshui.bean.ShareInfoResponse;
import com.sysavex.tianshui.ui.dialog.DialogShare;

import app.di.ActivityComponent;

import module.ActivityModule;

import app.contract.ShareInfoView;

import app.presenter.SharePresenter;

/**
 * Function:微信分享页面
 * Desc:微信分享页面
 */

public class ShareActivity extends NormalActivity implements ShareInfoView {

    public SharePresenter presenter;

    public Share share;

    public IWXAPI wxApi;

    public Bitmap thumbBitmap;

    public byte[] thumbData;

    @OnClick({R.id.btn_quick_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quick_share:
                showShareDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Appends the current time in milliseconds to the type: "webpage" at 12345 ms gives
     * "webpage12345", and a null type gives just "12345". Two calls in the same millisecond
     * produce the same id.
     */
    public final String makeTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }


    public final void showShareDialog() {
        final DialogShare dialogShare = new DialogShare(this, R.style.MyDialog);
        Window window = dialogShare.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mydialogstyle);
        dialogShare.show();
        TextView wechat = (TextView) dialogShare.findViewById(R.id.tv_wechat);
        wechat.setOnClickListener(view -> onWechatClicked(dialogShare, view));
        TextView wechatFriend = (TextView) dialogShare.findViewById(R.id.tv_wechatfriend);
        wechatFriend.setOnClickListener(view -> onWechatFriendClicked(dialogShare, view));
        TextView weibo = (TextView) dialogShare.findViewById(R.id.tv_weibo);
        weibo.setOnClickListener(view -> onWeiboClicked(dialogShare, view));
    }

    private void onWechatClicked(DialogShare dialogShare, View view) {
        dialogShare.dismiss();
        // WXSceneSession sends to a single WeChat chat, while onWechatFriendClicked uses
        // WXSceneTimeline, which posts to Moments.
        shareWebpage(SendMessageToWX.Req.WXSceneSession);
    }

    private void onWechatFriendClicked(DialogShare dialogShare, View view) {
        dialogShare.dismiss();
        shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Only dismisses the dialog; no share request is sent for this option.
     */
    public static void onWeiboClicked(DialogShare dialogShare, View view) {
        dialogShare.dismiss();
    }

    public void shareWebpage(int shareType) {
        // share stays null until showShareInfo has run, so a tap that comes before the presenter
        // answers does nothing.
        if (share == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share.getTitle();
        msg.description = share.getContent();
        // The thumbnail always comes from the bundled image prepared in initUiAndListener; the
        // image path saved in share is not used here.
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("webpage");
        req.message = msg;
        req.scene = shareType;

        wxApi.sendReq(req);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // The API object has to exist before any share tap, since shareWebpage calls sendReq on
        // it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_share);
        thumbData = AppUtils.compressBitmap(thumbBitmap, false);

        presenter.loadShareInfo();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectShare(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void navigateToLogin() {
        // Opens login and finishes this screen, so returning from login does not come back here.
        startActivity(new Intent(ShareActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void showShareInfo(ShareInfoResponse.DataBean data) {
        // Each call replaces the previous share with a fresh copy of the title, content, url and
        // image path.
        share = new Share();
        share.setContent(data.getContent());
        share.setImgPath(data.getImagePath());
        share.setTitle(data.getTitle());
        share.setUrl(data.getUrl());
    }
}
