/*
 * Shows and edits the profile passed in the "data" extra: avatar, phone and nickname. A new avatar
 * goes PhotoDialog → camera or gallery → onActivityResult. That step copies the picture into an
 * app file and hands its path to presenter.uploadAvatar. The uploaded address comes back through
 * showMessageAlt, which stores it in headPicUrl, redraws the avatar and calls save. save sends the
 * nickname together with headPicUrl, so that field is the state linking the upload and the save.
 */
package com.sysavex.tianshui.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.CustPersonBaseInfo;
import com.sysavex.tianshui.ui.dialog.DeleteAccountDialog;
import com.sysavex.tianshui.ui.dialog.PhotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.contract.ContactView;
import app.di.ActivityComponent;
import app.presenter.AvatarPresenter;
import app.util.FileUtils;
import module.ActivityModule;

/**
 * The profile opened from "my info" (extra data): avatar, phone and nickname. A new avatar is
 * uploaded and then saved with the nickname; the account can also be closed here.
 */
public class UserInfoActivity extends BaseActivity implements ContactView {

    /**
     * Tells the two picture results apart in onActivityResult. REQUEST_CAMERA also serves as the
     * request code when asking for the camera permission.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_GALLERY = 100;

    public AvatarPresenter presenter;

    public ImageView imgHead;
    public EditText etNickname;

    /**
     * The avatar address as saved on the server; a new upload replaces it.
     */
    public String headPicUrl = "";

    /**
     * Where the camera writes the photo it takes.
     */
    public Uri cameraUri;

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectUserInfo(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        imgHead = findViewById(R.id.img_head);
        etNickname = findViewById(R.id.et_nickname);
        CustPersonBaseInfo.DataEntity data = (CustPersonBaseInfo.DataEntity) getIntent().getSerializableExtra("data");
        if (data != null) {
            // A null address becomes "", so neither showHead nor save is ever passed null.
            headPicUrl = data.getHeadPicUrl() == null ? "" : data.getHeadPicUrl();
            etNickname.setText(data.getCustNickname());
            ((TextView) findViewById(R.id.tv_phone)).setText(data.getUserPhone());
        }
        // Runs even when there is no extra; with headPicUrl still "", Glide falls back to the
        // default image.
        showHead();
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackPressed());
        // A new PhotoDialog is built on each tap. The camera choice goes through openCamera's
        // permission check, and the gallery choice accepts any image type.
        findViewById(R.id.ll_head).setOnClickListener(v -> new PhotoDialog(this, new PhotoDialog.PhotoChoiceListener() {
            @Override
            public void takeFromCamera() {
                openCamera();
            }

            @Override
            public void chooseFromFile() {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        .setType("image/*"), REQUEST_GALLERY);
            }
        }, R.style.BottomDialog).show());
        findViewById(R.id.btn_commit).setOnClickListener(v -> save());
        findViewById(R.id.tv_delete_account).setOnClickListener(v ->
                new DeleteAccountDialog(this, new DeleteAccountDialog.DeleteAccountCallback() {
                    @Override
                    public void commit() {
                        // Confirming in DeleteAccountDialog calls presenter.loadUserInfo;
                        // cancelling does nothing.
                        presenter.loadUserInfo();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show());
    }

    private void showHead() {
        // The same default image is the placeholder while loading and the result on failure.
        Glide.with(this).load(headPicUrl).placeholder(R.mipmap.icon_header_default_myinfo)
                .error(R.mipmap.icon_header_default_myinfo).into(imgHead);
    }

    private void save() {
        // The nickname is trimmed first, so one made only of spaces counts as empty and is refused
        // before any request.
        String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
        // Sex and birth date are not part of this profile, so they go empty.
        presenter.updateInfo(nickname, "", "", headPicUrl);
    }

    private void openCamera() {
        // Without the permission, the method asks for it and returns. The camera opens only on a
        // later tap, once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        // An empty MediaStore entry gives the camera a place to write. Its Uri is kept in
        // cameraUri because onActivityResult does not read the camera's result Intent for it.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here without a message.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera result uses the Uri saved in openCamera. A gallery result carries its Uri in
        // data, and a missing Intent counts as a failure.
        Uri uri = requestCode == REQUEST_CAMERA ? cameraUri : (data == null ? null : data.getData());
        if (uri == null) {
            showToast("照片选择失败，请重新选择");
            return;
        }
        // The picture is copied to a file of the app's own, which the compressor then reads.
        File file = new File(FileUtils.getPhotoFile(this), System.currentTimeMillis() + "_head.jpg");
        // try-with-resources closes both streams, including when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The copy moves 8192-byte blocks and stops as soon as read returns a value of 0 or
            // less, which includes -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            showToast("照片选择失败，请重新选择");
            return;
        }
        // The upload starts only after the whole copy; its address arrives in showMessageAlt.
        presenter.uploadAvatar(file.getAbsolutePath());
    }

    /**
     * The new avatar is uploaded (its address): it is shown and saved with the profile.
     */
    @Override
    public void showMessageAlt(String url) {
        headPicUrl = url;
        showHead();
        // A new avatar is saved at once, with whatever nickname is in the field. An empty nickname
        // stops that save with a toast even though the new image is already shown.
        save();
    }

    @Override
    public void showSuccess() {
        dismissSpotDialog();
        showToast("保存成功");
    }

    /**
     * The account is closed and the local user data cleared.
     */
    @Override
    public void showContactItem() {
        dismissSpotDialog();
        showToast("账户已注销");
        navigateToLogin();
        // finish removes this screen, so back from the login screen does not return here.
        finish();
    }

    @Override
    public void showLoginExpired() {
        dismissSpotDialog();
        navigateToLogin();
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showFailMessage(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView runs after super.onDestroy, so presenter callbacks stop once the screen is
        // gone.
        presenter.detachView();
    }
}
