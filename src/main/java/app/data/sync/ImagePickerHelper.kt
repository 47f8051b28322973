/*
 * Starts camera captures or gallery picks for an activity, loads and orientates the chosen image,
 * and writes bitmaps as JPEG files. The camera path shares a fixed temp.jpg in the app's external
 * pictures directory through a FileProvider, and loadCameraPhoto reads that same file back, so
 * both must agree on its name and location. When permission is missing, each launcher only
 * requests it, and the caller must launch again after the grant. Result handlers must match
 * request codes 21 and 42 for results and 11 and 12 for permissions.
 */
package app.data.sync

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContextWrapper
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import au.gov.belleren.ffm.mte.android.R

import java.io.File
import java.io.FileOutputStream

object ImagePickerHelper {
    fun launchCamera(activity: Activity){
        val hasCameraPermission: Boolean = ContextCompat.checkSelfPermission(
            activity, CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (hasCameraPermission) {
            // Write-URI permission lets the camera app write into the FileProvider URI that is
            // passed as EXTRA_OUTPUT.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            // Every capture overwrites the same temp.jpg, so only the latest photo is kept.
            val file = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "temp.jpg"
            )
            // The authority is the package name plus this suffix, and it must match a declared
            // provider whose paths cover the file, or getUriForFile throws
            // IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".util.MteFileProvider",
                file
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // 21 = camera result request code
            activity.startActivityForResult(
                Intent.createChooser(
                    cameraIntent, activity.getString(
                        R.string.camera_intent_chooser_title
                    )
                ), 21
            )
        } else {
            // 11 = camera permission request code
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    CAMERA
                ),
                11
            )
        }
    }

    fun launchGalleryPicker(activity: Activity) {
        // Checks read-external-storage permission, which gates the gallery pick.
        val hasCameraPermission: Boolean = ContextCompat.checkSelfPermission(
            activity, READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        if (hasCameraPermission) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            // 42 = gallery result request code
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.gallery_intent_chooser_title)
                ),
                42)
        } else {
            // 12 = storage permission request code
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    READ_EXTERNAL_STORAGE
                ),
                12
            )
        }
    }

    /**
     * Returns null when temp.jpg is missing or cannot be decoded. Otherwise it returns the bitmap
     * corrected for its EXIF orientation.
     */
    fun loadCameraPhoto(activity: Activity): Bitmap?{
        val file = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "temp.jpg"
        )
        return if (file.exists()) {
            val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
            // fix rotation
            myBitmap?.let { fixRotation(it, file.absolutePath) }
        } else {
            null
        }
    }

    fun decodeGalleryImage(activity: Activity, imageUri: Uri): Bitmap?{
        val inputStream = activity.contentResolver.openInputStream(imageUri)
        // use closes the stream after decoding, and a null stream from the resolver gives a null
        // result.
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Handles only the three plain rotation tags, so a tag of ORIENTATION_ROTATE_90 returns a copy
     * turned 90 degrees clockwise. Mirrored, transposed or undefined orientations return the input
     * bitmap unchanged.
     */
    fun fixRotation(bitmap: Bitmap, path: String): Bitmap? {
        var bitmapRotate: Bitmap? = bitmap
        val exifInterface = ExifInterface(path)
        // Acquire image orientation information from file
        val orientation: Int = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        bitmapRotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                bitmap,
                90f
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                bitmap,
                180f
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                bitmap,
                270f
            )
            else -> bitmap
        }
        return bitmapRotate
    }

    fun rotateImage(bitmap: Bitmap, rotationAngleDegree: Float): Bitmap {
        val w: Int = bitmap.width
        val h: Int = bitmap.height
        val matrix = Matrix()
        matrix.postRotate(rotationAngleDegree)
        // The matrix makes a new bitmap whose size follows the rotation, so a 4000x3000 input
        // turned 90 degrees becomes 3000x4000. Filtering is on to smooth the result.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    }

    /**
     * Stores the image under the directory from getDir, which sits in the app's private data area
     * and is created if missing; it does not use cacheDir. Returns the absolute path of the
     * written file.
     */
    fun saveBitmapToCacheDir(context: Context, dirName: String, imageName: String, resizedBitmap: Bitmap): String {
        val wrapper =
            ContextWrapper(context)

        val file = wrapper.getDir(
            dirName,
            Context.MODE_PRIVATE
        )
        return saveJpeg(file, imageName, resizedBitmap)
    }

    private fun saveJpeg(
        file: File,
        uniqueImageName: String,
        resizedBitmap: Bitmap
    ): String {
        // mkdir creates only the last directory level, so the parent must already exist.
        if (!file.exists()) {
            file.mkdir()
        }
        val imagePath = File(file, "$uniqueImageName.jpg")
        // An existing file with the same name is overwritten.
        val fos = FileOutputStream(imagePath)
        try {
            // Use the compress method on the BitMap object to write the image to the OutputStream
            resizedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                60,
                fos
            )
        } catch (e: Exception) {
            // A failing compress is only logged. The stream is still closed in finally, and the
            // path is returned either way.
            Log.e("ImageCaptureHelper", e.message, e)
        } finally {
            fos.close()
        }
        return imagePath.absolutePath

    }

    fun saveBitmapToFilesDir(
        context: Context,
        dirName: String,
        imageName: String,
        resizedBitmap: Bitmap
    ): String {
        val wrapper =
            ContextWrapper(context)
        // Unlike saveBitmapToCacheDir, this uses a plain subfolder of filesDir, which saveJpeg
        // creates when it is absent.
        val file = File(wrapper.filesDir, dirName)
        return saveJpeg(file, imageName, resizedBitmap)
    }
}
