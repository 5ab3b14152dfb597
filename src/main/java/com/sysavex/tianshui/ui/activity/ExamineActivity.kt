/*
 * Collects a vehicle's plate number and a photo of its licence, then submits them for review. The
 * plate, record id, notice text and plate colour come from intent extras. The plate colour decides
 * the background and text colour of the plate field. A photo taken with the camera or picked from
 * the gallery, each after a permission request, is previewed and handed to the presenter for
 * upload. The presenter reports the stored path through onCardImagePath, and submission is blocked
 * until that path exists. photoPath is saved and restored with the instance state because the
 * camera result arrives with no data and may reach a recreated activity.
 */
package com.sysavex.tianshui.ui.activity

import permission.PermissionRequester
import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.contract.PlateUploadView
import app.di.ActivityComponent
import app.presenter.PlateUploadPresenter
import app.util.FileUtils
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.ui.dialog.PhotoDialog
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_examine.*
import com.bumptech.glide.request.RequestOptions
import module.ActivityModule

class ExamineActivity : NormalActivity(), PlateUploadView {
    @Inject
    @JvmField
    var presenter: PlateUploadPresenter? = null
    /**
     * Filled from the required "id" extra and turned into an Int in bindCar, which throws if the
     * text is not numeric.
     */
    private var carId: String = ""
    /**
     * Set only by onCardImagePath after an upload is reported, and it gates the submit button.
     */
    private var cardImagePath: String? = null

    private val layoutId: Int = R.layout.activity_examine

    //车牌照附带说明
    private var msg: String? = null

    //车牌底色
    private var carNumberColor: String? = null

    //检查权限
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    //拍照保存的文件路径
    var photoPath: String? = null
    /**
     * The two request codes tell gallery results from camera results in onActivityResult.
     */
    private val pickRequestCode: Int = 0x64
    val captureRequestCode: Int = 0x3e9

