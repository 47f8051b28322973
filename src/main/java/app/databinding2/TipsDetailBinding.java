/*
 * Shows a tip's detail page from a TipsDetailViewModel. The tipType LiveData supplies the
 * background colour, icon, icon tint and title resources. The html LiveData fills a WebView, and a
 * close action is bound to a frame's clicks. Each LiveData marks only its own dirty bit, so
 * executeBindings redoes only that chain. setDetail marks the model bit, which reruns every chain
 * except the one-time font setup.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.tips.type.TipType;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.adapter.BindingAdaptersKt;
import au.gov.belleren.ffm.mte.android.R;

public class TipsDetailBinding extends TipDetailBinding  {

    /**
     * No includes and no id-only views, so mapBindings just collects the six tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    private final FrameLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final WebView mboundView5;

    public TipsDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TipsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 for tipType and 1 for html.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tags mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WebView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings contains 0x8, so a full invalidation reruns all chains
            // including the font.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 goes to setDetail; other ids return false.
        if (42 == variableId) {
            setDetail((TipsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable TipsDetailViewModel Detail) {
        // Stored in the inherited tipDetail field, which executeBindings reads.
        this.tipDetail = Detail;
        synchronized(this) {
            // Example: after setDetail(d) the bits are 0x4, which hits the 0xd, 0xc and 0xe masks
            // but not 0x8. So tipType, the close action and html are all rebound, and the font is
            // left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tipType and 1 is html, matching the slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((MutableLiveData<TipType>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(MutableLiveData<TipType> Detail, int fieldId) {
        switch (fieldId) {
            // A LiveData emission arrives as fieldId 0; setting 0x1 and returning true requests a
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
        switch (fieldId) {
            // Sets 0x2 for an html emission.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock; changes during the pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // detail
        TipsDetailViewModel detail = tipDetail;
        // field detail.tipType
        LiveData<TipType> detailTipType = null;
        // Resource ids default to 0 and stay 0 when the model, its LiveData or the TipType value
        // is null, and those zeros still reach the adapters.
        int detailTipTypeTintColorRes = 0;
        // field detail.closeAction
        ClickAction detailCloseAction = null;
        // field detail.tipType.backgroundColorRes
        int detailTipTypeBackgroundColorRes = 0;
        // field detail.tipType.iconRes
        int detailTipTypeIconRes = 0;
        // field detail.tipType.titleRes
        int detailTipTypeTitleRes = 0;
        // field detail.html
        LiveData<String> title = null;
        String titleValue = null;
        TipType androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue = null;

        // Masks: 0xd (tipType, model, full) drives the TipType chain, 0xc (model, full) the close
        // action and 0xe (html, model, full) the html. Example: an html emission sets only 0x2, so
        // just the html is reread and reloaded.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read detail.tipType
                    detailTipType = (detail != null) ? detail.getTipType() : null;
                    // Moves observation of local field 0 to the current tipType LiveData and drops
                    // the previous one; a null just stops observing.
                    updateLiveDataRegistration(0, detailTipType);


                    if (detailTipType != null) {
                        // read detail.tipType.getValue()
                        androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue = detailTipType.getValue();
                    }


                    if (androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue != null) {
                        // read detail.tipType.getValue().tintColorRes
                        detailTipTypeTintColorRes = androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue.getTintColorRes();
                        // read detail.tipType.getValue().backgroundColorRes
                        detailTipTypeBackgroundColorRes = androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue.getBackgroundColorRes();
                        // read detail.tipType.getValue().iconRes
                        detailTipTypeIconRes = androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue.getIconRes();
                        // read detail.tipType.getValue().titleRes
                        detailTipTypeTitleRes = androidxLifecycleMutableLiveDataApp_tips_type_TipTypeGetValue.getTitleRes();
                    }
                    detailTipTypeTintColorRes = ViewDataBinding.safeUnbox(detailTipTypeTintColorRes);
                    detailTipTypeBackgroundColorRes = ViewDataBinding.safeUnbox(detailTipTypeBackgroundColorRes);
                    detailTipTypeIconRes = ViewDataBinding.safeUnbox(detailTipTypeIconRes);
                    detailTipTypeTitleRes = ViewDataBinding.safeUnbox(detailTipTypeTitleRes);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read detail.closeAction
                    detailCloseAction = (detail != null) ? detail.getCloseAction() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read detail.html.getValue()
                    String detailGetHtml = null;
                    // read detail.html
                    title = (detail != null) ? detail.getHtml() : null;
                    // The same for local field 1, the html LiveData, held in the variable named
                    // title.
                    updateLiveDataRegistration(1, title);


                    if (title != null) {
                        detailGetHtml = title.getValue();
                    }
                    titleValue = detailGetHtml;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null action, from a null model, is passed through unchanged.
            ClickBindingsKt.setClickAction(this.mboundView1, detailCloseAction, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setIconBackground(this.mboundView2, detailTipTypeBackgroundColorRes);
            ImageBindingsKt.setDrawableRes(this.mboundView3, detailTipTypeIconRes);
            BindingAdaptersKt.setTintColor(this.mboundView3, detailTipTypeTintColorRes);
            TextViewBindingsKt.setTextRes(this.mboundView4, detailTipTypeTitleRes, null);
        }
        // Font is set only on full invalidation, since it depends on no input.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingsKt.setFont(this.mboundView4, R.font.vic_medium);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // titleValue is null when the model, the LiveData or its value is null, and it goes to
            // loadHtml as is.
            BindingAdaptersKt.loadHtml(this.mboundView5, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail.tipType
        flag 1 (0x2L): detail.html
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/

}
