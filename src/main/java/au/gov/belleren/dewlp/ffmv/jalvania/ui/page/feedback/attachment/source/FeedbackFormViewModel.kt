/*
 * Runs a feedback form. It reads optional feature details from the init arguments to build a
 * header, and collects a title, a comment and a feedback type. It then posts these, with attached
 * photos, through the feedback repository. Photo picking, permission results and activity results
 * are all passed to the embedded image selection model. Submitting sets the submitting flag,
 * builds the request and shows a progress dialog. A listener registered with the request handler
 * then reacts to responses whose path ends in "/feedback" by clearing the flag, closing the
 * dialog, and either raising loading or opening the feed screen.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackImageItem
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider
import app.feedback.model.FilePart
import app.feedback.model.FormField
import app.context.factory.AppRequestHandler
import app.config.AppExecutors
import app.data.sync.DialogHelper
import app.data.sync.PermissionHelper
import app.resource.access.Clock
import app.resource.access.ResourceResolver
import kotlinx.coroutines.launch
import app.nav.request.Navigator
import app.nav.FragmentScreens
import repolizer.ApiResponseListener
import repolizer.Request
import repolizer.provider.webservice.NetworkResponse
import java.util.Locale

/**
 * permissionHelper, appExecutor and timeHelper are not kept as fields; they are only handed to
 * photoManager.
 */
