/*
 * Binds five String ObservableFields of a GpsViewModel to one editable field and four text views,
 * and writes edits of the editable floor text back into the model. Each field change or view model
 * swap sets its own bit in mDirtyFlags and requests a rebind. executeBindings then rereads and
 * re-registers only the fields whose mask matches and updates only their views. Bits 0x1 to 0x10
 * are floor, last, first, gps and geo, 0x20 is the view model and 0x40 is a full refresh.
 * floorInverseBindingListener is the reverse path from mboundView1 to viewModel.floor and is
 * installed on the text view only during a full refresh.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.ui.gps.GpsViewModel;

public class GpsBindingImpl extends GpsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because none of the views is looked up by id; each one is reached through its binding
   * tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final AppCompatEditText mboundView1;

  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView3;

  @NonNull
  public final AppCompatTextView mboundView4;

  @NonNull
  public final AppCompatTextView mboundView5;

  /**
   * Runs when the text of mboundView1 changes and copies that text into viewModel.floor. It does
   * nothing when the view model or its floor field is null. The set then marks bit 0x1 through
   * onChangeModelFloor, and the next pass writes the same text back through
   * TextViewBindingAdapter.setText.
   */
  public InverseBindingListener floorInverseBindingListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.floor.get()
      //         is viewModel.floor.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel.floor != null
      boolean viewModelFloorJavaLangObjectNull = false;
      // viewModel.floor.set((java.lang.String) callbackArg_0)
      java.lang.String viewModelFloorSetCallbackArg0 = null;
      // viewModel.floor
      ObservableField<java.lang.String> viewModelFloor = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      GpsViewModel viewModel = mViewModel;

      // The view model is read once into a local, so a concurrent setViewModel cannot swap it
      // between the null check and the call.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelFloor = viewModel.getFloor();

        viewModelFloorJavaLangObjectNull = (viewModelFloor) != (null);
        if (viewModelFloorJavaLangObjectNull) {

            viewModelFloorSetCallbackArg0 = callbackArg0;
            // read viewModel.floor.set((java.lang.String) callbackArg_0)
            viewModelFloor.set(viewModelFloorSetCallbackArg0);
        }
      }
    }
  };
  public long mDirtyFlags = -1L;

  public GpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root layout and the five bound views numbered 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public GpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Up to five observable fields may be watched, under local ids 0 floor, 1 last, 2 first, 3 gps
    // and 4 geo.
    super(bindingComponent, root, 5
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the only bit that installs the text watcher, so the watcher is attached in the
        // first pass after construction or after each invalidateAll call.
        mDirtyFlags = 0x40L;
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
    if (BR.vm == variableId) {
      setViewModel((GpsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GpsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every field mask below includes 0x20, so swapping the model rereads all five fields, but
      // the watcher is not reinstalled.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets the dirty bit of the field registered under that local id: floor 0x1, last
    // 0x2, first 0x4, gps 0x8, geo 0x10. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelFloor((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelLast((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelFirst((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelGps((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeModelGeo((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeModelFloor(ObservableField<java.lang.String> ModelFloor,
      int fieldId) {
    // Only field id 0, a whole-value change from ObservableField.set, counts; every other id
    // leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeModelLast(ObservableField<java.lang.String> ModelLast,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeModelFirst(ObservableField<java.lang.String> ModelFirst,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeModelGps(ObservableField<java.lang.String> ModelGps,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeModelGeo(ObservableField<java.lang.String> ModelGeo,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together, so an edit made while this pass runs sets new
      // bits for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lastGet = null;
    java.lang.String firstGet = null;
    java.lang.String gpsGet = null;
    java.lang.String floorGet = null;
    ObservableField<java.lang.String> modelLast = null;
    java.lang.String geoGet = null;
    ObservableField<java.lang.String> modelFirst = null;
    ObservableField<java.lang.String> modelGps = null;
    ObservableField<java.lang.String> modelGeo = null;
    GpsViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> modelFloor = null;

    // 0x7f is the union of all seven bits, so the reads below are skipped only when nothing is
    // dirty.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Each mask is the field's own bit plus 0x20 and 0x40. For example, 0x62 is 0x40 | 0x20 |
        // 0x2, so a change to last alone (0x2) rereads only last and leaves the other four fields
        // and views untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.last
                modelLast = viewModel.getLast();
            }
            // The field is re-registered even when it is null, which moves the listener off any
            // field of a previous model.
            updateRegistration(1, modelLast);

            if (modelLast != null) {
                // read viewModel.last.get()
                lastGet = modelLast.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.first
                modelFirst = viewModel.getFirst();
            }
            updateRegistration(2, modelFirst);

            if (modelFirst != null) {
                // read viewModel.first.get()
                firstGet = modelFirst.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.gps
                modelGps = viewModel.getGps();
            }
            updateRegistration(3, modelGps);

            if (modelGps != null) {
                // read viewModel.gps.get()
                gpsGet = modelGps.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.geo
                modelGeo = viewModel.getGeo();
            }
            updateRegistration(4, modelGeo);

            if (modelGeo != null) {
                // read viewModel.geo.get()
                geoGet = modelGeo.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.floor
                modelFloor = viewModel.getFloor();
            }
            updateRegistration(0, modelFloor);

            if (modelFloor != null) {
                // read viewModel.floor.get()
                floorGet = modelFloor.get();
            }
        }
    }
    // Targets: mboundView1 gets floor, mboundView2 gps, mboundView3 geo, mboundView4 first and
    // mboundView5 last, each under the same mask used for its read.
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, floorGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, gpsGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, geoGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, firstGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, lastGet);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Passes null for the before, on and after text callbacks and supplies only the inverse
        // listener, so each edit of the floor text reaches floorInverseBindingListener.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, floorInverseBindingListener);
    }
  }
}
