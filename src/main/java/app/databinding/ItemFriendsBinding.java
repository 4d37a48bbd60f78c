/*
 * Shows one AllFriends entry in a list row. The portrait goes to avatarImage through
 * DatabindingKt.loadImage, the nickname to mboundView2 and the signature to mboundView3.
 * setFriends stores the entry, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2,
 * and executeBindings rereads all three values when either bit is set. The entry's getters are
 * read as plain values and no observable field is registered. Changing an entry that is already
 * bound therefore does not refresh the row until setFriends or invalidateAll is called again.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.model.AllFriends;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFriendsBinding extends GroupAddUserBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final AppCompatTextView mboundView2;

  @NonNull
  public final AppCompatTextView mboundView3;

  public long mDirtyFlags = -1L;

  public ItemFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, avatarImage and the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemFriendsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are watched, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        );
    this.avatarImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 check, so the first pass after construction binds whatever
        // entry is set, even a null one.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the allFriends variable is accepted; any other id returns false.
    if (BR.allFriends == variableId) {
      setFriends((AllFriends) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriends(@Nullable AllFriends Friends) {
    this.mFriends = Friends;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.allFriends);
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
      // The flags are cleared under the lock before reading, so a setFriends call made during this
      // pass triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String signatureFriendsSignature = null;
    java.lang.String portraitFriendsPortrait = null;
    java.lang.String nickNameFriendsNickName = null;
    AllFriends friends = mFriends;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null entry leaves all three values null, so the row clears both texts and loadImage
        // receives a null portrait.
        if (friends != null) {
            // read Friends.signature
            signatureFriendsSignature = friends.getSignature();
            // read Friends.portrait
            portraitFriendsPortrait = friends.getPortrait();
            // read Friends.nickName
            nickNameFriendsNickName = friends.getNickName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The head_icon drawable is resolved from the avatar's own context on every pass and
        // passed to loadImage as its third argument.
        DatabindingKt.loadImage(this.avatarImage, portraitFriendsPortrait, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.head_icon));
        TextViewBindingAdapter.setText(this.mboundView2, nickNameFriendsNickName);
        TextViewBindingAdapter.setText(this.mboundView3, signatureFriendsSignature);
    }
  }
}