class FeedbackFormViewModel(
    private val targetService: Navigator,
    private val contextProvider: ContextProvider,
    private val resourceAccessor: ResourceResolver,
    private val appResponseService: AppRequestHandler,
    private val feedbackRepository: FeedbackRepository,
    private val alertHelper: DialogHelper,
    permissionHelper: PermissionHelper,
    appExecutor: AppExecutors,
    timeHelper: Clock
) :
    BaseViewModel() {

    /**
     * The first group of keys addresses the nested form bundle read in onInit;
     * SAVED_FEATURE_TYPE_KEY stores the chosen type across state saves.
     */
    companion object {
        private const val FEEDBACK_FORM_BUNDLE_KEY = "FEEDBACK_FORM_BUNDLE_KEY"
        private const val FEEDBACK_FOR_FEATURE_BUNDLE_KEY = "FEEDBACK_FOR_FEATURE_BUNDLE_KEY"
        private const val FEEDBACK_FEATURE_ID_BUNDLE_KEY = "FEEDBACK_FEATURE_ID_BUNDLE_KEY"
        private const val FEEDBACK_FEATURE_TYPE_BUNDLE_KEY = "FEEDBACK_FEATURE_TYPE_BUNDLE_KEY"
        private const val FEEDBACK_FEATURE_NAME_BUNDLE_KEY = "FEEDBACK_FEATURE_NAME_BUNDLE_KEY"
        private const val FEEDBACK_FOR_FEATURE_DISTRICT_BUNDLE_KEY = "FEEDBACK_FOR_FEATURE_DISTRICT_BUNDLE_KEY"

        private const val SAVED_FEATURE_TYPE_KEY = "SAVED_FEATURE_TYPE_KEY"
    }

    /**
     * The feature fields are filled only when the arguments mark the feedback as being about a
     * feature, and only then are they sent by buildFeedbackFields.
     */
    private var feedbackForFeature = false
    private var featureType = ""
    private var featureId = ""
    private var featureName = ""
    /**
     * Null means no district field is added to the request.
     */
    private var featureDistrict: String? = null

    /**
     * Its images list is the single source for the photo parts sent on submit and for removals
     * from removePhotoEvent.
     */
    val photoManager = FeedbackImageSelectionViewModel(
        contextProvider,
        resourceAccessor,
        appExecutor,
        timeHelper,
        alertHelper,
        permissionHelper
    )

    val headerText = MutableLiveData<String>()
    val district = MutableLiveData<String>()
    val feedbackType = MutableLiveData<FeedbackType>()
    val title = MutableLiveData<String>()
    val comment = MutableLiveData<String>()

    /**
     * submitting is true from submitFeedback until a feedback response or success arrives; loading
     * is set by a feedback response and cleared only by dismissLoadingEvent.
     */
    val submitEnabled = MutableLiveData<Boolean>()
    val photoEnabled = MutableLiveData<Boolean>()
    val forFeature = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Reset to 0 on every state restore.
     */
    val featureTypeIndex = MutableLiveData<Int>()

    /**
     * Maps a displayed label back to a FeedbackType through the resource resolver; a null label
     * leaves the current type unchanged.
     */
    val messageEvent = object : ClickAction<String>() {
        override fun onClick(model: String?) {
            if (model != null) {
                feedbackType.value = FeedbackType.fromLabel(resourceAccessor, model)
            }
        }
    }

    val submitEvent = object : ClickAction<Any>() {
        override fun onClick(model: Any?) = submitFeedback()
    }

    /**
     * A null item is ignored; otherwise the item leaves the list that later becomes photo1, photo2
     * and so on.
     */
    val removePhotoEvent = object : ClickAction<FeedbackImageItem>() {
        override fun onClick(model: FeedbackImageItem?) {
            if (model != null) {
                photoManager.images.remove(model)
            }
        }
    }

    val photoActionEvent = object : ClickAction<Any>() {
        override fun onClick(model: Any?) = photoManager.showDialog()
    }

    val dismissLoadingEvent = object : ClickAction<Any>() {
        override fun onClick(model: Any?) {
            loading.value = false
        }
    }

    /**
     * Retry takes the same path as submitEvent and rebuilds all fields from the current form
     * values.
     */
    val retrySubmitEvent = object : ClickAction<Any>() {
        override fun onClick(model: Any?) = submitFeedback()
    }

    // API RESPONSE
    private val responseCallback = object : ApiResponseListener {
        // The listener filters on the request path suffix, so responses for other requests leave
        // this form untouched.
        private fun finishSubmitting() {
            submitting.value = false

            // The progress dialog is closed in viewModelScope, the same scope that opened it in
            // showLoadingDialog.
            viewModelScope.launch {
                alertHelper.dismiss()
            }
        }

        // A feedback response ends submitting and raises loading, which stays true until
        // dismissLoadingEvent fires.
        override fun onResponse(request: Request, response: NetworkResponse?) {
            if (request.path.endsWith("/feedback")) {
                finishSubmitting()
                loading.value = true
            }
        }

        override fun onSuccess(request: Request) {
            if (request.path.endsWith("/feedback")) {
                finishSubmitting()

                // Navigation to the feed screen waits 250 ms on a Handler tied to the calling
                // thread's looper, after the dialog dismissal has been launched.
                Handler().postDelayed({ targetService.showFragment(FragmentScreens.feedScreen()) }, 250L)
            }
        }
    }

    /**
     * Shared negative-button listener that only closes the dialog, so the form stays open.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Nothing is shown when no context is available. The positive button finishes the screen with
     * the stay and slide_down animations.
     */
    private fun showDiscardDialog() {
        contextProvider.context?.let {
            val dialog = AlertDialog.Builder(it).create()

            with(dialog) {
                setTitle(
                    resourceAccessor.getString(R.string.feedback_form_discard_feedback_alert_title)
                )

                setMessage(
                    resourceAccessor.getString(R.string.feedback_form_discard_feedback_alert_text)
                )

                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    resourceAccessor.getString(R.string.feedback_form_discard_feedback_positive_button),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            targetService.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
                        }
                    }
                )

                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    resourceAccessor.getString(R.string.feedback_form_discard_feedback_negative_button),
                    DismissClickListener
                )

                show()

                // Typefaces are applied after show(), because an AlertDialog creates its views
                // only when it is shown.
                alertHelper.applyTypefaces(this)
            }
        }
    }

    //Dialogs
    private fun showLoadingDialog() {
        viewModelScope.launch {
            alertHelper.showProgressDialog(R.string.feedback_form_submitting_feedback_dialog_text)
        }
    }

    /**
     * Part names are 1-based and follow the list order; for example, three images give photo1,
     * photo2 and photo3. An empty list sends no parts.
     */
    private fun buildPhotoFields() : List<FilePart> {
        val result = mutableListOf<FilePart>()

        for(index in 0 until photoManager.images.size) {
            val image = photoManager.images[index]

            result.add(FilePart(aPartName = "photo${index + 1}", aFilePath = image.imagePath))
        }

        return result
    }

    //Form Handling
    private fun buildFeedbackFields() : List<FormField> {
        // Fields are added in this order: platform, then the feature fields if any, then comment,
        // then feedbackType.
        val result = mutableListOf<FormField>()

        // Combines a fixed build label with the device model and SDK level through a format
        // string.
        val platform = resourceAccessor.getString(
            R.string.feedback_form_platform_field_post_structure,
            "1.4.2 b240314001",
            Build.MODEL,
            Build.VERSION.SDK_INT
        )

        result.add(FormField(fieldName = "platform", fieldValue = platform))

        if(feedbackForFeature) {
            result.add(FormField(fieldName = "feedbackName", fieldValue = featureName))
            result.add(FormField(fieldName = "feedbackObjectType", fieldValue = featureType))
            result.add(FormField(fieldName = "feedbackObjectId", fieldValue = featureId))

            featureDistrict?.let {
                result.add(FormField(fieldName = "feedbackObjectDistrict", fieldValue = it))
            }
        }

        // Title and comment are merged into one "comment" field; a missing value becomes an empty
        // string.
        val officialTitle = resourceAccessor.getString(
            R.string.feedback_form_comment_field_post_structure,
            title.value ?: "",
            comment.value ?: ""
        )

        result.add(FormField(fieldName = "comment", fieldValue = officialTitle))

        // Falls back to GENERAL when no type was picked, and sends the localized label rather than
        // the enum name.
        val feedbackType = feedbackType.value ?: FeedbackType.GENERAL

        val feedbackTypeString = resourceAccessor.getString(feedbackType.labelRes)

        result.add(FormField(fieldName = "feedbackType", fieldValue = feedbackTypeString))

        return result
    }

    private fun submitFeedback() {
        submitting.value = true

        val params = buildFeedbackFields()
        val photos = buildPhotoFields()

        // The result is not read here; it reaches responseCallback, which must already be
        // registered for the flags and dialog to be reset.
        feedbackRepository.sendFeedback(params, photos).execute()

        showLoadingDialog()
    }

    //Helper Methods
    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Permission results matter only for photo capture, so they go straight to photoManager.
        return photoManager.onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so a bundle without the key restores the
        // first FeedbackType; only a null bundle skips the restore.
        val typeOrdinal = savedInstanceState?.getInt(SAVED_FEATURE_TYPE_KEY)

        if(typeOrdinal != null) {
            feedbackType.value = FeedbackType.values()[typeOrdinal]
        }

        featureTypeIndex.value = 0
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)

        // Stores the ordinal, using GENERAL when nothing was chosen, so the restore step always
        // finds a value.
        outState.putInt(SAVED_FEATURE_TYPE_KEY, feedbackType.value?.ordinal ?: FeedbackType.GENERAL.ordinal)
    }

    fun onStart() {
        // Adds the listener each time the screen starts.
        appResponseService.addListener(responseCallback)
    }

    override fun onCleared() {
        // The listener is removed before the parent clean-up, so no callbacks reach a cleared
        // model.
        appResponseService.removeListener(responseCallback)
        super.onCleared()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Results from camera or gallery launches are handled by photoManager.
        return photoManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // An open photo dialog (state -1) takes the back press first, so the form stays open.
        if(photoManager.dialogState.value == -1) {
            photoManager.dismissDialog()
            return true
        }
        else if(title.value?.isNotEmpty() == true) {
            // A typed title, not a comment alone, triggers the discard prompt.
            showDiscardDialog()
            return true
        }

        // False lets the host handle the back press normally.
        return false
    }

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, extras: Bundle?) {
        super.onInit(arguments, savedInstanceState, extras)

        val formBundle = arguments?.getBundle(FEEDBACK_FORM_BUNDLE_KEY)

        // A missing form bundle or flag means general feedback with no feature fields.
        feedbackForFeature = formBundle?.getBoolean(FEEDBACK_FOR_FEATURE_BUNDLE_KEY) ?: false
        forFeature.value = feedbackForFeature

        if(feedbackForFeature) {
            featureId = formBundle?.getString(FEEDBACK_FEATURE_ID_BUNDLE_KEY) ?: ""
            featureType = formBundle?.getString(FEEDBACK_FEATURE_TYPE_BUNDLE_KEY) ?: ""
            featureName = formBundle?.getString(FEEDBACK_FEATURE_NAME_BUNDLE_KEY) ?: ""
            featureDistrict = formBundle?.getString(FEEDBACK_FOR_FEATURE_DISTRICT_BUNDLE_KEY)

            // May be null, in which case the district observers receive null.
            district.value = featureDistrict

            if(featureType.isNotEmpty()) {
                // Only the first letter is upper-cased. For example, type "road", id "17" and name
                // "Ridge" give the header Road 17 "Ridge". With an empty name the header is just
                // Road 17.
                featureType = featureType.substring(0, 1).toUpperCase(Locale.ROOT) + featureType.substring(1)
            }

            var header = "$featureType $featureId"

            if(featureName.isNotEmpty()) {
                header += " \"$featureName\""
            }

            headerText.value = header
        }

        // Registers the response listener at init, before any submit can run.
        appResponseService.addListener(responseCallback)
    }
}
