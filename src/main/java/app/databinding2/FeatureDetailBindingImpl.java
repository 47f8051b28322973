/*
 * Binds one feature panel of a tale detail screen: the item's title, subtitle and icon, the
 * panel's margins, background and click action, and the audio buttons' visibility and enabled
 * state. The setters and the observed-field callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and reads the item, count and view
 * model. It then re-registers the five observed values (panel mode, position, page state, audio
 * state, audio feature id) and writes only the views whose input bits changed. Bits 0x1 to 0x10
 * mark the observed values, 0x20 the item, 0x40 the count, 0x80 the view model and 0x100 a full
 * rebind; higher bits are set on the local copy to steer later branches.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.audio.session.AudioSessionManager;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.ui.tale.items.PanelItem;
import app.ui.tale.items.PanelMode;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.binding.TalesViewBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.FeatureActivityLayout;
import au.gov.belleren.ffm.mte.android.BR;
import au.gov.belleren.ffm.mte.android.R;

public class FeatureDetailBindingImpl extends TaleDetailButtonsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FeatureActivityLayout featureLayout;
    @NonNull
    private final Button actionButton;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100, which
     * every view-writing mask in executeBindings contains, so the first pass writes every view.
     */
    private long dirtyFlags = -1L;

    public FeatureDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into an array, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] inflationInfo) {
        // 5 is the number of observed-field slots, matching cases 0 to 4 in onFieldChange; the
        // views at indices 3, 5 and 6 go to the superclass constructor and the rest are held here.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) inflationInfo[3]
            , (android.widget.Button) inflationInfo[5]
            , (android.widget.Button) inflationInfo[6]
        );
        // views
        this.container = (LinearLayout) inflationInfo[0];
        // Clearing each tag removes the binding marker once mapBindings has located the view.
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) inflationInfo[1];
        this.rootLayout.setTag(null);
        this.featureLayout = (FeatureActivityLayout) inflationInfo[2];
        this.featureLayout.setTag(null);
        this.actionButton = (Button) inflationInfo[4];
        this.actionButton.setTag(null);
        // model views
        this.contentLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any input change is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) { // item variable
            setItem((PanelItem) variable);
        }
        else if (14 == variableId) { // count variable
            setCount((Integer) variable);
        }
        else if (42 == variableId) { // view model variable
            setViewModel((TalesDetailViewModel) variable);
        }
        else {
            // Unknown ids leave variableSet false so the caller learns that this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Each setter stores the value first, then marks its bit under the lock, notifies property
        // listeners and requests a rebind; the views change later in executeBindings, not here.
        this.count = Count;
        synchronized (this) {
            // 0x40 appears only in the margin mask 0x1c4, so a new count affects only the margins.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setItem(@Nullable PanelItem item) {
        this.item = item;
        synchronized (this) {
            // 0x20 drives the title, subtitle and icon (0x120), and also the click, content and
            // audio masks, since those use or compare the item's id.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TalesDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every group except 0x120, so a new view model refreshes everything but
            // the item's text and icon.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; each case casts to the type registered in that slot.
        switch (localFieldId) {
            // watch items
            case 0 :
                return onChangeActiveStatus((MutableLiveData<PanelMode>) object, fieldId);
            case 1 :
                return onChangeTimeLiveData((MutableLiveData<Long>) object, fieldId);
            case 2 :
                return onChangeCountValue((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemTypeLive((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeItemIdLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveStatus(MutableLiveData<PanelMode> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 is the panel mode, used by the background, the click action and content
                // visibility.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLiveData(MutableLiveData<Long> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 is the playback position, used only for the action button's enabled state.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(ObservableInt Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is the page state, used only for the margins.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTypeLive(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 is the audio state, used for the side buttons' visibility.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIdLive(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 is the audio feature id, compared with the item's id by both button groups.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PanelItem item = this.item;
        Integer count = this.count;
        TalesDetailViewModel viewModel = this.viewModel;
        String itemSubtitle = null;
        Integer itemIcon = null;
        Integer itemId = null;
        String itemTitle = null;
        if ((dirtyFlags & 0x1bbL) != 0) {
            // The text and icon are read only for item or full changes; the id is read for every
            // group that compares it or passes it on.
            if ((dirtyFlags & 0x120L) != 0L && item != null) {
                // read subtitle, icon and title
                itemSubtitle = item.getSubtitle();
                itemIcon = item.getIconRes();
                itemTitle = item.getTitle();
            }
            if (item != null) { // nullsafe
                // read feature id
                itemId = item.getId();
            }
        }
        int countValue = 0;
        if ((dirtyFlags & 0x1c4L) != 0) {
            // safeUnbox turns a null count into 0.
            countValue = ViewDataBinding.safeUnbox(count);
        }

        int margin = 0;
        int marginEnd = 0;
        PreviewPanelViewModel panelController = null;
        ClickAction pageEvent = null;
        boolean active = false;
        Drawable viewBackground = null;
        AudioSessionManager audioManager = null;
        int audioState = 0;
        boolean audioNotPlaying = false;
        Integer selectedMedia = null;
        boolean selectedMediaPlaying = false;
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1c4L) != 0) { // page state and count flags
                if (viewModel != null) { // nullsafe
                    // read panel controller
                    panelController = viewModel.getPanelController();
                }
                // pageEvent is refreshed only under 0x180 because the three button click bindings
                // at the end use that same mask.
                if ((dirtyFlags & 0x180L) != 0 && panelController != null) {
                    // read page event
                    pageEvent = panelController.getPageEvent();
                }

                // Re-registering slot 2 on each margin pass makes the binding follow the current
                // controller's page state.
                ObservableInt pageStateValue = null;
                if (panelController != null) { // nullsafe
                    // get panel state value
                    pageStateValue = panelController.getPageState();
                }
                // listen for panel state value
                updateRegistration(2, pageStateValue);

                int pageState = 0;
                if (pageStateValue != null) { // nullsafe
                    // read page state
                    pageState = pageStateValue.get();
                }
                // pageState == count
                boolean equal = pageState == countValue;
                if ((dirtyFlags & 0x1c4L) != 0) {
                    if (equal) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Example: count 2 with page state 2 gives start space_0 and end space_12; page
                // state 1 gives start space_6_negative and end space_6. A null count or state
                // counts as 0.
                margin = equal ? R.dimen.space_0 : R.dimen.space_6_negative;
                marginEnd = equal ? R.dimen.space_12 : R.dimen.space_6;
            }
            // The panel mode is read when it, the item, the view model or a full rebind changed; a
            // null view model or value leaves active false.
            if ((dirtyFlags & 0x1a1L) != 0) {
                MutableLiveData<PanelMode> liveDataTalesStatePanel = null;
                if (viewModel != null) {
                    // read tale status
                    liveDataTalesStatePanel = viewModel.getTalesState();
                }
                // listen for current tale status
                updateLiveDataRegistration(0, liveDataTalesStatePanel);

                PanelMode activeStatus = null;
                if (liveDataTalesStatePanel != null) {
                    activeStatus = liveDataTalesStatePanel.getValue();
                }
                // active flag
                active = activeStatus == PanelMode.ACTIVE;

                if ((dirtyFlags & 0x181L) != 0) {
                    if (active) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x10000 later allows reading hasAudio and 0x400000 allows reading the item
                // click; for an inactive panel both stay unset, so the content is hidden and the
                // click is cleared.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    if (active) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (active) {
                        // The ripple drawable is used only for an active panel; both drawables
                        // load from the root layout's context.
                        viewBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.ripple_shape_transparent_background_with_border);
                    } else {
                        viewBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_transparent_background_with_border);
                    }
                }
            }
            if ((dirtyFlags & 0x1baL) != 0) {
                // audioManager is also needed later for the position, so it is read for both audio
                // groups, 0x1b8 and 0x1b2.
                if (viewModel != null) { // nullsafe
                    // read audio
                    audioManager = viewModel.getAudioHandler();
                }

                if ((dirtyFlags & 0x1b8L) != 0) { // audio state dirty flag
                    MutableLiveData<Integer> audioManagerState = null;
                    if (audioManager != null) { // nullsafe
                        // read audio state
                        audioManagerState = audioManager.getState();
                    }
                    updateLiveDataRegistration(3, audioManagerState);

                    // A null live data or value unboxes to 0, so audioNotPlaying is true for every
                    // state except 3.
                    audioState = ViewDataBinding.safeUnbox(audioManagerState != null ? audioManagerState.getValue() : null);
                    audioNotPlaying = audioState != 3;
                    if ((dirtyFlags & 0x1b8L) != 0) {
                        if (audioNotPlaying) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                }

                MutableLiveData<Integer> audioFeatureId = null;
                if (audioManager != null) { // nullsafe
                    // read audio feature
                    audioFeatureId = audioManager.getFeatureId();
                }
                // Slot 4 is registered whenever the audio manager is read, so the feature id stays
                // observed for the position group as well.
                updateLiveDataRegistration(4, audioFeatureId);

                // selectedMediaPlaying uses Objects.equals, which also counts two nulls as a
                // match.
                if (audioFeatureId != null) {
                    // read current audio
                    selectedMedia = audioFeatureId.getValue();
                }
                // selected media is this item
                selectedMediaPlaying = java.util.Objects.equals(selectedMedia, itemId);
                if ((dirtyFlags & 0x1b8L) != 0) {
                    if (selectedMediaPlaying) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x1000000 marks this item as the selected one and allows its position to be read
                // below.
                if ((dirtyFlags & 0x1b2L) != 0) {
                    if (selectedMediaPlaying) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
        }

        // click action of the panel, only read while active
        ClickAction<Integer> itemClick = null;
        // panelController is read again here because the first read ran only under 0x1c4; a change
        // of item or panel mode alone reaches this point with it still null.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                panelController = viewModel.getPanelController();
            }
            if (panelController != null) {
                itemClick = panelController.getItemClick();
            }
        }
        boolean contentVisible = false;
        // Content shows only when the panel is active and the item reports audio; a null hasAudio
        // unboxes to false.
        if ((dirtyFlags & 0x10000L) != 0) {
            Boolean itemHasAudio = null;
            if (item != null) {
                itemHasAudio = item.getHasAudio();
            }
            contentVisible = ViewDataBinding.safeUnbox(itemHasAudio);
        }
        // With state 3 (0x200), the left button shows only when another item's media is selected;
        // for any other state it is forced visible further down.
        boolean leftVisible = (dirtyFlags & 0x200L) != 0 ? !java.util.Objects.equals(selectedMedia, itemId) : false;

        MutableLiveData<Long> timeLiveData = null;
        Long timeValue = null;
        boolean hasTime = false;
        // Slot 1 is registered only while this item is the selected media; hasTime is then true if
        // a position value exists.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (audioManager != null) {
                timeLiveData = audioManager.getPosition();
            }
            updateLiveDataRegistration(1, timeLiveData);
            if (timeLiveData != null) {
                timeValue = timeLiveData.getValue();
            }
            hasTime = timeValue != null;
        }
        // Example: state 3 with selected id 7 and item id 7 hides the left button and shows the
        // right; selected id 5 shows left and hides right; any other state shows left and hides
        // right.
        boolean rightVisible = (dirtyFlags & 0x1000L) != 0 && audioState == 3;
        if ((dirtyFlags & 0x1b8L) != 0) {
            if (audioNotPlaying) {
                leftVisible = true;
            }
            if (!selectedMediaPlaying) {
                rightVisible = false;
            }
        } else {
            // Without an audio change these values are unused, because the visibility setters at
            // the end are guarded by the same 0x1b8 mask.
            rightVisible = false;
            leftVisible = false;
        }
        ClickAction<Integer> value = null;
        if ((dirtyFlags & 0x1a1L) != 0) {
            if (!active) {
                contentVisible = false;
            }
            // The root's click action exists only for an active panel; otherwise null is passed.
            value = active ? itemClick : null;
        } else {
            contentVisible = false;
        }
        if ((dirtyFlags & 0x1b2L) != 0) {
            // A position counts only for the selected item.
            if (!selectedMediaPlaying) {
                hasTime = false;
            }
            if ((dirtyFlags & 0x1b2L) != 0) {
                if (hasTime) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasTime = false;
        }
        // enabled only for the selected item with a non-zero time
        boolean buttonEnabled = false;
        // Example: the selected item with position 0 gets a disabled button and with position 1500
        // an enabled one; a null position leaves hasTime false and the button disabled.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (audioManager != null) {
                timeLiveData = audioManager.getPosition();
            }
            updateLiveDataRegistration(1, timeLiveData);
            buttonEnabled = ViewDataBinding.safeUnbox(timeLiveData != null ? timeLiveData.getValue() : timeValue) != 0L;
        }
        // Keeps the button disabled unless the position group is dirty and the item has a time.
        if ((dirtyFlags & 0x1b2L) == 0 || !hasTime) {
            buttonEnabled = false;
        }

        if ((dirtyFlags & 0x1c4L) != 0) { // count is dirty
            // sets margins
            TalesViewBindings.setMarginEndDimen(rootLayout, marginEnd);
            TalesViewBindings.setMarginStartDimen(rootLayout, margin);
        }
        if ((dirtyFlags & 0x181L) != 0L) { // view dirty flags
            // sets background
            ViewBindingAdapter.setBackground(rootLayout, viewBackground);
        }
        if ((dirtyFlags & 0x1a1L) != 0L) { // panel dirty flag
            // sets click action and visibility
            ClickBindingsKt.setClickAction(rootLayout, value, itemId);
            ViewVisibilityBindingsKt.setVisibility(contentLayout, contentVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) { // item dirty flag
            // updates UI
            featureLayout.setActivityIconRes(itemIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            featureLayout.setActivitySubTitle(itemSubtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            featureLayout.setActivityTitle(itemTitle);
        }
        if ((dirtyFlags & 0x1b2L) != 0) { // update button state
            // enables button
            actionButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // sets page event with the button's parameter
            ClickBindingsKt.setClickAction(actionButton, pageEvent, 9);
            ClickBindingsKt.setClickAction(leftButton, pageEvent, 3);
            ClickBindingsKt.setClickAction(rightButton, pageEvent, 2);
        }
        if ((dirtyFlags & 0x1b8L) != 0L) { // watch audio dirty flags
            // sets visibility
            ViewVisibilityBindingsKt.setVisibility(leftButton, leftVisible);
            ViewVisibilityBindingsKt.setVisibility(rightButton, rightVisible);
        }
    }
}
