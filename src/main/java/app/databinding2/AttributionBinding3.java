/*
 * Binds one attribution list row: an item supplies the title, licence, source and description
 * texts and their visibility, and a view model supplies the click action for the links container.
 * The setters record which input changed as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs are marked. Bit 0x1 is the item, 0x2 the view model and 0x4 a full refresh
 * set by invalidateAll, which also applies the fonts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.model.attribution.AttributionInformation;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem;
import au.gov.belleren.ffm.mte.android.R;

public class AttributionBinding3 extends AttributionBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Views taken from the six binding slots in constructor order: slot 0 container, 1 links, 2
   * title, 3 licence, 4 source, 5 description.
   */
  private final LinearLayout container;
  private final LinearLayout linksContainer;
  private final TextView titleText;
  private final TextView licenceText;
  private final TextView sourceText;
  private final TextView descriptionText;
  // values
  private long mDirtyFlags = -1L;


  public AttributionBinding3(DataBindingComponent bindingComponent, View root) {
    // Asks the library to collect six tagged views from root into an array; both tables are null,
    // so no included layouts or id-only views are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AttributionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.linksContainer = (LinearLayout) bindings[1];
    this.linksContainer.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.licenceText = (TextView) bindings[3];
    this.licenceText.setTag(null);
    this.sourceText = (TextView) bindings[4];
    this.sourceText.setTag(null);
    this.descriptionText = (TextView) bindings[5];
    this.descriptionText.setTag(null);
    setRootTag(root);
    // Sets the dirty bits to 0x4 so the first pass binds every view, fonts included.
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // Id 13 is the item variable and 42 the view model; any other id returns false so the caller
    // knows the variable was not accepted.
    if (13 == variableId) {

      setItem((AttributionItem) object);
    } else {
      if (42 != variableId) {
        return false;
      }

      setViewModel((AttributionViewModel) object);
    }
    return true;
  }

  public void setItem(AttributionItem attributionItem) {
    this.attributionItem = attributionItem;
    synchronized (this) {
      // Bit 0x1 marks the item; it is set under the same lock that executeBindings uses to read
      // and clear the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  public void setViewModel(AttributionViewModel viewModel) {
    this.attribution = viewModel;
    synchronized (this) {
      // Bit 0x2 marks the view model, which only feeds the click action.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than adds: any pending bits give way to 0x4, which every mask in
      // executeBindings includes.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing in one locked step means a setter called during binding sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String description = null;
    boolean developerVisible = false;
    AttributionInformation info = null;
    boolean descriptionVisible = false;
    AttributionItem item = this.attributionItem;
    AttributionViewModel attribution = this.attribution;
    String project = null;
    ClickAction clickLicence = null;
    String developerSummary = null;
    String licenseSummary = null;

    if ((dirtyFlags & 0x7) != 0) {
      // 0x5 means the item changed or a full refresh. Example: only setViewModel was called, so
      // dirty is 0x2; the 0x7 check passes, the texts and visibility are left alone, and just the
      // click action is rebound.
      if ((dirtyFlags & 0x5) != 0) {

        if (item != null) {
          developerSummary = item.getDeveloperSummary();
          licenseSummary = item.getLicenseSummary();
        }

        // The licence row shows only when the developer summary is non-null; with a null item both
        // summaries stay null and the row hides.
        developerVisible = developerSummary != null;
      }

      // info is read outside the 0x5 check because the click binding below needs it even when only
      // the view model changed.
      if (item != null) {
        info = item.getAttribution();
      }

      if (attribution != null) {
        clickLicence = attribution.getLicenseClicks();
      }

      if ((dirtyFlags & 0x5) != 0) {

        if (info != null) {
          project = info.getProject();
          description = info.getDescription();
        }
        // A null item or attribution leaves description null, which hides the description view.
        descriptionVisible = description != null;
      }
  }

    if ((dirtyFlags & 0x7) != 0) {

      // info is passed alongside the action, so the click handler receives this row's attribution.
      ClickBindingsKt.setClickAction(this.linksContainer, clickLicence, info);
    }
    if ((dirtyFlags & 0x4) != 0) {

      // The fonts are fixed, so they are applied only on a full refresh.
      app.ui.binding.TextViewBindingsKt.setFont(this.titleText, R.font.vic_medium);
      TextViewBindingsKt.setFont(this.licenceText, R.font.vic_medium);
      TextViewBindingsKt.setFont(this.sourceText, R.font.vic_medium);
      TextViewBindingsKt.setFont(this.descriptionText, R.font.vic_medium);
    }
    if ((dirtyFlags & 0x5) != 0) {

      TextViewBindingAdapter.setText(this.titleText, project);
      ViewVisibilityBindingsKt.setVisibility(licenceText, developerVisible);
      TextViewBindingAdapter.setText(this.licenceText, developerSummary);
      TextViewBindingAdapter.setText(this.sourceText, licenseSummary);
      ViewVisibilityBindingsKt.setVisibility(descriptionText, descriptionVisible);
      TextViewBindingAdapter.setText(this.descriptionText, description);

    }
  }

}
