/*
 * Shows one page of a three-page instruction sequence and lets the user leave the host activity
 * from it. newInstance stores a page number and a show flag in the arguments under "mPage" and
 * "mShow", and initData copies them into page and show from the bundle it receives. initView then
 * calls setupViews, which picks the image for the page and wires the host activity's tv_go button.
 * Both exits, the go button on any page and an image click on page 3, finish the host activity,
 * and they start IndexActivity first only when show is false.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.activity.IndexActivity;

import java.io.InputStream;

import base.BaseFragment;

public class FrgInstruction extends BaseFragment{
    @BindView(R.id.iv_instruction)
    public ImageView iv_instruction;
    @BindView(R.id.tv_enjoy)
    public TextView tv_enjoy;
    /**
     * Page number that setupViews switches on; it stays 0 when initData gets a null bundle, and 0
     * matches no case.
     */
    public int page;
    public TextView goButton;
    /**
     * When true, leaving only finishes the activity and does not start IndexActivity.
     */
    public Boolean show = false;

    /**
     * The keys written here must match the keys initData reads: "mPage" and "mShow".
     */
    public static FrgInstruction newInstance(int mPage, Boolean mShow) {

        Bundle args = new Bundle();
        FrgInstruction fragment = new FrgInstruction();
        args.putInt("mPage", mPage);
        args.putBoolean("mShow", mShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With a null bundle, page stays 0 and show stays false.
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("mPage");
            show = savedInstanceState.getBoolean("mShow");
        }
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_instruction;
    }

    @Override
    public void initView(View view) {
        setupViews();
    }

    public final void setupViews() {
        // This is looked up in the host activity, not in this fragment's view, so the activity
        // layout must contain a tv_go TextView. If it does not, the lookup returns null and
        // setting the listener throws.
        goButton = (TextView) getActivity().findViewById(R.id.tv_go);
        goButton.setOnClickListener(v -> finishToIndex(v));

        // Every handled page hides tv_enjoy. Any other page number leaves the image unset and
        // tv_enjoy as the layout declares it.
        switch (page) {
            case 1:
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading1));
                tv_enjoy.setVisibility(View.GONE);
                break;
            case 2:
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading2));
                tv_enjoy.setVisibility(View.GONE);
                break;
            case 3:
                tv_enjoy.setVisibility(View.GONE);
                iv_instruction.setImageBitmap(loadBitmap(R.mipmap.loading3));
                break;
        }
    }


    /**
     * RGB_565 stores 2 bytes per pixel instead of 4, so a 1080 x 1920 image takes 1080 * 1920 * 2
     * = 4,147,200 bytes rather than about 8.3 MB, and transparency is lost. decodeStream returns
     * null when the resource cannot be decoded.
     */
    public Bitmap loadBitmap(int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = getResources().openRawResource(id);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    @OnClick(R.id.iv_instruction)
    public void OnImageClick(View view) {
        // Only page 3 reacts to an image click, so on pages 1 and 2 the go button is the only
        // exit.
        if (page == 3) {
            if (!show)
                startActivity(new Intent(getActivity(), IndexActivity.class));
            getActivity().finish();
        }
    }


    /**
     * This is the same exit as the page-3 image click, but the go button makes it available on
     * every page.
     */
    private void finishToIndex(View v) {
        if (!show)
            startActivity(new Intent(getActivity(), IndexActivity.class));
        getActivity().finish();
    }
}
