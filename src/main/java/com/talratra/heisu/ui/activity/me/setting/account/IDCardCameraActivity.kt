/*
 * Captures a photo, crops it to an on-screen mask and returns the saved file to the caller. The
 * "type" extra chooses the mask border and is sent back unchanged with the result. CameraCropUtils
 * handles the preview, the flashlight and the capture. Its onSaved callback stores the bitmap on
 * the UI thread and calls cropImage. cropImage crops to cropMaskView, writes a JPEG into
 * app-specific storage and finishes with RESULT_OK plus "type" and "path". onDestroy recycles the
 * last bitmap and releases the camera.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityIdcardCameraBinding
import com.talratra.heisu.util.CameraCropUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IDCardCameraActivity : BaseActivity<ActivityIdcardCameraBinding>() {

    /**
     * Set in initView before any listener or initCamera call, which the later !! uses depend on.
     */
    private var cameraUtils: CameraCropUtils? = null

    private var cameraExecutor: ExecutorService? = null

    /**
     * A value of 1 selects the character_bg border and any other value selects badge_bg; when the
     * extra is absent, the default is 1.
     */
    var type = 1

    /**
     * The last captured, rotated photo, held until onDestroy recycles it.
     */
    var currentBitmap: Bitmap? = null

    override fun createViewBind(): ActivityIdcardCameraBinding {
        return ActivityIdcardCameraBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)

        cameraExecutor = Executors.newSingleThreadExecutor()

        if (type == 1) {
            binding.cropMaskView.setBorderImage(R.drawable.character_bg)
        } else {
            binding.cropMaskView.setBorderImage(R.drawable.badge_bg)
        }

        cameraUtils = CameraCropUtils()
        binding.cancelTv.setOnClickListener {
            finish()
        }
        // The flashlight button is hidden on devices without a flash, so its click handler is
        // never reachable there.
        if (cameraUtils!!.hasFlashlight(this)) {
            binding.flashlightIv.visibility = View.VISIBLE
        } else {
            binding.flashlightIv.visibility = View.GONE
        }
        binding.flashlightIv.setOnClickListener {
            cameraUtils!!.switchFlashlight()
            // The selected state is read back after the toggle, so the icon follows the state
            // CameraCropUtils reports.
            binding.flashlightIv.isSelected = cameraUtils!!.isOpen
        }
        binding.btnCapture.setOnClickListener {
            takePhoto()
        }
        initCamera()
    }

    //初始化相机
    private fun initCamera() {
        cameraUtils?.initCamera(this, binding.previewView, this)
    }

    //拍照
    private fun takePhoto() {
        cameraUtils!!.takePhoto(
            this,
            object : CameraCropUtils.OnPhotoSavedListener {
                override fun onSaved(photoPath: String?, rotatedBitmap: Bitmap) {
                    // The views are touched inside these callbacks, so the work is posted to the
                    // main thread.
                    runOnUiThread {
                        currentBitmap = rotatedBitmap
                        cropImage()
                    }
                }

                override fun onError(errorMsg: String?) {
                    runOnUiThread {
                        ToastUtils.showShort("操作失败~")
                    }
                }

            }
        )
    }

    //裁剪图片
    private fun cropImage() {
        if (currentBitmap == null) {
            ToastUtils.showShort("操作失败~")
            return
        }
        // The crop uses the geometry of cropMaskView, and a null result is treated as failure.
        val bitmap = cameraUtils!!.cropImage(currentBitmap!!, binding.cropMaskView)
        if (bitmap != null) {
            val path = saveCroppedImage(bitmap)
            // saveCroppedImage returns an empty string to signal a write error.
            if (path.isEmpty()) {
                ToastUtils.showShort("操作失败~")
                return
            }
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("path", path)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showShort("操作失败~")
        }
    }

    //保存裁剪图片
    private fun saveCroppedImage(bitmap: Bitmap): String {
        // The timestamped name gives each capture its own file in the app's external pictures
        // directory.
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "cropped_${System.currentTimeMillis()}.jpg"
        )
        return try {
            // use closes the stream even when compress throws; the JPEG quality is 90.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bitmap is recycled before the field is cleared, so its pixel memory is released
        // along with the camera.
        cameraUtils?.recycleBitmap(currentBitmap)
        cameraUtils?.releaseCamera()
        currentBitmap = null
    }

}
