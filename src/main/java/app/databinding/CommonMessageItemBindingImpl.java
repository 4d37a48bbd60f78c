/*
 * Binds one message item layout, whose root linear layout and text view come from the mapped view
 * array, and shows the title of the current message data in that text view. Setting the message,
 * directly or through setVariable, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the dirty flags under the object lock, then
 * writes the title if either bit was set. Setters and the binding pass share mDirtyFlags, so each
 * access to it is synchronized.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonMessageItemBindingImpl extends CommonMessageItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public long mDirtyFlags = -1L;

  public CommonMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings with a count of 2 fills a two-slot array: index 0 is the root layout and index 1
    // is the text view, which the next constructor unpacks. The includes and id tables are null,
    // so no included layouts or id-only views are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CommonMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass write the text even before a message is set; the
    // title is then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces a pending 0x1, but executeBindings tests the mask 0x3, so
        // either bit leads to the same full update.
        mDirtyFlags = 2L;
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
    // Any other id returns false so the caller knows it was not taken. A non-message object throws
    // ClassCastException on the cast.
    if (BR.commonMessage == variableId) {
        setCommonMessage((com.zm.cj.model.CommonMessageData) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setCommonMessage(@Nullable com.zm.cj.model.CommonMessageData CommonMessage) {
    this.mCommonMessage = CommonMessage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commonMessage);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means a setter running during this pass sets a
        // fresh bit that causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String commonMessageTitle = null;
    com.zm.cj.model.CommonMessageData commonMessage = this.mCommonMessage;

    // For example, after setCommonMessage the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // title is read. With null data the title stays null and the text view is given null.
    if ((dirtyFlags & 0x3L) != 0) {

            if (commonMessage != null) {
              // read commonMessage.title
              commonMessageTitle = commonMessage.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonMessageTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): commonMessage
      flag 1 (0x2L): null
    flag mapping end*/
}
