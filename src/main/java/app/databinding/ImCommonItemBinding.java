/*
 * Fills one row with an ImCommonData value: the avatar image, the nickname text and the
 * container's content description. setImCommonData stores the item, sets flag 0x1 and requests a
 * rebind. executeBindings then copies and clears mDirtyFlags and pushes both values whenever
 * either bit is set. No observables are registered, so later changes inside an ImCommonData object
 * reach the views only through another setImCommonData or invalidateAll call.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.model.ImCommonData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImCommonItemBinding extends ItemImGroupCommonBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat container;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  public ImCommonItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three slots hold the container, avatar and nickname. No views are mapped by id alone, so
    // sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ImCommonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.container = (LinearLayoutCompat) bindings[0];
    this.container.setTag(null);
    this.avatar = (CircleImageView) bindings[1];
    this.avatar.setTag(null);
    this.nickname = (TextView) bindings[2];
    this.nickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 forces a full rebind even when no item has been set.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.imCommonData == variableId) {
      setImCommonData((com.zm.cj.model.ImCommonData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImCommonData(@androidx.annotation.Nullable com.zm.cj.model.ImCommonData ImCommonData) {
    this.imCommonData = ImCommonData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imCommonData);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imCommonDataPortrait = null;
    java.lang.String imCommonDataNickName = null;
    com.zm.cj.model.ImCommonData ImCommonData = imCommonData;

    // A null item leaves portrait and nickname null, and those nulls are still pushed, so the row
    // is cleared rather than keeping old values.
    if ((dirtyFlags & 0x3L) != 0) {
      if (ImCommonData != null) {
        // read imCommonData.portrait
        imCommonDataPortrait = ImCommonData.getPortrait();
        // read imCommonData.NickName
        imCommonDataNickName = ImCommonData.getNickName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only when getBuildSdkInt reports at least 4.
      if (getBuildSdkInt() >= 4) {
        container.setContentDescription(imCommonDataNickName);
      }

      // Hands the portrait and the head_icon drawable to DatabindingKt.loadImage.
      DatabindingKt.loadImage(this.avatar, imCommonDataPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.head_icon));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, imCommonDataNickName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): imCommonData
        flag 1 (0x2L): null
      flag mapping end*/
}
