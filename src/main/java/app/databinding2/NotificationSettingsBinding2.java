/*
 * Binds a NotificationItem to a RelativeLayout row holding a title TextView and a Switch, and
 * toggles the item's subscription when the row is clicked. setNotificationItem stores the item in
 * mSettings and sets dirty bit 0x2, and invalidateAll sets 0x8. A change reported by the item's
 * subscribedState ObservableField sets 0x1 through onFieldChange. executeBindings snapshots and
 * clears these bits, re-reads the label and subscribed state, registers the observable in local
 * field slot 0, and updates only the views whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.IndexClickListener;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.BaseNotificationSettingsElement;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationItem;

public class NotificationSettingsBinding2 extends NotificationSettingsBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * 0x1 means subscribedState changed, 0x2 a new item and 0x8 a full refresh. The initial -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public NotificationSettingsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot 0 used by updateRegistration. The
        // TextView and Switch handed to the parent are read back below as titleView and
        // notificationSwitch.
        super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.Switch) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listener.IndexClickListener(this, 1);
        // invalidate any pending expressions
        invalidateAll();
    }

    private boolean onChangeSettingsSubscribedState(ObservableField<Boolean> settingsSubscribedState, int fieldId) {
        // Only field id 0 is handled. Any other id returns false, leaving the flags unchanged and
        // requesting no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 always holds the subscribedState observable registered in executeBindings.
            case 0 :
                return onChangeSettingsSubscribedState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 13 and 42 leave the state untouched and return false.
        if (13 == variableId) {
            setNotificationItem((NotificationItem) variable);
        }
        else if (42 == variableId) {
            setEventHandler((NotificationBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings
        NotificationItem settings = mSettings;



        // mSettings is read at click time, so the click acts on whichever item is bound now, and
        // with no item the click does nothing. The position and view arguments are not used.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {


            settings.toggleSubscription();
        }
    }
    public void setEventHandler(@Nullable NotificationBaseViewModel EventHandler) {
    }
    public void setNotificationItem(@Nullable NotificationItem NotificationItem) {
        this.mSettings = NotificationItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a bit set by a concurrent
            // setter or observable change triggers its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // settings
        NotificationItem settings = mSettings;
        // settings.elementData
        BaseNotificationSettingsElement settingsElementData = null;
        // settings.elementData != null
        boolean settingsElementDataJavaLangObjectNull = false;
        // settings.subscribedState
        ObservableField<Boolean> settingsSubscribedState = null;
        // settings.subscribedState.get(), unboxed
        boolean settingsSubscribedStateJavaLangObjectBoolean = false;
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings.elementData.label
        java.lang.String settingsElementDataLabel = null;
        // settings.subscribedState.get()
        java.lang.Boolean settingsSubscribedStateJavaLangObjectGet1 = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        settingsJavaLangObjectNull = (settings) != (null);



        // 0xb covers 0x1, 0x2 and 0x8. A subscribedState change alone (flags 0x1) refreshes only
        // the switch, since 0x1 & 0xa is 0 and the title is kept.
        if ((dirtyFlags & 0xbL) != 0) {



                if (settingsJavaLangObjectNull) {


                    // read settings.subscribedState
                    settingsSubscribedState = settings.getSubscribedState();
                }


                // Registering again on each pass keeps slot 0 pointed at the current item's
                // observable, so its later changes come back as bit 0x1. With no item, the
                // observable passed here is null.
                updateRegistration(0, settingsSubscribedState);


                if (settingsSubscribedState != null) {
                    // read settings.subscribedState.get()
                    settingsSubscribedStateJavaLangObjectGet1 = settingsSubscribedState.get();
                }


                // a missing value counts as unchecked
                settingsSubscribedStateJavaLangObjectBoolean = ViewDataBinding.safeUnbox(settingsSubscribedStateJavaLangObjectGet1);
        }
        // The title needs a new item or a full refresh. A null item or null elementData leaves the
        // label null, which clears the text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (settingsJavaLangObjectNull) {


                    // read settings.elementData
                    settingsElementData = settings.getElementData();
                }


                settingsElementDataJavaLangObjectNull = (settingsElementData) != (null);
                if (settingsElementDataJavaLangObjectNull) {


                    // read settings.elementData.label
                    settingsElementDataLabel = settingsElementData.label;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh because it does not depend on the item.
            // Setting a new item leaves it in place, since 0x2 & 0x8 is 0.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, settingsElementDataLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, settingsSubscribedStateJavaLangObjectBoolean);
        }
    }
}
