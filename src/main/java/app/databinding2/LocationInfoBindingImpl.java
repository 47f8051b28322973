/*
 * Shows a label and a latLong string in two text views inside a LinearLayout. Each setter stores
 * its string, sets a dirty bit and requests a rebind; executeBindings snapshots the bits and
 * updates only the views whose bits are set. Bit 0x1 is label, 0x2 latLong and 0x4 invalidate-all,
 * which also applies the vic_medium font to both views; a null latLong is replaced by a string
 * resource placeholder.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

import app.ui.binding.TextViewBindingsKt;

public class LocationInfoBindingImpl extends LocationInfoBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;


  // views
  private final LinearLayout container;

  private final TextView labelView;

  private final TextView latLongView;


  private long dirtyFlags = -1;

  public LocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    // mapBindings fills three slots: 0 the container, 1 the label view, 2 the latLong view,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,sViewsWithIds));

  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {

      if (dirtyFlags != 0) {

        return true;

      }

    }

    return false;

  }

  @Override
  public void invalidateAll() {

    synchronized (this) {

      // 4 is the font bit, and it also passes the 0x5 and 0x6 masks, so both texts are rebound
      // along with the font.
      dirtyFlags = 4;

    }

    requestRebind();

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    switch (variableId) {

    case 38 :

      setLabel((java.lang.String) variable);


      return true;

    case 41 :

      setLatLong((java.lang.String) variable);


      return true;

    }

    return false;

  }

  @Override
  public void setLabel(java.lang.String Label) {

    this.label = Label;


    synchronized (this) {

      dirtyFlags |= 0x1;

    }

    notifyPropertyChanged(38);

    super.requestRebind();

  }

  @Override
  public void setLatLong(java.lang.String LatLong) {

    this.latLong = LatLong;


    synchronized (this) {

      dirtyFlags |= 0x2;

    }

    notifyPropertyChanged(41);

    super.requestRebind();

  }

  @Override

  protected void executeBindings() {

    long dirtyFlags;

    synchronized (this) {

      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;

    }


    java.lang.String label = this.label;

    java.lang.String latLong = this.latLong;


    // 0x6 catches latLong changes and invalidate-all; a label-only change (0x1) skips the
    // placeholder lookup entirely.
    long flag_5 = (dirtyFlags & 0x6L);


    boolean latLongEmpty = false;

    java.lang.String latLongLatLong = null;


    if (flag_5 != 0) {


      // LatLong empty


      latLongEmpty = latLong == null;


      if (flag_5 != 0) {


        if (latLongEmpty) {


          dirtyFlags |= 0x8L;

        }

        else {


          dirtyFlags |= 0x10L;

        }

      }


      // Only null triggers the placeholder, read from the latLong view's resources; any non-null
      // value is displayed unchanged.
      if (latLongEmpty) {


        // LatLong empty value


        latLongLatLong = latLongView.getResources().getString(R.string.emergency_location_function_latlong_empty_value);

      }

      else {


        latLongLatLong = latLong;

      }

    }


    long flag_3 = (dirtyFlags & 0x4L);


    // Fonts are applied only on invalidate-all, which the constructor triggers, so text changes
    // alone never reset them.
    if (flag_3 != 0) {


      // Field Label font


      TextViewBindingsKt.setFont(this.labelView, R.font.vic_medium);


      // Field LatLong font


      TextViewBindingsKt.setFont(this.latLongView, R.font.vic_medium);

    }


    long flag_4 = (dirtyFlags & 0x5L);


    if (flag_4 != 0) {


      // Label text


      androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, label);

    }


    long flag_1 = (dirtyFlags & 0x6L);


    // Uses the same 0x6 mask as the block that computes latLongLatLong, so that value has always
    // been chosen before it is set here.
    if (flag_1 != 0) {


      // LatLong text, or the empty value


      androidx.databinding.adapters.TextViewBindingAdapter.setText(latLongView, latLongLatLong);

    }

  }


  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;

  }

  private LocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0);



    this.container = (LinearLayout) bindings[0];

    this.container.setTag(null);

    this.labelView = (TextView) bindings[1];

    this.labelView.setTag(null);

    this.latLongView = (TextView) bindings[2];

    this.latLongView.setTag(null);

    setRootTag(root);

    // dirtyFlags becomes 4, so the first pass sets the font and both texts, showing the
    // placeholder while latLong is still null.
    invalidateAll();

  }

}
