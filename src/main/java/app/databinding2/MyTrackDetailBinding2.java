/*
 * Binds a track-detail view model to a form showing a page title, an editable track name with a
 * conflict error, a snapshot image, and the track's distance, elevation and elapsed time. Observed
 * sources set bits in mDirtyFlags: 0x1 the title-conflict LiveData, 0x2 the trackName
 * ObservableField, 0x4 the tracks LiveData, 0x8 a new view model, and 0x10 a full refresh.
 * executeBindings snapshots those bits, re-reads only the sources whose masks are hit, and pushes
 * the values to the views. Typing in the name field flows back through mCallback into trackName,
 * which sets 0x2 and rebinds the field.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display.TrackViewBinder;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.textfield.TextInputLayout;

public class MyTrackDetailBinding2 extends MyTrackDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag go into slots 8 to 16 of the mapped array, after
     * the tagged views in slots 0 to 7. That is why mapBindings is asked for 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 8);
        sViewsWithIds.put(R.id.time_image_view, 9);
        sViewsWithIds.put(R.id.time_text_view, 10);
        sViewsWithIds.put(R.id.distance_layout, 11);
        sViewsWithIds.put(R.id.distance_image_view, 12);
        sViewsWithIds.put(R.id.distance_text_view, 13);
        sViewsWithIds.put(R.id.elevation_layout, 14);
        sViewsWithIds.put(R.id.elevation_image_view, 15);
        sViewsWithIds.put(R.id.elevation_text_view, 16);
    }
    private final LinearLayout formLayout;
    private final TextView titleView;
    private final TextInputLayout titleInputLayout;
    private final EditText titleEditText;
    private final ImageView trackImageView;
    // callbacks
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse source: viewModel.trackName
            String trackNameNew = ViewBindingAdaptersKt.getText(MyTrackDetailBinding2.this.titleEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.trackName != null
            boolean viewModelTrackNameJavaLangObjectNull = false;
            // viewModel.trackName
            ObservableField<String> viewModelTrackName = null;
            // viewModel
            MyTrackDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTrackName = viewModel.getTrackName();

                viewModelTrackNameJavaLangObjectNull = (viewModelTrackName) != (null);
                if (viewModelTrackNameJavaLangObjectNull) {


                    // Setting the ObservableField fires the property callback registered under
                    // local id 1, which sets bit 0x2 and schedules the text to be written back to
                    // titleEditText.
                    viewModelTrackName.set(trackNameNew);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public MyTrackDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MyTrackDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 16 are handed to the parent class as its own view fields. The 3 is the count
        // of observed local fields, ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[12], (android.widget.RelativeLayout) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[15], (android.widget.RelativeLayout) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5]);
        // mDistanceView, mDurationView and mNameView are parent fields filled from the slots
        // passed above. Their tags are cleared just like the local views.
        this.mDistanceView.setTag(null);
        this.mDurationView.setTag(null);
        this.formLayout = (LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.titleInputLayout = (TextInputLayout) bindings[2];
        this.titleInputLayout.setTag(null);
        this.titleEditText = (EditText) bindings[3];
        this.titleEditText.setTag(null);
        this.trackImageView = (ImageView) bindings[4];
        this.trackImageView.setTag(null);
        this.mNameView.setTag(null);
        setRootTag(root);
        // invalidate flag values
        invalidateAll();
    }

    /**
     * fieldId 0 is a whole-value change. It sets 0x1, which is in mask 0x19, so only the error
     * text is recomputed.
     */
    private boolean onChangeViewModelTitleConflictError(MutableLiveData<Boolean> localTitleConflictError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is part of mask 0x1c, so all five track-derived views are refreshed
     * together.
     */
    private boolean onChangeViewModelMyTracks(LiveData<MyTracks> localMyTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is in mask 0x1a, so the name field is rewritten from trackName.
     */
    private boolean onChangeViewModelTrackName(ObservableField<String> localTrackName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask in executeBindings, including 0x18, so a full refresh
            // also recomputes the page title.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 is the conflict flag, 1 is the track name, 2 is
        // the tracks LiveData. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleConflictError((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMyTracks((LiveData<MyTracks>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false.
        if (42 == variableId) {
            setViewModel((MyTrackDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyTrackDetailViewModel ViewModel) {
        // 0x8 is in every read mask, including 0x18. Mask 0x18 is the only path that reads
        // isSaveMode, because save mode is not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means bits set during the pass trigger a new
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mViewModel
        MyTrackDetailViewModel viewModel = mViewModel;
        // field component mViewModelTrackName
        ObservableField<String> viewModelTrackName = null;
        // field component mViewModelMyTracks
        LiveData<MyTracks> viewModelMyTracks = null;
        MyTracks viewModelMyTracksValue = null;
        java.lang.String viewModelMyTracksTitle = null;
        // field component mViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // field component mViewModelMyTracksTimeTracked
        long viewModelMyTracksTimeTracked = 0;
        // field component mViewModelTitleConflictError
        LiveData<Boolean> viewModelTitleConflictError = null;
        boolean viewModelTitleConflictErrorValue = false;
        // field component mViewModelMyTracksDistance
        java.lang.String viewModelMyTracksDistance = null;
        // field component mViewModelSaveMode
        boolean viewModelSaveMode = false;
        // field component mViewModelPageTitle
        java.lang.String viewModelPageTitle = null;
        // field component mViewModelTrackName
        java.lang.String viewModelTrackName1 = null;
        // field component mViewModelMyTracksMaxElevation
        java.lang.String viewModelMyTracksMaxElevation = null;
        // field component mViewModelMyTracksTrackSnapShotPath
        java.lang.String viewModelMyTracksTrackSnapShotPath = null;


        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTitleConflictError = viewModel.getTitleConflictError();
                }
                // Points local id 0 at the new LiveData. When the LiveData is null, id 0 is left
                // without a source.
                this.updateLiveDataRegistration(0, viewModelTitleConflictError);

                // safeUnbox turns a missing value into false. With no model, no LiveData or a null
                // value, the field is bound as having no conflict.
                viewModelTitleConflictErrorValue = ViewDataBinding.safeUnbox(viewModelTitleConflictError != null ? viewModelTitleConflictError.getValue() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTrackName = viewModel.getTrackName();
                }
                // Uses updateRegistration, not the LiveData variant, because trackName is an
                // ObservableField whose property callbacks arrive as local id 1.
                this.updateRegistration(1, viewModelTrackName);

                if (viewModelTrackName != null) {
                    viewModelTrackName1 = viewModelTrackName.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMyTracks = viewModel.getMyTracks();
                }
                this.updateLiveDataRegistration(2, viewModelMyTracks);

                if (viewModelMyTracks != null) {
                    viewModelMyTracksValue = viewModelMyTracks.getValue();
                }
                // component mViewModelMyTracks != null
                if (viewModelMyTracksValue != null) {
                    viewModelMyTracksTitle = viewModelMyTracksValue.title;
                    viewModelMyTracksTimeTracked = viewModelMyTracksValue.getTimeTracked();
                    viewModelMyTracksTrackSnapShotPath = viewModelMyTracksValue.getTrackSnapShotPath();
                    viewModelMyTracksMaxElevation = viewModelMyTracksValue.getMaxElevation();
                    viewModelMyTracksDistance = viewModelMyTracksValue.getDistance();
                }
            }

            // Mask 0x18 holds only the model and full-refresh bits. Save mode is therefore read
            // once per model, and a later change to it within the same model does not retitle the
            // page.
            if ((dirtyFlags & 0x18L) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSaveMode = viewModel.isSaveMode();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelSaveMode) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the page title depends on whether the track is being saved
                Resources resources;
                int pageTitleRes;
                // Example: saveMode true resolves my_track_save_title from the title view's
                // resources, and false resolves my_track_name. The lookup after the branch serves
                // both cases.
                if (viewModelSaveMode) {
                    resources = this.titleView.getResources();
                    pageTitleRes = R.string.my_track_save_title;
                } else {
                    resources = this.titleView.getResources();
                    pageTitleRes = R.string.my_track_name;
                }
                viewModelPageTitle = resources.getString(pageTitleRes);
            }
        }
        // The five track-derived views update together whenever the tracks LiveData, the model or
        // a full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mDistanceView, viewModelMyTracksDistance);

            TextViewBindingAdapter.setText(this.mDurationView, viewModelMyTracksMaxElevation);

            // titleEditText is written here from the track title and again further down from
            // trackName. When both masks are hit, as after setViewModel (0x18), the trackName
            // write comes last and its value is what remains.
            TextViewBindingAdapter.setText(this.titleEditText, viewModelMyTracksTitle);

            TrackViewBinder.setSnapShotImage(this.trackImageView
                    , viewModelMyTracksTrackSnapShotPath);
            // The tracked time is passed as a long. With no current track it is 0.
            TrackViewBinder.setElapsedText(this.mNameView
                    , viewModelMyTracksTimeTracked
                    );
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelPageTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The conflict flag and the message resource are passed together. Whether the message
            // appears is decided inside setErrorText.
            ViewBindingAdaptersKt.setErrorText(this.titleInputLayout, viewModelTitleConflictErrorValue,
                    R.string.my_track_save_track_title_conflict_error_msg
            );
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when trackName, the model or a full refresh is dirty. A null value, from a
            // missing model or field, is passed through.
            ViewBindingAdaptersKt.setText(this.titleEditText, viewModelTrackName1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, so the inverse watcher is added once. Later rebinds
            // write text without adding another watcher.
            ViewBindingAdaptersKt.setTextWatcher(this.titleEditText, null, this.mCallback);
        }
    }
}
