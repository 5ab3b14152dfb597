/*
 * Collects one feedback submission: a type picked from a server-loaded grid, a text of at most 300
 * characters, and up to three photos. The presenter fills typeAdapter through showSuggest, and
 * onSuggestChosen keeps selectedCode in step with the user's pick. Photos come from the camera or
 * the gallery through PhotoDialog and return in onActivityResult. They then go to
 * presenter.uploadImage, and showSimpleError inserts each result into two parallel lists that end
 * with a "plus" placeholder while fewer than three photos are held. The presenter is attached in
 * onCreate before loadSuggest and detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity

import permission.PermissionRequester
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import adapter.PhotoAdapter
import app.adapter.SuggestAdapter2
import app.binding.SuggestBinding
import app.contract.SuggestView
import app.di.ActivityComponent
import app.presenter.FeedbackPresenter
import app.util.FileUtils
import app.util.GridSpacingItemDecoration
import app.util.ParkDataMapper
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.SuggestModel
import com.sysavex.tianshui.bean.SuggestResponse
import com.sysavex.tianshui.ui.dialog.PhotoDialog
import com.sysavex.tianshui.util.FullyGridLayoutManager
import module.ActivityModule
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import javax.inject.Inject

class SuggestActivity : BaseActivity(), SuggestView, SuggestAdapter2.SuggestChooseListener {
    companion object

    @Inject
    lateinit var presenter: FeedbackPresenter

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectSuggest(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_suggest
    }

    override fun initUiAndListener() {
    }

    lateinit var photoAdapter: PhotoAdapter

    @Inject
    lateinit var typeAdapter:SuggestAdapter2

    private lateinit var selectedType:SuggestModel

    /**
     * Type code sent with the feedback. It stays null, and is sent as null, if the types never
     * loaded and nothing was chosen.
     */
    private var selectedCode:String? = null

    /**
     * Resolves a gallery result to a file path. It first tries the URI's own path if a file exists
     * there, then the MediaStore DATA column of the first cursor row. It returns null when data is
     * null. When neither candidate exists on disk it still returns the last value tried, and
     * onActivityResult only rejects null or empty.
     */
    fun getPhotoPath(data: Intent?): String? {
        var photoPath: String? = null
        if (data == null) return photoPath
        val uri = data.data
        if (uri != null) {
            photoPath = uri.path
            val file = File(photoPath)
            if (file.exists()) return photoPath
        }
        val cursor = managedQuery(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) {
                photoPath = cursor.getString(column_index)
                val file = File(photoPath)
                if (file.exists()) return photoPath
            }
        }
        return photoPath
    }

    /**
     * Requested once in onCreate. The photo dialog re-checks each permission because the user may
     * have denied it.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private lateinit var binding:SuggestBinding

    /**
     * Target file of the pending camera capture. It is saved and restored with instance state so
     * the path survives if the activity is recreated while the camera app is open.
     */
    var currentPhotoPath: String? = null

    /**
     * Holds the first argument of showSimpleError, newest first; these values are what the commit
     * button sends. Its last entry is "plus" while fewer than three photos are present.
     */
    val photos = arrayListOf<String>()

    /**
     * Parallel to photos but holds the second argument of showSimpleError, and it is the list the
     * adapter displays. Both lists must stay index-aligned, since deletion removes the same
     * position from each.
     */
    val photoPaths = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)

        binding.rvType.layoutManager = GridLayoutManager(this, 2)
        binding.rvType.adapter = typeAdapter
        typeAdapter.setListener(this)
        presenter.loadSuggest()
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvPhoto.addItemDecoration(GridSpacingItemDecoration(3, 25, true))
        binding.rvPhoto.layoutManager = fullyGridLayoutManager
        photoAdapter = PhotoAdapter(this, object : PhotoAdapter.PhotoActionListener {
            override fun onAddClick() {
                showPhotoDialog()
            }

            // Removes the same index from both lists, then re-appends the placeholder, which a
            // full list of three lacks. Example: deleting position 1 from [c, b, a] gives [c, a,
            // plus].
            override fun onDeleteClick(position: Int) {
                photoPaths.removeAt(position)
                photos.removeAt(position)
                if (!photos.contains("plus")) {
                    photos.add("plus")
                }
                if (!photoPaths.contains("plus")) {
                    photoPaths.add("plus")
                }
                photoAdapter.setPhotos(photoPaths)
                updatePhotoCount()
            }
        })
        binding.rvPhoto.adapter = photoAdapter
        // Both lists start with only the placeholder, so the grid shows just the add tile and the
        // count reads 0 of 3.
        photos.add("plus")
        photoPaths.add("plus")
        photoAdapter.setPhotos(photos)
        binding.tvCountPhoto.text = "(" + 0 + " / 3)"
        val requester = PermissionRequester(this)
        requester.request(*permissions)

        bindClickListeners()
    }

    private fun updatePhotoCount() {
        // The placeholder is not a photo, so it is subtracted when present: [b, a, plus] counts 2,
        // and [c, b, a] counts 3.
        val photoSize: Int = if (photos.contains("plus")) photos.size - 1 else photos.size
        binding.tvCountPhoto.text = "($photoSize / 3)"
    }

    private fun bindClickListeners(){
        binding.btnCommit.setOnClickListener {
            var photo1 = ""
            var photo2 = ""
            var photo3 = ""
            // Maps the list shape to three fields, leaving unused ones as empty strings. Size 2 is
            // [a, plus], which sends photo1 only. Size 3 is either [b, a, plus], which sends two,
            // or [c, b, a], which sends three. Size 1 is the lone placeholder, so no photo is
            // sent.
            if (photos.size == 2) {
                photo1 = photos[0]
            }
            if (photos.size == 3) {
                if ("plus" == photos[2]) {
                    photo1 = photos[0]
                    photo2 = photos[1]
                } else {
                    photo1 = photos[0]
                    photo2 = photos[1]
                    photo3 = photos[2]
                }
            }

            val content = binding.etSuggest.text.toString()
            // Empty text and text over 300 characters are rejected with a toast before anything
            // reaches the presenter.
            if (content != ""){
                // 调用接口
                if (content.length > 300){
                    showToast("字数不能超过300`")
                }else{
                    presenter.saveFeedback(selectedCode,binding.etSuggest.text.toString(),photo1,photo2,photo3)
                }

            }else{
                showToast("内容不能为空")
            }
        }

        binding.tvTitle.setOnClickListener { onBackPressed() }

        binding.tvMyQuestion.setOnClickListener {
            startActivity( Intent(this,SuggestMyActivity::class.java)  )
        }
    }

    /*
    照片上传弹窗
     */
    private fun showPhotoDialog() {
        val photoDialog = PhotoDialog(this, object : PhotoDialog.PhotoChoiceListener {
            override fun takeFromCamera() {
                // Capture needs both permissions because the image is written to external storage;
                // if either is missing, it aborts with a toast.
                if (ContextCompat.checkSelfPermission(
                        this@SuggestActivity,
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    showToast("没有相机权限，请手动添加")
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        this@SuggestActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    showToast("没有内存卡权限，请手动添加")
                    return
                }
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) { //判断SD卡是否存在
                    val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The file name is unique per millisecond, inside the directory from
                    // FileUtils. For request code 1001, onActivityResult uploads this path, not
                    // anything from the result intent.
                    currentPhotoPath =
                        FileUtils.getPhotoFile(this@SuggestActivity).absolutePath + File.separator + System.currentTimeMillis() + "_pic.jpg"
                    val file = File(currentPhotoPath!!)
                    // Below Android N a file URI is handed to the camera. From N on, file URIs
                    // cannot be shared with other apps, so a MediaStore row pointing at the same
                    // path is inserted and its content URI is passed with read permission.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                        startActivityForResult(i, 1001)
                    } else {
                        val contentValues = ContentValues(1)
                        contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                        val uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        i.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(i, 1001)
                    }
                } else {
                    showToast("内存卡不存在")
                }
            }

            override fun chooseFromFile() {
                if (ContextCompat.checkSelfPermission(
                        this@SuggestActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    showToast("没有内存卡权限，请手动添加")
                    return
                }
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )
                // Request code 100 marks a gallery pick, whose path onActivityResult recovers
                // through getPhotoPath.
                startActivityForResult(intent, 100)
            }
        }, R.style.BottomDialog)
        photoDialog.show()
    }

    /**
     * 添加图片
     */
    fun addPhoto(imageUrl: String?) {
        presenter.uploadImage(imageUrl)
    }

    override fun showSuccess(){
        showToast("提交成功")
        finish()
    }

    override fun showError(error: String) {
        showToast(error)
    }

    /**
     * Checks every type whose name equals the chosen one and unchecks the rest, then redraws the
     * whole grid. Types sharing a name would all end up checked.
     */
    override fun onSuggestChosen(suggestModel: SuggestModel) {
        selectedType = suggestModel
        typeAdapter.suggestions.forEach {
            if (it.name == suggestModel.name){
                it.checked = true
            }else{
                it.checked = false
            }
        }
        typeAdapter.notifyDataSetChanged()
        selectedCode = selectedType.code
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun showSuggest(suggestResponse: SuggestResponse) {
        // The first type is preselected so a code exists even if the user never taps. This needs a
        // non-empty list, since suggestions[0] is read unconditionally.
        val suggestions = ParkDataMapper.toSuggestModels(suggestResponse.data)
        selectedType = suggestions[0]
        suggestions[0].checked = true
        typeAdapter.setSuggestions(suggestions)
        selectedCode = suggestions[0].code
    }

    /**
     * 新增一张图片
     */
    override fun showSimpleError(data: String, file: String) {
        // Prepends the new photo so the newest comes first. On reaching four entries the fourth is
        // dropped, which after the third photo is the placeholder. Example: adding c to [b, a,
        // plus] gives [c, b, a, plus], then [c, b, a].
        photoPaths.add(0, file)
        photos.add(0, data)
        if (photos.size == 4) {
            photos.removeAt(3)
        }
        if (photoPaths.size == 4) {
            photoPaths.removeAt(3)
        }
        photoAdapter.setPhotos(photoPaths)
        updatePhotoCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results, such as a cancelled pick or capture, add nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            val imagePath = getPhotoPath(data)
            if (imagePath.isNullOrEmpty()) {
                showToast("照片选择失败，请重新选择")
                return
            } else {
                addPhoto(imagePath)
            }
        } else if (resultCode == RESULT_OK && requestCode == 1001) {
            addPhoto(currentPhotoPath)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
