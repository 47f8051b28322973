/*
 * Binds one string variable, text (id 36), into a title TextView inside a container. setText marks
 * bit 0x1 and invalidateAll sets 0x2. executeBindings applies the regular font only on a full
 * refresh and sets the text whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.TextViewBindingsKt;

import au.gov.belleren.ffm.mte.android.R;

public class TitleTextBinding2 extends TextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final TextView titleText;
  private final LinearLayout container;

  // values
  private long mDirtyFlags = -1L;


  public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the container, 1 the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Only id 36 is accepted; the value is cast to String, so an object of another type throws
    // ClassCastException.
    if (36 == variableId) {

      setText((String) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized (this) {
      // The bit is set under the same lock that executeBindings uses to take and clear it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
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
      // 0x2 is in both masks below, so the first pass after construction sets both the font and
      // the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;

    if ((dirtyFlags & 0x2) != 0) {

      // The font is constant, so it is not reapplied when only the text changes.
      TextViewBindingsKt.setFont(this.titleText, R.font.vic_regular);
    }
    if ((dirtyFlags & 0x3) != 0) {
        // A null text is handed to the adapter as is.
        TextViewBindingAdapter.setText(titleText, text);
    }
  }

}
