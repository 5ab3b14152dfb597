/*
 * Collects a personal registration and submits it through UploadPresenter once every text field,
 * all three photos and the agreement box are filled. Each photo slot goes through the same path:
 * pickPhoto records the slot, the camera or gallery returns a picture, onActivityResult finds its
 * file path and uploads it, and showSimpleError stores the answer in uploaded and shows the image.
 * CarQueryPresenter supplies the bound plates for the plate picker and is reloaded on every
 * onResume.
 */
package com.sysavex.tianshui.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.contract.CarQueryView
import app.contract.SimpleStatusView
import app.di.ActivityComponent
import app.presenter.CarQueryPresenter
import app.presenter.UploadPresenter
import app.util.AppUtils2
import app.util.FileUtils
import com.bumptech.glide.Glide
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import com.sysavex.tianshui.bean.RegisterSopPicBean
import com.sysavex.tianshui.ui.dialog.Dialog_Car_Select
import com.sysavex.tianshui.ui.dialog.PhotoDialog
import kotlinx.android.synthetic.main.activity_register_user.*
import module.ActivityModule
import permission.PermissionRequester
import java.io.File

/**
 * A personal registration for discount cards (type 3): name, ID card number, address and plate,
 * with photos of both sides of the ID card and of the driving licence, sent for review.
 */
class RegisterUserActivity : BaseActivity(), SimpleStatusView, CarQueryView {
    @JvmField
    var registerPresenter: UploadPresenter? = null

    @JvmField
    var carPresenter: CarQueryPresenter? = null

    private var carList: List<CarQueryResponse.DataBean> = ArrayList()
    private var photoPath: String? = null
    /**
     * Index of the photo slot being filled, 0 to 2. It is set before the dialog opens and read
     * when the upload answers, so it must not change while an upload is in flight.
     */
    private var slot = 0
    /**
     * Holds one entry per slot, in the order iv_one, iv_two, iv_three. An empty string means not
     * uploaded yet, which submit treats as missing.
     */
    private val uploaded = arrayOf("", "", "")

    override fun getLayout(): Int = R.layout.activity_register_user

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectRegisterUser(this)
    }

    override fun initUiAndListener() {
        registerPresenter!!.attachView(this)
        carPresenter!!.attachView(this)
        // The grant result is not awaited; takeFromCamera checks the camera permission again when
        // it is used.
        PermissionRequester(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe()
        tv_phone.text = AppUtils2.getPhoneNumber(this)
        tv_title.setOnClickListener { onBackPressed() }
        tv_rule.setOnClickListener {
            startActivity(Intent(this, WebViewActivityWithTitle::class.java)
                .putExtra("path", "https://service.example/protocol/specialcardprotocol.html"))
        }
        listOf(iv_one, iv_two, iv_three).forEachIndexed { i, image -> image.setOnClickListener { pickPhoto(i) } }
        // With no bound plate, the user is sent to add one. The returned result is not read, since
        // onResume reloads carList when this activity comes back.
        edt_car_nbr.setOnClickListener {
            if (carList.isEmpty()) {
                showToast("请先绑定车牌")
                startActivityForResult(Intent(this, CarAddActivity::class.java), 291)
            } else {
                Dialog_Car_Select(this, carList) { car -> edt_car_nbr.text = car.carNumber }.show()
            }
        }
        btn_commit.setOnClickListener { submit() }
    }

    private fun submit() {
        val checks = listOf(edt_name to "请输入姓名", edt_id_card to "请输入身份证号码", tv_phone to "请输入联系方式",
            edt_address to "请输入联系地址", edt_car_nbr to "请输入车牌号码")
        // Checks run in list order and stop at the first blank field, so only one hint shows. A
        // field holding only spaces counts as blank.
        for ((field, hint) in checks) {
            if (TextUtils.isEmpty(field.text.toString().trim())) {
                showToast(hint)
                return
            }
        }
        val missing = listOf("请上传身份证正面", "请上传身份证反面", "请上传车辆行驶证")
        // Index i matches the slot of the same index. For example, with the first and third slots
        // filled and the second empty, the second message shows.
        for (i in uploaded.indices) {
            if (uploaded[i].isEmpty()) {
                showToast(missing[i])
                return
            }
        }
        if (!cb_admin.isChecked) {
            showToast("请阅读并同意优惠卡购买协议")
            return
        }
        val name = edt_name.text.toString().trim()
        // The pictures follow the slot order, 0 to 2.
        val pictures = java.util.ArrayList(uploaded.map { RegisterSopPicBean(it) })
        registerPresenter!!.submitRegister("3", name, edt_id_card.text.toString().trim(), name, name,
            tv_phone.text.toString().trim(), edt_address.text.toString().trim(), edt_car_nbr.text.toString().trim(), pictures)
    }

    private fun pickPhoto(index: Int) {
        slot = index
        PhotoDialog(this, object : PhotoDialog.PhotoChoiceListener {
            override fun takeFromCamera() {
                if (ContextCompat.checkSelfPermission(this@RegisterUserActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有相机权限，请手动添加")
                    return
                }
                // A timestamp name keeps each capture in its own file. The path is kept in
                // photoPath because the camera result intent is not read for it.
                val file = File(FileUtils.getPhotoDir(this@RegisterUserActivity), System.currentTimeMillis().toString() + "_pic.jpg")
                photoPath = file.absolutePath
                val values = ContentValues(1)
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                // The MediaStore row carries the file path, and its uri is handed to the camera as
                // the output target.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(MediaStore.EXTRA_OUTPUT, uri), 1001)
            }

            override fun chooseFromFile() {
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), 100)
            }
        }, R.style.BottomDialog).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the slot unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // 1001 is the camera request and 100 the gallery request. Any other code, such as 291 from
        // adding a plate, returns here without uploading.
        val path = when (requestCode) {
            1001 -> photoPath
            // The uri's path is used as it is when a file exists there. Otherwise the DATA column
            // is queried, and a missing row gives null.
            100 -> data?.data?.let { uri ->
                uri.path?.takeIf { File(it).exists() } ?: contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
            }
            else -> return
        }
        if (TextUtils.isEmpty(path)) {
            showToast("照片选择失败，请重新选择")
        } else {
            registerPresenter!!.uploadHeadImage(path)
        }
    }

    /**
     * photoPath survives the activity being recreated while the camera app is in front, so the
     * 1001 result can still find the file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photoPath", photoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoPath = savedInstanceState.getString("photoPath")
    }

    /** The upload went through: url is where the server keeps the photo of the slot being filled. */
    override fun showSimpleError(errorMessage: String, title: String) {
        // The first argument is stored as the slot's uploaded value and the second is loaded as
        // the image, both into the slot recorded by pickPhoto.
        uploaded[slot] = errorMessage
        val image: ImageView = listOf(iv_one, iv_two, iv_three)[slot]
        Glide.with(this).load(title).into(image)
    }

    override fun showEmptyState() {
        // Ends the screen with RESULT_OK so a caller that used startActivityForResult can react.
        setResult(Activity.RESULT_OK)
        showToast("提交成功!")
        finish()
    }

    override fun onError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showCarList(carList: List<CarQueryResponse.DataBean>) {
        // Replaces the list the plate field offers; an empty list sends the next tap to
        // CarAddActivity.
        this.carList = carList
    }

    override fun showEmptyCars() {
    }

    override fun showActivities(activities: ArrayList<QueryActivityByOrgIdRespnse.DataBean>) {
    }

    override fun showCarsError() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up a plate just added on CarAddActivity.
        carPresenter!!.loadCarList()
    }
}
