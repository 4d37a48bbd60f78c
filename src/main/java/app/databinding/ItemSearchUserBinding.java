/*
 * Renders one search result row from an IMSearchData. The avatar is loaded from the portrait, and
 * the nickname, id and sex each get a label taken from a string resource. The root's content
 * description is built from the same pieces. Five slots are mapped: 0 the root, 1 the avatar
 * (handed to the superclass), and 2 to 4 the three texts. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2; with no observable fields, the texts refresh only after one of those
 * calls.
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
import com.zm.cj.model.IMSearchData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSearchUserBinding extends ImSearchFriendItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map: every bound view carries a binding tag instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView nicknameText;
  @NonNull
  public final AppCompatTextView idText;
  @NonNull
  public final AppCompatTextView sexText;
  // dirty flags: 0x1 viewModel, 0x2 rebind all
  public long mDirtyFlags = -1L;
  public ItemSearchUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the avatar and three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemSearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The avatar goes to the superclass constructor, which exposes it as avatarView.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        );
    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameText = (AppCompatTextView) bindings[2];
    this.nicknameText.setTag(null);
    this.idText = (AppCompatTextView) bindings[3];
    this.idText.setTag(null);
    this.sexText = (AppCompatTextView) bindings[4];
    this.sexText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout variable is named imSearchData, but it is routed to setViewModel.
    if (BR.imSearchData == variableId) {
      setViewModel((IMSearchData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IMSearchData ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification uses the imSearchData id, matching the id accepted in setVariable.
    notifyPropertyChanged(BR.imSearchData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults stand in when the model is null: with no model, the id text becomes the label
    // followed by "0" and the sex text the label followed by "null", by Java string concatenation.
    int viewModelId = 0;
    IMSearchData viewModel = this.viewModel;
    java.lang.String viewModelPortrait = null;
    java.lang.String viewModelSex = null;
    java.lang.String idTextText = null;
    java.lang.String sexTextText = null;
    java.lang.String nicknameTextText = null;
    java.lang.String rootLayoutContentDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The nickname is kept local because it only feeds the nickname text and the content
        // description.
        java.lang.String viewModelNickName = null;

        if (viewModel != null) {
          // read viewModel.id
          viewModelId = viewModel.getId();
          // read viewModel.portrait
          viewModelPortrait = viewModel.getPortrait();
          // read viewModel.sex
          viewModelSex = viewModel.getSex();
          // read viewModel.nickName
          viewModelNickName = viewModel.getNickName();
        }

        // The int id is appended to the label; for example, a label "ID:" and id 42 give "ID:42".
        idTextText = idText.getResources().getString(R.string.user_id) + viewModelId;
        sexTextText = sexText.getResources().getString(R.string.user_sex) + viewModelSex;
        // Uses the same user_nickName prefix as the nickname text, so the description starts with
        // the visible nickname line.
        java.lang.String rootLayoutNickName = rootLayout.getResources().getString(R.string.user_nickName) + viewModelNickName;
        nicknameTextText = nicknameText.getResources().getString(R.string.user_nickName) + viewModelNickName;
        // the root's content description joins nickname, id and sex
        rootLayoutContentDescription = rootLayoutNickName
            + rootLayout.getResources().getString(R.string.user_id) + viewModelId
            + rootLayout.getResources().getString(R.string.user_sex) + viewModelSex;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The head_icon drawable is resolved from the avatar's context on every pass and handed to
      // loadImage with the portrait string.
      DatabindingKt.loadImage(this.avatarView, viewModelPortrait, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.head_icon));
      TextViewBindingAdapter.setText(this.nicknameText, nicknameTextText);
      TextViewBindingAdapter.setText(this.idText, idTextText);
      TextViewBindingAdapter.setText(this.sexText, sexTextText);
      // The content description is only applied when the build SDK level reported by the binding
      // is at least 4.
      if(getBuildSdkInt() >= 4) {
            this.rootLayout.setContentDescription(rootLayoutContentDescription);
          }
    }
  }
}
