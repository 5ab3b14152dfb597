/*
 * Collects a merchant registration: company text fields, a plate chosen from the user's bound
 * cars, and four photos (ID front, ID back, vehicle license, business license), each taken with
 * the camera or picked from the gallery. Tapping a thumbnail sets uploadType and opens the picker.
 * The picked or captured file is handed to presenter.uploadHeadImage, and the path that later
 * arrives in showSimpleError goes into the slot chosen by uploadType. carPresenter refills carList
 * on every onResume for the plate dialog. Submit checks every field and photo in a fixed order,
 * then the agreement box, then calls submitRegister; showEmptyState then returns RESULT_OK and
 * closes the screen.
 */
package com.sysavex.tianshui.ui.activity

import permission.PermissionRequester
import app.util.AppUtils2
import app.util.FileUtils
import app.util.MaskTransformation
import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import com.sysavex.tianshui.bean.QueryTdCCustBusinessMsgBean
import com.sysavex.tianshui.bean.RegisterSopPicBean
import com.sysavex.tianshui.ui.dialog.Dialog_Car_Select
import com.sysavex.tianshui.ui.dialog.PhotoDialog
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register_shop.*
import com.bumptech.glide.request.RequestOptions
import app.di.ActivityComponent
import module.ActivityModule
import androidx.core.content.ContextCompat
import app.contract.CarQueryView
import app.contract.SimpleStatusView
import app.presenter.CarQueryPresenter
import app.presenter.UploadPresenter

class RegisterShopActivity : BaseActivity(), SimpleStatusView, CarQueryView {
    /**
     * Handles image uploads and the final submission; it is force-unwrapped, so injection in
     * setupActivityComponent must have run before initUiAndListener or any click.
     */
    @JvmField
    @Inject
    var presenter: UploadPresenter? = null

    /**
     * Supplies the user's bound cars through showCarList.
     */
    @JvmField
    @Inject
    var carPresenter: CarQueryPresenter? = null
    /**
     * Target file for the camera, set just before capture is launched; it is saved in the instance
     * state so a result with code 1001 still finds the file after the activity is recreated.
     */
    var currentPhotoPath: String? = null
    /**
     * The four photo paths start empty, which submitRegistration treats as not yet uploaded; only
     * showSimpleError fills them.
     */
    private var idFrontPath = ""
    private var idBackPath = ""
    private var driveLicensePath = ""
    private var businessLicensePath = ""
    /**
     * Starts empty, so tapping the plate field sends the user to CarAddActivity until showCarList
     * replaces the list.
     */
    var carList: List<CarQueryResponse.DataBean> =
        ArrayList()
    /**
     * Requested once in initUiAndListener without waiting for the answer, so the picker checks
     * both permissions again before use.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Slot selector, 1 to 4, mapped to iv_one through iv_four. It is read when a path arrives, not
     * when the picker opened, so it always holds the last tapped slot.
     */
    private var uploadType = 1
    private var currentUploadType = -1
    private var customerInfo= QueryTdCCustBusinessMsgBean.DataBean()

    override fun getLayout(): Int {
        return R.layout.activity_register_shop
    }

    override fun onLoadStart() {

    }

    override fun onLoadEnd() {

    }

    override fun onEmptyResult() {

    }

    override fun showActivities(activities: ArrayList<QueryActivityByOrgIdRespnse.DataBean?>?) {
    }

    /**
     * Attaches both presenters, fires the permission request, masks the plate field's display and
     * prefills the phone number.
     */
    override fun initUiAndListener() {
        presenter!!.attachView(this)
        carPresenter!!.attachView(this)
        PermissionRequester(this).request(*permissions).subscribe()
        edt_car_nbr.transformationMethod = MaskTransformation()
        tv_phone.setText(AppUtils2.getPhoneNumber(this))
    }

    /**
     * Treated as the submit-success signal: the caller gets RESULT_OK and this screen finishes.
     */
    override fun showEmptyState() {
        setResult(Activity.RESULT_OK)
        showToast("提交成功!")
        finish()
    }

    override fun showCarList(carNum: List<CarQueryResponse.DataBean>) {
        carList = carNum
    }

    override fun showEmptyCars() {
    }

    override fun showCarsError() {
    }

    override fun onError(error: String?) {
    }