    override fun getLayout(): Int {
        return this@ExamineActivity.layoutId
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
        if (!TextUtils.isEmpty(intent.getStringExtra("car"))) {
            edt_car_nbr.text = intent.getStringExtra("car")
        }
        // The "id" extra is mandatory: if it is missing, the !! throws during setup.
        carId = intent.getStringExtra("id")!!
        msg = intent.getStringExtra("msg")
        carNumberColor = intent.getStringExtra("carNumberColor")
        // The notice row is shown only when a non-empty "msg" extra was passed.
        if (TextUtils.isEmpty(msg)) {
            ll_car_notice_declare.visibility = View.GONE
        } else {
            ll_car_notice_declare.visibility = View.VISIBLE
            tv_car_notice_declare.text = msg
        }
        PermissionRequester(this).request(*permissions)
        // Colour codes "4", "3", "2" and "1" pick the green, black, white and yellow plate
        // backgrounds, and any other value, including null, falls back to blue. Text is white on
        // black and blue, black otherwise.
        if ("4".equals(carNumberColor, true)) {
            edt_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_green)
            edt_car_nbr.setTextColor(Color.BLACK)
        } else if ("3".equals(carNumberColor, true)) {
            edt_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_black)
            edt_car_nbr.setTextColor(Color.WHITE)
        } else if ("2".equals(carNumberColor, true)) {
            edt_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_white)
            edt_car_nbr.setTextColor(Color.BLACK)
        } else if ("1".equals(carNumberColor, true)) {
            edt_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_yellow)
            edt_car_nbr.setTextColor(Color.BLACK)
        } else {
            edt_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_blue)
            edt_car_nbr.setTextColor(Color.WHITE)
        }
    }

    override fun onSubmitSuccess() {
        Toast.makeText(
            this@ExamineActivity,
            "提交成功，48小时内完成审核",
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    override fun onCardImagePath(imagePath: String) {
        cardImagePath = imagePath
    }

    //照片结果处理
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A gallery result is turned into a file path first. If no path is found, a toast asks the
        // user to pick again and nothing is uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == pickRequestCode) {
            val picPath = resolveImagePath(data)
            if (TextUtils.isEmpty(picPath)) {
                showToast("照片选择失败，请重新选择")
                return
            }
            Glide.with(this@ExamineActivity).asBitmap().load(picPath).apply(
                RequestOptions().placeholder(R.mipmap.icon_my_info_head_default)
            ).into(img_car_back)
            // The placeholder image is hidden once a real preview is loaded.
            img_car_fount.visibility = View.GONE
            uploadPhoto(picPath)
        } else if (resultCode == Activity.RESULT_OK && requestCode == captureRequestCode) {
            Glide.with(this@ExamineActivity).asBitmap().load(photoPath).apply(
                RequestOptions().placeholder(R.mipmap.icon_my_info_head_default)
            ).into(img_car_back)
            img_car_fount.visibility = View.GONE
            uploadPhoto(photoPath)
        }
        // The base class is called after both cases have been handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        if (null != presenter) {
            presenter!!.detachView()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending camera file path so a result arriving after recreation can still find
        // the file.
        outState.putString("photoPath", photoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoPath = savedInstanceState.getString("photoPath")
    }

    //点击事件
    @OnClick(R.id.btn_charge, R.id.rl_car)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_charge -> {
                // The plate is trimmed of every leading and trailing character at or below a
                // space, so input made only of spaces becomes "" and is rejected.
                val plate = if (TextUtils.isEmpty(edt_car_nbr.text.toString().trim { it <= ' ' })) "" else edt_car_nbr.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(plate)) {
                    showToast("请输入车牌号")
                    return
                }
                // cardImagePath is empty until an upload reports back, so this also catches a
                // failed or unfinished upload.
                if (TextUtils.isEmpty(cardImagePath)) {
                    showToast("请重新拍摄行驶证")
                    return
                }
                bindCar(
                    if (TextUtils.isEmpty(edt_car_nbr.text.toString().trim { it <= ' ' })) "" else edt_car_nbr.text.toString().trim { it <= ' ' })
            }
            // Both choices ask for camera and storage permission and go ahead only if it is
            // granted.
            R.id.rl_car -> PhotoDialog(this, object : PhotoDialog.PhotoChoiceListener {
                override fun chooseFromFile() {
                    PermissionRequester(this@ExamineActivity).request(*permissions)
                            .subscribe { aBoolean ->
                                this@ExamineActivity.onGalleryPermission(
                                this@ExamineActivity,
                                aBoolean
                            )
                            }
                }

                override fun takeFromCamera() {
                    PermissionRequester(this@ExamineActivity).request(*permissions)
                            .subscribe { aBoolean ->
                                this@ExamineActivity.onCameraPermission(
                                this@ExamineActivity,
                                aBoolean
                            )
                            }
                }
            }, R.style.BottomDialog).show()
        }
    }

    //解析照片路径
    fun resolveImagePath(data: Intent?): String? {
        var picPath : String? = null
        if (data != null) {
            val fileUri = data.data
            if (fileUri != null) {
                picPath = fileUri.path
                if (File(picPath!!).exists()) {
                    return picPath
                }
            }
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = this@ExamineActivity.managedQuery(fileUri, projection, null, null, null)
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    picPath = cursor.getString(columnIndex)
                    if (File(picPath).exists()) {
                        return picPath
                    }
                }
            }
        }
        return picPath
    }

    //上传照片
    fun uploadPhoto(imgPath: String?) {
        // The presenter uploads the file and later reports its stored path through
        // onCardImagePath.
        presenter!!.uploadHead(imgPath!!)
    }

    //绑车
    fun bindCar(carNo: String) {
        // Wraps the single vehicle in a one-element list, with the licence path and plate colour
        // taken from the fields.
        val dataBeans = ArrayList<CarQueryResponse.DataBean>()
        val carsEntity = CarQueryResponse.DataBean()
        carsEntity.carNumber = carNo
        carsEntity.id = carId.toInt()
        carsEntity.cerPicturePath = cardImagePath
        carsEntity.carNumberColor = carNumberColor
        dataBeans.add(carsEntity)
        presenter!!.bindCars(dataBeans, "02")
    }

    /**
     * Acts only when permission is granted and external storage is mounted. The new photo is named
     * with the current time in milliseconds followed by "_pic.jpg".
     */
    private fun onCameraPermission(
        activity: ExamineActivity,
        aBoolean: Boolean
    ) {
        if (aBoolean) { // 用户允许该权限
            if (Environment.getExternalStorageState() == "mounted") {
                // 用于保存调用相机拍照后所生成的文件
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                val dir = FileUtils.getImageDir(activity)!!
                activity.photoPath = dir.absolutePath + File.separator + System.currentTimeMillis() + "_pic.jpg"
                val file = File(activity.photoPath!!)
                /* 从文件中创建uri */
                var uri: Uri?
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(file)
                    intent.putExtra("output", uri)
                    activity.startActivityForResult(intent, activity.captureRequestCode)
                } else {
                    val values = ContentValues(1)
                    values.put(MediaStore.Files.FileColumns.DATA, file.absolutePath)
                    uri = activity.contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra("output", uri)
                    activity.startActivityForResult(intent, activity.captureRequestCode)
                }
            } else {
                activity.showToast("内存卡不存在")
            }
        }
    }

    /**
     * Opens the system picker limited to images and returns to onActivityResult under
     * pickRequestCode; a denied permission does nothing.
     */
    private fun onGalleryPermission(activity: ExamineActivity, aBoolean: Boolean) {
        if (aBoolean) { // 用户允许该权限
            val pickIntent = Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
            )
            activity.startActivityForResult(pickIntent, activity.pickRequestCode)
        }
    }

    override fun showError(tips: String) {
        showToast(tips)
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().activityModule(ActivityModule(this))
                .applicationComponent(applicationComponent).build().injectExamine(this)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }
}
