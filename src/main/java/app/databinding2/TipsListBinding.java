/*
 * Binds a BindableRecyclerViewLayout to a TipsViewModel: whenever the model or its observable
 * items list changes, the list is handed to setItems together with the tips_list_item row layout
 * and the model itself. setFeatureModel and the list listener each OR a bit into dirtyFlags and
 * request a rebind. executeBindings takes and clears the flags, re-registers the list and rebinds
 * it. Bit 1 marks a list change, bit 2 a new model and bit 4 a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import app.di.provider2.TipsViewModel;
import app.tips.item.TipItem;

import au.gov.belleren.ffm.mte.android.R;

public class TipsListBinding extends FeatureSummaryBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set, so a rebind is pending until the first executeBindings; the
	 * constructor's invalidateAll overwrites it with 4.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final FrameLayout frame;
	@NonNull
	private final BindableRecyclerViewLayout tipsList;

	public TipsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	/**
	 * Every ObservableList change arrives with fieldId 0, which sets bit 1 and returns true so a
	 * rebind is scheduled.
	 */
	private boolean onChangeItems(androidx.databinding.ObservableList<TipItem> items, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, but bit 4 alone passes the & 7 test, so the items are still
			// re-read and rebound.
			dirtyFlags = 4L;
		}

		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}

		return onChangeItems((androidx.databinding.ObservableList<TipItem>) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object data) {
		// Only variable id 42 is accepted; data must be a TipsViewModel or null, or the cast
		// throws ClassCastException.
		if (42 == variableId) {
			setFeatureModel((TipsViewModel) data);
			return true;
		}

		return false;
	}

	@Override
	public void setFeatureModel(@Nullable TipsViewModel data) {
		// The model is stored in the inherited mFeatureModel field; bit 2 plus requestRebind means
		// repeated calls before the next pass produce a single bind.
		this.mFeatureModel = data;

		synchronized (this) {
			dirtyFlags |= 2L;
		}

		super.notifyPropertyChanged(42);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		// Copying and zeroing the flags under one lock keeps changes that arrive during binding
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TipsViewModel featureModel = this.mFeatureModel;
		androidx.databinding.ObservableList<TipItem> items = null;

		// Example: a list change leaves the flags at 1, and 1 & 7 = 1, so the items are re-read
		// and rebound; with no model, items stays null, and null is both registered and passed on.
		long changedDirtyFlags = dirtyFlags & 7L;
		if (changedDirtyFlags != 0L) {
			if (featureModel != null) {
				items = featureModel.getItems();
            }
			// Points local field 0 at the current list, so its changes reach onFieldChange and a
			// replaced model's list stops being observed.
			super.updateRegistration(0, items);
		}

		if (changedDirtyFlags != 0L) {
			// Uses the same flag test as the block above; the model goes along with the row
			// layout, and the four trailing arguments are null.
			obdelio.list.BindableRecyclerViewLayoutKt
					.setItems(this.tipsList, items, R.layout.tips_list_item, featureModel, null, null, null, null);
        }
    }

	private TipsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// 1 is the number of observed local fields, matching field 0 for the items list; bindings
		// holds the frame at index 0 and the list at index 1.
		super(bindingComponent, view, 1);
		this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);

		this.tipsList = (BindableRecyclerViewLayout) bindings[1];
		this.tipsList.setTag(null);

		super.setRootTag(view);
		invalidateAll();
	}
}