    @OnClick(
        R.id.tv_title,
        R.id.tv_rule,
        R.id.btn_commit,
        R.id.iv_one,
        R.id.iv_two,
        R.id.iv_three,
        R.id.iv_four,
        R.id.edt_car_nbr
    )
    /**
     * Routes every bound view. The four thumbnails differ only in the uploadType they set before
     * opening the same picker.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_title -> {
                onBackPressed()
            }
            R.id.tv_rule -> {
                val intent = Intent(this, WebViewActivityWithTitle::class.java)
                intent.putExtra("path", "https://service.example/protocol/specialcardprotocol.html")
                startActivity(intent)
            }
            R.id.btn_commit -> { //提交
                submitRegistration()
            }
            R.id.iv_one -> {
                uploadType = 1
                showPhotoPicker()
            }
            R.id.iv_two -> {
                uploadType = 2
                showPhotoPicker()
            }
            R.id.iv_three -> {
                uploadType = 3
                showPhotoPicker()
            }
            R.id.iv_four -> {
                uploadType = 4
                showPhotoPicker()
            }
            // The plate field acts as a button. With no bound cars, it opens CarAddActivity.
            // Otherwise the dialog writes the chosen carNumber into the field.
            R.id.edt_car_nbr -> { //车牌
                if (carList.isEmpty()) {
                    showToast("请先绑定车牌")
                    startActivityForResult(
                        Intent(
                            this,
                            CarAddActivity::class.java
                        ), 291
                    )
                } else {
                    Dialog_Car_Select(this, carList) { carBean ->
                        edt_car_nbr!!.text = carBean.carNumber
                    }.show()
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows. For
     * example, with all text filled but idBackPath empty, the user sees the ID-back prompt and
     * nothing is sent.
     */
    private fun submitRegistration() {
        if (TextUtils.isEmpty(edt_name_com.text.toString().trim())) {
            showToast("请输入企业名称")
            return
        }
        if (TextUtils.isEmpty(edt_nbr_com.text.toString().trim())) {
            showToast("请输入营业执照号码")
            return
        }
        if (TextUtils.isEmpty(edt_name_f.text.toString().trim())) {
            showToast("请输入法人姓名")
            return
        }
        if (TextUtils.isEmpty(tv_phone.text.toString().trim())) {
            showToast("请输入联系方式")
            return
        }
        if (TextUtils.isEmpty(edt_name_j.text.toString().trim())) {
            showToast("请输入经办人姓名")
            return
        }
        if (TextUtils.isEmpty(edt_address.text.toString().trim())) {
            showToast("请输入商户地址")
            return
        }
        if (TextUtils.isEmpty(edt_car_nbr.text.toString().trim())) {
            showToast("请输入车牌号码")
            return
        }
        if (TextUtils.isEmpty(idFrontPath)) {
            showToast("请上传身份证正面")
            return
        }
        if (TextUtils.isEmpty(idBackPath)) {
            showToast("请上传身份证反面")
            return
        }
        if (TextUtils.isEmpty(driveLicensePath)) {
            showToast("请上传车辆行驶证")
            return
        }
        if (TextUtils.isEmpty(businessLicensePath)) {
            showToast("请上传营业执照")
            return
        }

        // Order is ID front, ID back, vehicle license, business license, the same as uploadType 1
        // to 4.
        val subFileList = java.util.ArrayList<RegisterSopPicBean>()
        subFileList.add(RegisterSopPicBean(idFrontPath))
        subFileList.add(RegisterSopPicBean(idBackPath))
        subFileList.add(RegisterSopPicBean(driveLicensePath))
        subFileList.add(RegisterSopPicBean(businessLicensePath))
        // The agreement box is checked only after every field and photo has passed.
        if (!cb_admin.isChecked()) {
            showToast("优惠卡购买协议")
            return
        }

        // Values are trimmed again here. Phone is passed after the handler name even though it was
        // validated before it.
        presenter!!.submitRegister("4",
            edt_name_com.text.toString().trim(),
            edt_nbr_com.text.toString().trim(),
            edt_name_f.text.toString().trim(),
            edt_name_j.text.toString().trim(),
            tv_phone.text.toString().trim(),
            edt_address.text.toString().trim(),
            edt_car_nbr.text.toString().trim(),
            subFileList
        )
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    /**
     * Stores the received path in the slot chosen by uploadType and shows it in that slot's
     * thumbnail with a placeholder. Any uploadType outside 1 to 4 changes nothing.
     */
    override fun showSimpleError(absolutePath: String, optimizeBitmapPath: String) {
        if (uploadType == 1) {
            idFrontPath = absolutePath
            Glide.with(this).load(absolutePath)
                .apply(RequestOptions().placeholder(R.mipmap.icon_add_photo_register_shop))
                .into(iv_one)
        } else if (uploadType == 2) {
            idBackPath = absolutePath
            Glide.with(this).load(absolutePath)
                .apply(RequestOptions().placeholder(R.mipmap.icon_add_photo_register_shop))
                .into(iv_two)
        } else if (uploadType == 3) {
            driveLicensePath = absolutePath
            Glide.with(this).load(absolutePath)
                .apply(RequestOptions().placeholder(R.mipmap.icon_add_photo_register_shop))
                .into(iv_three)
        } else if (uploadType == 4) {
            businessLicensePath = absolutePath
            Glide.with(this).load(absolutePath)
                .apply(RequestOptions().placeholder(R.mipmap.icon_add_photo_register_shop))
                .into(iv_four)
        }
    }

    /**
     * Code 100 is the gallery pick, whose path must be resolved from the returned Intent. Code
     * 1001 is the camera, which wrote to currentPhotoPath. Results that are not RESULT_OK only
     * reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 100) { //相册
            val imgPath = resolveImagePath(data)
            if (TextUtils.isEmpty(imgPath)) {
                showToast("照片选择失败，请重新选择")
                return
            } else {
                uploadImage(imgPath)
            }
        } else if (resultCode == RESULT_OK && requestCode == 1001) { //拍照
            uploadImage(currentPhotoPath)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only currentPhotoPath is saved; the four slot paths and uploadType are not in the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath")
    }

    /**
     * Runs on every return to this screen, so a car added in CarAddActivity appears without a
     * restart.
     */
    override fun onResume() {
        super.onResume()
        carPresenter!!.loadCarList()
    }

    private fun resolveImagePath(data: Intent?): String? {
        var imgPath: String? = null
        if (data != null) {
            val originalUri = data.data
            if (originalUri != null) {
                imgPath = originalUri.path
                if (File(imgPath).exists()) {
                    return imgPath
                }
            }
            val cursor = managedQuery(originalUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    imgPath = cursor.getString(columnIndex)
                    if (File(imgPath).exists()) {
                    }
                }
            }
        }
        return imgPath
    }

