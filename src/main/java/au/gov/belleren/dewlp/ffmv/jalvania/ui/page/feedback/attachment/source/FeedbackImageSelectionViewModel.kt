/*
 * Lets the user attach feedback images from the camera or gallery and keeps their previews. A pick
 * request signals the source dialog to close, then starts the camera or gallery picker through
 * ImagePickerHelper after a delay. Permission results reopen the same picker when granted. The
 * picked image returns in onActivityResult and is decoded and cached on the disk executor while a
 * progress dialog shows. Its scaled, rounded preview is then appended to images on the main
 * thread.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackImageItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource
import au.gov.belleren.ffm.mte.android.R
import app.data.sync.DialogHelper
import app.data.sync.ImagePickerHelper
import app.data.sync.PermissionHelper
import app.resource.access.Clock
import app.resource.access.ResourceResolver
import app.config.AppExecutors
import kotlinx.coroutines.launch
import core.context.ContextProvider

class FeedbackImageSelectionViewModel(private val contextProvider: ContextProvider,
                                               private val resourceAccessor: ResourceResolver,
                                               private val appExecutor: AppExecutors,
                                               private val timeHelper: Clock,
                                               private val alertHelper: DialogHelper,
                                               private val permissionHelper: PermissionHelper) : BaseViewModel() {

    /**
     * Shared listener for the permission-denied alert's only button; it just dismisses that
     * dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Previews in the order images were saved; the code here only ever adds to it, and only on the
     * main thread.
     */
    val images: ObservableArrayList<FeedbackImageItem> = ObservableArrayList()
    /**
     * Holds -1 after showDialog and -2 after dismissDialog, and stays null until one of them is
     * called.
     */
    val dialogState: MutableLiveData<Int> = MutableLiveData()

    val dismissEvent = object : ClickAction<Any>() {
        override fun onClick(value: Any?) {
            dismissDialog()
        }
    }

    val pickerEvent = object : ClickAction<FeedbackImageSource>() {
        override fun onClick(value: FeedbackImageSource?) {
            // Nothing happens without both a current activity and a source; the activity captured
            // here is the one the delayed launch uses.
            contextProvider.activity?.let {
                value?.let { source ->
                    dismissDialog()

                    // Handler() binds to the calling thread's looper, and the picker starts 250 ms
                    // after dismissDialog rather than in the same pass.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            openPicker(it, source)
                        }
                    }, 250)
                }
            }
        }
    }

    // dialog calls are posted to the view model scope, as callers may run on a background executor
    private fun closeLoadingDialog() {
        viewModelScope.launch {
            alertHelper.dismiss()
        }
    }

    private fun createAndShowLoadingDialog() {
        viewModelScope.launch {
            alertHelper.showProgressDialog(R.string.feedback_form_optimizing_image_dialog_text)
        }
    }

    /**
     * Runs on the disk executor. With no application context or a null bitmap, nothing is saved
     * and no preview is added, yet the caller still closes the progress dialog.
     */
    private fun saveImage(rawBitmap: Bitmap?) {
        contextProvider.appContext?.let { context ->
            rawBitmap?.let { bitmap ->
                // store the image and keep its path
                val path = ImagePickerHelper.saveBitmapToCacheDir(context, "feedback_images","image_${timeHelper.now()}", bitmap)

                // update the ui with a preview image
                addPreview(context, bitmap, path)
            }
        }
    }

    /**
     * Scales into a square box sized by a dimension resource and rounds the corners. The item
     * keeps the full-size file's path but shows only this small drawable.
     */
    private fun addPreview(context: Context, bitmap: Bitmap, imagePath: String) {
        val previewSize = resourceAccessor.getDimension(R.dimen.feedback_form_preview_image_size).toInt()
        val previewBitmap = scaleBitmap(bitmap, previewSize, previewSize)
        val drawable = RoundedBitmapDrawableFactory.create(context.resources, previewBitmap)
        drawable.cornerRadius = resourceAccessor.getDimension(R.dimen.shape_corner_radius_medium)

        // Scaling runs on the caller's thread, but the list itself is changed only through the
        // main thread executor.
        appExecutor.mainThreadExecutor.execute(object : Runnable {
            override fun run() {
                images.add(FeedbackImageItem(imagePath, drawable))
            }
        })
    }

    /**
     * Fits the bitmap to the box while keeping its aspect ratio. With a square box of size 120, a
     * 4000x3000 photo gives 120x90, and a 3000x4000 photo gives 90x120.
     */
    private fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val aspectRatio = bitmap.width.toFloat() / bitmap.height

        val boxRatio = newWidth.toFloat() / newHeight

        var width = newWidth
        var height = newHeight

        // Equal ratios take the else branch and give exactly the box size; for example, 1200x1200
        // in a 120 box becomes 120x120.
        if (aspectRatio < boxRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun openPicker(activity: Activity, source: FeedbackImageSource) {
        when(source) {
            FeedbackImageSource.CAMERA -> {
                ImagePickerHelper.launchCamera(activity)
            }
            FeedbackImageSource.GALLERY -> {
                ImagePickerHelper.launchGalleryPicker(activity)
            }
        }
    }

    private fun showPermissionDeniedDialog(@StringRes title: Int, @StringRes message: Int) {
        // With no context, no alert is shown and the denial passes silently.
        contextProvider.context?.let { context ->
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setTitle(resourceAccessor.getString(title))
            alertDialog.setMessage(resourceAccessor.getString(message))

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, resourceAccessor.getString(R.string.feedback_form_permission_declined_error_alert_button),
                    DismissClickListener)

            alertDialog.show()
            // applyTypefaces runs after show(), once the alert's views have been created.
            alertHelper.applyTypefaces(alertDialog)
        }
    }

    /**
     * Returns true for both of its request codes, granted or not, and false for any other code,
     * leaving that code unhandled here.
     */
    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        when(requestCode) {
            // camera permission request
            11 -> {
                // On a grant the picker opens at once, without the delay or dialog dismissal a
                // click goes through, provided an activity is present.
                if (permissionHelper.isGranted(grantResults)) {
                    contextProvider.activity?.let {
                        openPicker(it, FeedbackImageSource.CAMERA)
                    }
                } else {
                    showPermissionDeniedDialog(R.string.camera_permission_declined_error_alert_title, R.string.feedback_form_camera_permission_declined_error_alert_text)
                }
                return true
            }
            // external storage permission request
            12 -> {
                if (permissionHelper.isGranted(grantResults)) {
                    contextProvider.activity?.let {
                        openPicker(it, FeedbackImageSource.GALLERY)
                    }
                } else {
                    showPermissionDeniedDialog(R.string.feedback_form_read_external_storage_permission_declined_error_alert_title, R.string.feedback_form_read_external_storage_permission_declined_error_alert_text)
                }
                return true
            }
            else -> return false
        }
    }

    fun dismissDialog() {
        dialogState.value = -2
    }

    fun showDialog() {
        dialogState.value = -1
    }

    /**
     * Returns false with no activity, a result that is not OK, or an unknown request code.
     * Otherwise it queues the work and returns true before that work finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        contextProvider.activity?.let {
            return when {
                // photo taken with the camera
                resultCode == Activity.RESULT_OK && requestCode == 21 -> {
                    // The progress dialog is launched before the disk work is queued.
                    // closeLoadingDialog follows saveImage even when nothing was saved.
                    createAndShowLoadingDialog()
                    appExecutor.diskExecutor.execute(object : Runnable {
                        override fun run() {
                            saveImage(ImagePickerHelper.loadCameraPhoto(it))
                            closeLoadingDialog()
                        }
                    })
                    true
                }
                // image picked from the gallery
                resultCode == Activity.RESULT_OK && requestCode == 42 &&
                        data?.data != null -> {
                    // The branch condition required data.data, so a gallery result without a URI
                    // falls to else and returns false.
                    createAndShowLoadingDialog()
                    appExecutor.diskExecutor.execute(object : Runnable {
                        override fun run() {
                            saveImage(ImagePickerHelper.decodeGalleryImage(it, data.data!!))
                            closeLoadingDialog()
                        }
                    })
                    return true
                }
                else -> false
            }
        }

        // Reached only when there is no current activity.
        return false
    }
}
