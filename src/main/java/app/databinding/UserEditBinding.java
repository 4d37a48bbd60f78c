/*
 * Binds the user edit screen to an EditViewModel. Eight observable fields in the model drive the
 * avatar, nickname, signature, pet name, pet visibility, sex and birthday views. Two edit texts
 * write back into the model, and five clickable views call model actions. Each onChange method
 * sets one dirty bit (0x1 to 0x80), setEditViewModel sets 0x100 and invalidateAll sets 0x200;
 * executeBindings re-reads only the fields whose mask matches, then pushes the values to views.
 * Clicks return through _internalCallbackOnClick, keyed by the listener id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.BR;
import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.menu.user.edit.EditViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserEditBinding extends ActivityEditBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These four views sit in slots 15 to 18, after the fourteen bound views in slots 1 to 14, and
    // are looked up by ID only.
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.backButton, 16);
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.divider, 18);
  }

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final ConstraintLayout birthdayLayout;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatEditText editNickNameInput;

  @NonNull
  public final AppCompatTextView nickNameButton;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ConstraintLayout mboundView10;

  @NonNull
  public final AppCompatTextView mboundView11;

  @NonNull
  public final View mboundView12;

  @NonNull
  public final ConstraintLayout mboundView13;

  @NonNull
  public final AppCompatEditText mboundView14;

  @NonNull
  public final ConstraintLayout sexLayout;

  @NonNull
  public final AppCompatTextView sexText;

  /**
   * Inverse half of the two-way nickname binding: when the user types into editNickNameInput, its
   * text is copied into editNickName; with no model or no field the edit is not stored.
   */
  public InverseBindingListener editNickNameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String nickNameVal = TextViewBindingAdapter.getTextString(editNickNameInput);
      EditViewModel viewModel = editViewModel;
      if (viewModel != null) {
        ObservableField<String> editNickName = viewModel.getEditNickName();
        if (editNickName != null) {
          // This set fires onChangeEditNickName, and the rebind writes the same text back;
          // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
          // the round trip stops there.
          editNickName.set(nickNameVal);
        }
      }
    }
  };
  /**
   * Same write-back for mboundView14 into petName, with the same null guards.
   */
  public InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String petNameVal = TextViewBindingAdapter.getTextString(mboundView14);
      EditViewModel viewModel = editViewModel;
      if (viewModel != null) {
        ObservableField<String> petName = viewModel.getPetName();
        if (petName != null) {
          petName.set(petNameVal);
        }
      }
    }
  };
  /**
   * Each callback pairs this binding with a fixed id, and that id picks the case in
   * _internalCallbackOnClick.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200.
   */
  public long mDirtyFlags = -1L;

  public UserEditBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: the root, the fourteen bound views and the four ID-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public UserEditBinding(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observed local fields, matching slots 0 to 7 in onFieldChange.
    // bindings[1] becomes actionText in the superclass.
    super(bindingComponent, root, 8
        , (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[16], (View) bindings[18]
        , (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[15]);
    // Each bound view's tag is reset to null once mapBindings has read it.
    this.actionText.setTag(null);
    this.avatarImage = (CircleImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.birthdayText = (AppCompatTextView) bindings[9];
    this.birthdayText.setTag(null);
    this.birthdayLayout = (ConstraintLayout) bindings[8];
    this.birthdayLayout.setTag(null);
    this.nickNameText = (AppCompatTextView) bindings[3];
    this.nickNameText.setTag(null);
    this.editNickNameInput = (AppCompatEditText) bindings[4];
    this.editNickNameInput.setTag(null);
    this.nickNameButton = (AppCompatTextView) bindings[5];
    this.nickNameButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (ConstraintLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ConstraintLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (AppCompatEditText) bindings[14];
    this.mboundView14.setTag(null);
    this.sexLayout = (ConstraintLayout) bindings[6];
    this.sexLayout.setTag(null);
    this.sexText = (AppCompatTextView) bindings[7];
    this.sexText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback5 = new OnClickListener(this, 5);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // Runs last, so the first pass finds every view field and callback already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is inside every field mask (each is 0x300 plus the field bit), so one invalidation
        // refreshes all fields and also wires the listeners.
        mDirtyFlags = 0x200L;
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
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (BR.vm == variableId) {
            setEditViewModel((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setEditViewModel(@Nullable EditViewModel EditViewModel) {
    this.editViewModel = EditViewModel;
    synchronized(this) {
        // 0x100 makes every field mask match, so each observable is fetched again from the new
        // model and re-registered.
        mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding's vm property, then schedules the rebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 birthday, 1 nickName, 2
        // headUrl, 3 signature, 4 petName, 5 editNickName, 6 showPet, 7 sex.
        switch (localFieldId) {
            case 0 :
                return onChangeBirthday((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNickName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHeadUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSignature((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePetName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEditNickName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeShowPet((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight onChange methods work alike: a BR._all notification ORs in that field's bit and
     * reports a change, and any other field id leaves the flags untouched and returns false.
     */
    public final boolean onChangeBirthday(ObservableField<String> EditViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNickName(ObservableField<String> EditViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadUrl(ObservableField<String> EditViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignature(ObservableField<String> EditViewModelSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePetName(ObservableField<String> EditViewModelPetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditNickName(ObservableField<String> EditViewModelEditNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowPet(ObservableBoolean EditViewModelShowPet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSex(ObservableField<String> EditViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String editViewModelBirthdayJavaLangStringGet = null;
        String editViewModelNickNameJavaLangStringGet = null;
        String editViewModelHeadUrlJavaLangStringGet = null;
        String editViewModelSignatureJavaLangStringGet = null;
        String editViewModelPetNameJavaLangStringGet = null;
        String editViewModelEditNickNameJavaLangStringGet = null;
        String editViewModelSexJavaLangStringGet = null;
        boolean editViewModelShowPetJavaLangBooleanGet = false;
        ObservableField<String> editViewModelBirthday = null;
        ObservableField<String> editViewModelNickName = null;
        ObservableField<String> editViewModelHeadUrl = null;
        ObservableField<String> editViewModelSignature = null;
        ObservableField<String> editViewModelPetName = null;
        ObservableField<String> editViewModelEditNickName = null;
        ObservableBoolean editViewModelShowPet = null;
        ObservableField<String> editViewModelSex = null;
        EditViewModel editViewModel = this.editViewModel;

        // Example: a signature change alone leaves 0x8; only the 0x308 block matches, so only
        // signature is read and only mboundView11 is updated below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask is the field bit plus 0x300, so a field is re-read when it notifies, when
            // the model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.birthday
                    editViewModelBirthday = editViewModel.getBirthday();
                }
                // Replaces the listener on slot 0 with one on the current field; a null model
                // passes null, which unwatches the slot, and the text falls back to null.
                updateRegistration(0, editViewModelBirthday);

                if (editViewModelBirthday != null) {
                    // read editViewModel.birthday.get()
                    editViewModelBirthdayJavaLangStringGet = editViewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.nickName
                    editViewModelNickName = editViewModel.getNickName();
                }
                // Slots 1 to 7 follow the same pattern: fetch the field, re-register it, then read
                // its value if present.
                updateRegistration(1, editViewModelNickName);

                if (editViewModelNickName != null) {
                    // read editViewModel.nickName.get()
                    editViewModelNickNameJavaLangStringGet = editViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.headUrl
                    editViewModelHeadUrl = editViewModel.getHeadUrl();
                }
                updateRegistration(2, editViewModelHeadUrl);

                if (editViewModelHeadUrl != null) {
                    // read editViewModel.headUrl.get()
                    editViewModelHeadUrlJavaLangStringGet = editViewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.signature
                    editViewModelSignature = editViewModel.getSignature();
                }
                updateRegistration(3, editViewModelSignature);

                if (editViewModelSignature != null) {
                    // read editViewModel.signature.get()
                    editViewModelSignatureJavaLangStringGet = editViewModelSignature.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.petName
                    editViewModelPetName = editViewModel.getPetName();
                }
                updateRegistration(4, editViewModelPetName);

                if (editViewModelPetName != null) {
                    // read editViewModel.petName.get()
                    editViewModelPetNameJavaLangStringGet = editViewModelPetName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.editNickName
                    editViewModelEditNickName = editViewModel.getEditNickName();
                }
                updateRegistration(5, editViewModelEditNickName);

                if (editViewModelEditNickName != null) {
                    // read editViewModel.editNickName.get()
                    editViewModelEditNickNameJavaLangStringGet = editViewModelEditNickName.get();
                }
            }
            // showPet stays false when the model or field is missing, and that false goes to
            // setVisible below.
            if ((dirtyFlags & 0x340L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.showPet
                    editViewModelShowPet = editViewModel.getShowPet();
                }
                updateRegistration(6, editViewModelShowPet);

                if (editViewModelShowPet != null) {
                    // read editViewModel.showPet.get()
                    editViewModelShowPetJavaLangBooleanGet = editViewModelShowPet.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.sex
                    editViewModelSex = editViewModel.getSex();
                }
                updateRegistration(7, editViewModelSex);

                if (editViewModelSex != null) {
                    // read editViewModel.sex.get()
                    editViewModelSexJavaLangStringGet = editViewModelSex.get();
                }
            }
        }
        // Listeners and text watchers are attached only for bit 0x200, which only invalidateAll
        // sets. A new view model does not rewire them, because the callbacks read editViewModel
        // at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView10.setOnClickListener(mCallback5);
            // The inverse listeners go in through setTextWatcher so user edits reach the model;
            // the three null hooks mean no other text callbacks run.
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editNickNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNickNameInputandroidTextAttrChanged);
            this.nickNameButton.setOnClickListener(mCallback2);
            this.sexLayout.setOnClickListener(mCallback3);
            this.actionText.setOnClickListener(mCallback1);
            this.birthdayLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Runs only when 0x308 matches, so other field changes leave this text as it is.
            TextViewBindingAdapter.setText(this.mboundView11, editViewModelSignatureJavaLangStringGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Both pet rows take the same showPet value, so they show and hide together.
            DatabindingKt.setVisible(this.mboundView12, editViewModelShowPetJavaLangBooleanGet);
            DatabindingKt.setVisible(this.mboundView13, editViewModelShowPetJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // After a user edit this writes petName back into the same view, which setText skips
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView14, editViewModelPetNameJavaLangStringGet);
        }
        // headUrl is null when the model or field is missing and is passed on as is to loadImage.
        if ((dirtyFlags & 0x304L) != 0) {
            // placeholder is the default head icon
            DatabindingKt.loadImage(this.avatarImage, editViewModelHeadUrlJavaLangStringGet, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.head_icon));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Read-only display of nickName, separate from the editable editNickNameInput.
            TextViewBindingAdapter.setText(this.nickNameText, editViewModelNickNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Same write-back case as mboundView14, for the nickname input.
            TextViewBindingAdapter.setText(this.editNickNameInput, editViewModelEditNickNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // sex is shown as text only; changes come from the model through updateSex.
            TextViewBindingAdapter.setText(this.sexText, editViewModelSexJavaLangStringGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // birthday is also display-only; a tap on birthdayLayout calls showCalendar instead.
            TextViewBindingAdapter.setText(this.birthdayText, editViewModelBirthdayJavaLangStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editViewModel != null
        boolean editViewModelJavaLangObjectNull = false;
        // editViewModel
        EditViewModel editViewModel = this.editViewModel;

        // editViewModel is read once into a local. A click with no view model does nothing.
        switch(sourceId) {
            // Case 5 comes from mboundView10 and calls setSignature.
            case 5: {
                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {
                    editViewModel.setSignature();
                }
                break;
            }
            // Case 3 comes from sexLayout.
            case 3: {
                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {
                    editViewModel.updateSex();
                }
                break;
            }
            // Case 1 comes from actionText and calls postUserInformation.
            case 1: {
                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {
                    editViewModel.postUserInformation();
                }
                break;
            }
            // Case 4 comes from birthdayLayout.
            case 4: {
                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {
                    editViewModel.showCalendar();
                }
                break;
            }
            // Case 2 comes from nickNameButton; an id outside 1 to 5 matches no case and does
            // nothing.
            case 2: {
                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {
                    editViewModel.setNick();
                }
                break;
            }
        }
    }
}
