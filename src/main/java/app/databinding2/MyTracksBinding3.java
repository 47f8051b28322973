/*
 * Abstract binding base that exposes four views of its layout as public final fields, plus a
 * protected MyTrackBottomSheetViewModel that subclasses set through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;

public abstract class MyTracksBinding3 extends ViewDataBinding {
  public final ImageView iconFirst;

  public final LinearLayout detailsLayout;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  protected MyTrackBottomSheetViewModel mViewModel;

  protected MyTracksBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView imageView2, ImageView imageView3, LinearLayout detailsLayout,
      ImageView iconSecond, ImageView iconThird, ImageView imageView7) {
    // The stored fields are final and assigned once here, so these view references stay fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.detailsLayout = detailsLayout;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
  }

  public abstract void setViewModel(MyTrackBottomSheetViewModel viewModel);
}