    /**
     * Both choices check permissions at tap time because the startup request is not awaited.
     */
    private fun showPhotoPicker() {
        PhotoDialog(this, object : PhotoDialog.PhotoChoiceListener {
            override fun takeFromCamera() {
                if (ContextCompat.checkSelfPermission(this@RegisterShopActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有相机权限，请手动添加")
                    return
                }
                if (ContextCompat.checkSelfPermission(this@RegisterShopActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有内存卡权限，请手动添加")
                    return
                }
                val state = Environment.getExternalStorageState()
                if (state == Environment.MEDIA_MOUNTED) {
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Built from the current time in milliseconds, so each capture gets a new file
                    // in the photo directory.
                    currentPhotoPath =
                        FileUtils.getPhotoDir(this@RegisterShopActivity).absolutePath + File.separator + System.currentTimeMillis() + "_pic.jpg"
                    val file = File(currentPhotoPath)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        captureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(file)
                        )
                        startActivityForResult(captureIntent, 1001)
                    } else {
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        val contentValues = ContentValues(1)
                        contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                        val uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(captureIntent, 1001)
                    }
                } else {
                    showToast("内存卡不存在")
                }
            }

            // Opens the gallery limited to images; its result arrives with request code 100.
            override fun chooseFromFile() {
                if (ContextCompat.checkSelfPermission(this@RegisterShopActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有内存卡权限，请手动添加")
                    return
                }
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, 100)
            }
        }, R.style.BottomDialog).show()
    }

    /**
     * The path may be null when it comes from currentPhotoPath.
     */
    private fun uploadImage(imgPath: String?) {
        presenter!!.uploadHeadImage(imgPath)
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent).activityModule(
            ActivityModule(this)
        ).build().injectRegisterShop(this)
    }

    companion object
}
