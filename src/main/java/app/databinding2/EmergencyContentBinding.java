/*
 * Binds a LinearLayout and four TextViews to an EmergencyViewModel: the root's visibility follows
 * whether the model's locations list is empty, and all four text views get the same font. Changes
 * come in through setViewModel or the observed locations LiveData, and each ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and redoes only
 * the matching work. Bit 1 marks a list change, bit 2 a new view model and bit 4 a full
 * invalidate, which is the only case that reapplies fonts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import au.gov.belleren.ffm.mte.android.R;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import java.util.List;

public class EmergencyContentBinding extends EmergencyBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout root;
	@NonNull
	private final TextView headerView;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView subtitleView;
	@NonNull
	private final TextView countView;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true; the constructor's
	 * invalidateAll replaces this with 4 straight away.
	 */
	private long dirtyFlags = -1L;

	public EmergencyContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns an array of five views; the private constructor reads index 0 as the
        // root LinearLayout and indexes 1 to 4 as the TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	/**
	 * LiveData changes arrive with fieldId 0, which sets bit 1 and returns true so ViewDataBinding
	 * schedules a rebind; any other id is ignored.
	 */
	private boolean onChangeItems(androidx.lifecycle.LiveData<List<EmergencyLocationItem>> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        }

		return false;
	}

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

		return false;
	}

	@Override
	public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 alone still
            // passes the & 7 test in executeBindings, so the list is re-read anyway.
            this.dirtyFlags = 4L;
        }

		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the locations LiveData registered in executeBindings, is observed;
        // anything else returns false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }

        return onChangeItems((androidx.lifecycle.LiveData<List<EmergencyLocationItem>>) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object data) {
		// Only variable id 42 is accepted; data must be an EmergencyViewModel or null, or the cast
		// throws ClassCastException. Returning false tells the caller the id is not bound here.
		if (42 == variableId) {
			setViewModel((EmergencyViewModel) data);
			return true;
		}

		return false;
    }

	@Override
    public void setViewModel(@Nullable EmergencyViewModel data) {
        this.viewModel = data;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Listeners of variable 42 are told about the change, and requestRebind schedules
        // executeBindings rather than running it here, so several setter calls before the next
        // pass bind once.
        super.notifyPropertyChanged(42);
        super.requestRebind();
    }

	@Override
	protected void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing the flags under one lock means a change that lands during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmergencyViewModel viewModel = this.viewModel;

		// Any of bits 1, 2 or 4 forces the list work. Example: after setViewModel the flags are 2,
		// and 2 & 7 = 2, so locations are re-read, but 2 & 4 = 0, so fonts are left alone.
		long changedDirtyFlags = dirtyFlags & 7L;
		LiveData<List<EmergencyLocationItem>> items = null;
		List<EmergencyLocationItem> itemsItems = null;
		boolean itemsEmptyValue = false;
		Integer itemsCount = null;
		int itemsCountUnbox = 0;

		if (changedDirtyFlags != 0L) {
			if (viewModel != null) {
				items = viewModel.getLocations();
            }

			// Runs even when items is null, pointing local field 0 at the current LiveData so its
			// changes reach onFieldChange and a replaced model's list stops being observed.
			super.updateLiveDataRegistration(0, items);

			if (items != null) {
				itemsItems = items.getValue();
			}

			// A null model, a null LiveData or a null value all count as zero items, so with no
			// view model itemsEmptyValue is true; three items give a count of 3 and false.
			itemsCount = itemsItems != null ? itemsItems.size() : 0;
			itemsCountUnbox = safeUnbox(itemsCount);
			itemsEmptyValue = (itemsCountUnbox == 0);
        }

		if (changedDirtyFlags != 0L) {
			ViewVisibilityBindingsKt.setVisibility(this.root, itemsEmptyValue);
        }

        // Within this class only invalidateAll sets bit 4, so fonts are applied after construction
        // and again after each later invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingsKt.setFont(this.headerView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.titleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.subtitleView, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.countView, R.font.vic_medium);
        }
    }

	private EmergencyContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 1 passed up is ViewDataBinding's count of observed local fields, matching the single
		// field 0 used for the locations LiveData.
		super(bindingComponent, view, 1);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);

		this.headerView = (TextView) bindings[1];
		this.headerView.setTag(null);

		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);

		this.subtitleView = (TextView) bindings[3];
		this.subtitleView.setTag(null);

		this.countView = (TextView) bindings[4];
		this.countView.setTag(null);

		// setRootTag records this binding on the root view; invalidateAll then schedules the first
		// executeBindings with bit 4 set.
		super.setRootTag(view);
		invalidateAll();
	}
}
