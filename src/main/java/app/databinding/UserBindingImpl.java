/*
 * Binds a user profile screen to a UserViewModel. The constructor caches the laid-out views and
 * six click listeners, and executeBindings copies twenty observable model values into text,
 * content descriptions and visibility. State is shared through the dirtyFlags bitmask: bits 0 to
 * 19 each stand for one observable field, bit 20 (0x100000) for a new model and bit 21 (0x200000)
 * for a full rebind. setViewModel, invalidateAll and the onChangeModel handlers only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits and refreshes just the views
 * whose bits are set, while clicks come back through _internalCallbackOnClick to whatever model is
 * bound at that moment.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.menu.user.UserViewModel;

/**
 * The OnClickListener.Listener interface is how each of the six listener objects, built with a
 * numeric id, calls back into _internalCallbackOnClick with that id.
 */
public class UserBindingImpl extends UserBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers must match the casts in the second constructor: 21 toolbar as
    // ConstraintLayout, 22 backButton as ImageView, 23 title as TextView and 24 divider as View. A
    // mismatch gives a ClassCastException at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.backButton, 22);
    sViewsWithIds.put(R.id.title, 23);
    sViewsWithIds.put(R.id.divider, 24);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout6;
  @NonNull
  public final TextView signatureText;
  @NonNull
  public final TextView createTimeText;
  @NonNull
  public final TextView versionNameText;
  @NonNull
  public final TextView versionCodeText;
  @NonNull
  public final TextView petNameText;
  @NonNull
  public final TextView followerText;
  @NonNull
  public final AppCompatButton updatePhoneButton;
  @NonNull
  public final AppCompatButton updatePassButton;
  @NonNull
  public final TextView idText;
  @NonNull
  public final AppCompatButton equipmentButton;
  @NonNull
  public final TextView nickNameText;
  @NonNull
  public final TextView sexText;
  @NonNull
  public final TextView birthdayText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView vipLevelText;
  @NonNull
  public final TextView totalStaminaText;
  @NonNull
  public final TextView remainingStaminaText;
  @NonNull
  public final TextView staminaRuleText;
  // listeners
  @Nullable
  public final View.OnClickListener editListener;
  /**
   * Attached to followButton in executeBindings and paired with case 3, which calls toVerify.
   */
  @Nullable
  public final View.OnClickListener verifyListener;
  @Nullable
  public final View.OnClickListener updatePhoneListener;
  /**
   * Attached to vipLevelText, a text view rather than a button, and paired with case 2.
   */
  @Nullable
  public final View.OnClickListener vipListener;
  @Nullable
  public final View.OnClickListener updatePassListener;
  @Nullable
  public final View.OnClickListener equipmentListener;
  // data
  public long dirtyFlags = -1L;

  /**
   * Inflation entry point: mapBindings walks root and returns an array of 25 views, one per slot 0
   * to 24, which the other constructor unpacks.
   */
  public UserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public UserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 20 is the number of observable slots this binding tracks, matching the local field ids 0 to
    // 19 used with updateRegistration and onFieldChange.
    super(bindingComponent, root, 20
        , (TextView) bindings[1]
        , (ImageView) bindings[22]
        , (AppCompatButton) bindings[17]
        , (View) bindings[24]
        , (TextView) bindings[23]
        , (ConstraintLayout) bindings[21]
    );
    // setTag(null) clears the tag the layout used to locate each bound view. nameText and
    // followButton are cleared here because the super constructor already stored them from slots 1
    // and 17.
    this.nameText.setTag(null);
    this.followButton.setTag(null);
    // Each view below is cast from a fixed slot, and that slot must agree with the layout's
    // binding tag index or the cast fails when the binding is built.
    this.rootLayout6 = (LinearLayout) bindings[0];
    this.rootLayout6.setTag(null);
    this.staminaRuleText = (TextView) bindings[10];
    this.staminaRuleText.setTag(null);
    this.signatureText = (TextView) bindings[11];
    this.signatureText.setTag(null);
    this.createTimeText = (TextView) bindings[12];
    this.createTimeText.setTag(null);
    this.versionNameText = (TextView) bindings[13];
    this.versionNameText.setTag(null);
    this.versionCodeText = (TextView) bindings[14];
    this.versionCodeText.setTag(null);
    this.petNameText = (TextView) bindings[15];
    this.petNameText.setTag(null);
    this.followerText = (TextView) bindings[16];
    this.followerText.setTag(null);
    this.updatePhoneButton = (AppCompatButton) bindings[18];
    this.updatePhoneButton.setTag(null);
    this.updatePassButton = (AppCompatButton) bindings[19];
    this.updatePassButton.setTag(null);
    this.idText = (TextView) bindings[2];
    this.idText.setTag(null);
    this.equipmentButton = (AppCompatButton) bindings[20];
    this.equipmentButton.setTag(null);
    this.nickNameText = (TextView) bindings[3];
    this.nickNameText.setTag(null);
    this.sexText = (TextView) bindings[4];
    this.sexText.setTag(null);
    this.birthdayText = (TextView) bindings[5];
    this.birthdayText.setTag(null);
    this.levelText = (TextView) bindings[6];
    this.levelText.setTag(null);
    this.vipLevelText = (TextView) bindings[7];
    this.vipLevelText.setTag(null);
    this.totalStaminaText = (TextView) bindings[8];
    this.totalStaminaText.setTag(null);
    this.remainingStaminaText = (TextView) bindings[9];
    this.remainingStaminaText.setTag(null);
    // Links root to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // listeners
    this.editListener = new OnClickListener(this, 1);
    // The ids 1 to 6 passed here are the case labels in _internalCallbackOnClick. The creation order does not
    // matter, but each id must keep its pairing.
    this.updatePassListener = new OnClickListener(this, 5);
    this.vipListener = new OnClickListener(this, 2);
    this.verifyListener = new OnClickListener(this, 3);
    this.equipmentListener = new OnClickListener(this, 6);
    this.updatePhoneListener = new OnClickListener(this, 4);
    // Replaces the starting value of -1 with the full-rebind bit, so the first pass reads every
    // model field and attaches the click listeners. Because both values are nonzero,
    // hasPendingBindings reports true throughout construction.
    invalidateAll();
  }

  /**
   * Runs one binding pass. For each of the twenty fields whose own bit, the model bit or the
   * full-rebind bit is set, it fetches the observable from the model, re-registers it under its
   * slot and reads its value, then writes the values to views under the same masks. Example: only
   * nickName changed, so dirtyFlags is 0x2. The 0x300002 block runs, slot 1 is re-registered and
   * nickNameText gets the new text, while every other block is skipped.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared under the lock, so a field change that lands during this pass
    // sets its bit again and leads to another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These locals start as null or false and stay so when their block is skipped. Each write
    // below uses the same mask as its read, so a default reaches a view only when the read ran and
    // found no model or no observable.
    String idVerifyValue = null;
    String versionNameValue = null;
    String createTimeValue = null;
    String levelValue = null;
    String staminaContentDescriptionValue = null;
    String totalStaminaValue = null;
    String vipLevelContentDescriptionValue = null;
    boolean idVerifyData = false;
    String sexValue = null;
    String vipLevelValue = null;
    String remainingStaminaValue = null;
    androidx.databinding.ObservableField<java.lang.String> idVerify = null;
    androidx.databinding.ObservableField<java.lang.String> nickName = null;
    androidx.databinding.ObservableField<java.lang.String> versionName = null;
    androidx.databinding.ObservableField<java.lang.String> level = null;
    androidx.databinding.ObservableField<java.lang.String> staminaContentDescription = null;
    java.lang.String followerValue = null;
    androidx.databinding.ObservableField<java.lang.String> totalStamina = null;
    androidx.databinding.ObservableField<java.lang.String> vipLevelContentDescription = null;
    androidx.databinding.ObservableBoolean idVerifyStatus = null;
    androidx.databinding.ObservableField<java.lang.String> sex = null;
    java.lang.String nickNameValue = null;
    java.lang.String levelContentDescriptionValue = null;
    androidx.databinding.ObservableField<java.lang.String> levelContentDescription = null;
    androidx.databinding.ObservableField<java.lang.String> vipLevel = null;
    androidx.databinding.ObservableField<java.lang.String> remainingStamina = null;
    androidx.databinding.ObservableField<java.lang.String> birthday = null;
    androidx.databinding.ObservableField<java.lang.String> signature = null;
    java.lang.String idValue = null;
    androidx.databinding.ObservableField<java.lang.String> createTime = null;
    java.lang.String petNameValue = null;
    androidx.databinding.ObservableField<java.lang.String> staminaRuleContentDescription = null;
    androidx.databinding.ObservableField<java.lang.String> follower = null;
    java.lang.String staminaRuleContentDescriptionValue = null;
    java.lang.String birthdayValue = null;
    java.lang.String signatureValue = null;
    androidx.databinding.ObservableField<java.lang.String> id = null;
    androidx.databinding.ObservableField<java.lang.String> petName = null;
    java.lang.String versionCodeValue = null;
    androidx.databinding.ObservableField<java.lang.String> versionCode = null;

    // The model is read once into a local, so the whole pass works from a single model.
    UserViewModel model = this.viewModel;
    // 0x3fffff covers bits 0 to 21, so any pending bit at all enters the read phase.
    if ((dirtyFlags & 0x3fffffL) != 0) {

      // Each mask pairs one field bit with 0x300000, the model and full-rebind bits, so a new
      // model or invalidateAll re-reads every field; 0x300001 here is field slot 0, idVerify.
      if ((dirtyFlags & 0x300001L) != 0) {

        if (model != null) {
          // read model.idVerify
          idVerify = model.getIdVerify();
        }
        // Called even when idVerify is null. Registering slot 0 with a new observable moves the
        // change listener onto it, and registering null drops the listener left on an earlier
        // model's field, so that old field no longer triggers rebinds here.
        updateRegistration(0, idVerify);


        // get is called only after the null check, so a model whose getter returns null leaves
        // idVerifyValue null instead of throwing.
        if (idVerify != null) {
          // read model.idVerify.get()
          idVerifyValue = idVerify.get();
        }
      }
      if ((dirtyFlags & 0x300002L) != 0) {

        if (model != null) {
          // read model.nickName
          nickName = model.getNickName();
        }
        // Slot 1 here must match case 1 in onFieldChange, whose handler sets bit 0x2, the bit this
        // block's mask tests.
        updateRegistration(1, nickName);


        if (nickName != null) {
          // read model.nickName.get()
          nickNameValue = nickName.get();
        }
      }
      if ((dirtyFlags & 0x300004L) != 0) {

        if (model != null) {
          // read model.versionName
          versionName = model.getVersionName();
        }
        updateRegistration(2, versionName);


        if (versionName != null) {
          // read model.versionName.get()
          versionNameValue = versionName.get();
        }
      }
      if ((dirtyFlags & 0x300008L) != 0) {

        if (model != null) {
          // read model.level
          level = model.getLevel();
        }
        updateRegistration(3, level);


        if (level != null) {
          // read model.level.get()
          levelValue = level.get();
        }
      }
      if ((dirtyFlags & 0x300010L) != 0) {

        if (model != null) {
          // read model.staminaContentDescription
          staminaContentDescription = model.getStaminaContentDescription();
        }
        updateRegistration(4, staminaContentDescription);


        if (staminaContentDescription != null) {
          // read model.staminaContentDescription.get()
          staminaContentDescriptionValue = staminaContentDescription.get();
        }
      }
      if ((dirtyFlags & 0x300020L) != 0) {

        if (model != null) {
          // read model.totalStamina
          totalStamina = model.getTotalStamina();
        }
        updateRegistration(5, totalStamina);


        if (totalStamina != null) {
          // read model.totalStamina.get()
          totalStaminaValue = totalStamina.get();
        }
      }
      if ((dirtyFlags & 0x300040L) != 0) {

        if (model != null) {
          // read model.vipLevelContentDescription
          vipLevelContentDescription = model.getVipLevelContentDescription();
        }
        updateRegistration(6, vipLevelContentDescription);


        if (vipLevelContentDescription != null) {
          // read model.vipLevelContentDescription.get()
          vipLevelContentDescriptionValue = vipLevelContentDescription.get();
        }
      }
      // idVerifyStatus is the only ObservableBoolean. When it or the model is missing,
      // idVerifyData stays false, and that false is what both visibility helpers receive.
      if ((dirtyFlags & 0x300080L) != 0) {

        if (model != null) {
          // read model.idVerifyStatus
          idVerifyStatus = model.getIdVerifyStatus();
        }
        updateRegistration(7, idVerifyStatus);


        if (idVerifyStatus != null) {
          // read model.idVerifyStatus.get()
          idVerifyData = idVerifyStatus.get();
        }
      }
      if ((dirtyFlags & 0x300100L) != 0) {

        if (model != null) {
          // read model.sex
          sex = model.getSex();
        }
        updateRegistration(8, sex);


        if (sex != null) {
          // read model.sex.get()
          sexValue = sex.get();
        }
      }
      if ((dirtyFlags & 0x300200L) != 0) {

        if (model != null) {
          // read model.vipLevel
          vipLevel = model.getVipLevel();
        }
        updateRegistration(9, vipLevel);


        if (vipLevel != null) {
          // read model.vipLevel.get()
          vipLevelValue = vipLevel.get();
        }
      }
      if ((dirtyFlags & 0x300400L) != 0) {

        if (model != null) {
          // read model.createTime
          createTime = model.getCreateTime();
        }
        updateRegistration(10, createTime);


        if (createTime != null) {
          // read model.createTime.get()
          createTimeValue = createTime.get();
        }
      }
      if ((dirtyFlags & 0x300800L) != 0) {

        if (model != null) {
          // read model.birthday
          birthday = model.getBirthday();
        }
        updateRegistration(11, birthday);


        if (birthday != null) {
          // read model.birthday.get()
          birthdayValue = birthday.get();
        }
      }
      if ((dirtyFlags & 0x301000L) != 0) {

        if (model != null) {
          // read model.remainingStamina
          remainingStamina = model.getRemainingStamina();
        }
        updateRegistration(12, remainingStamina);


        if (remainingStamina != null) {
          // read model.remainingStamina.get()
          remainingStaminaValue = remainingStamina.get();
        }
      }
      if ((dirtyFlags & 0x302000L) != 0) {

        if (model != null) {
          // read model.follower
          follower = model.getFollower();
        }
        updateRegistration(13, follower);


        if (follower != null) {
          // read model.follower.get()
          followerValue = follower.get();
        }
      }
      if ((dirtyFlags & 0x304000L) != 0) {

        if (model != null) {
          // read model.levelContentDescription
          levelContentDescription = model.getLevelContentDescription();
        }
        updateRegistration(14, levelContentDescription);


        if (levelContentDescription != null) {
          // read model.levelContentDescription.get()
          levelContentDescriptionValue = levelContentDescription.get();
        }
      }
      if ((dirtyFlags & 0x308000L) != 0) {

        if (model != null) {
          // read model.id
          id = model.getId();
        }
        updateRegistration(15, id);


        if (id != null) {
          // read model.id.get()
          idValue = id.get();
        }
      }
      if ((dirtyFlags & 0x310000L) != 0) {

        if (model != null) {
          // read model.signature
          signature = model.getSignature();
        }
        updateRegistration(16, signature);


        if (signature != null) {
          // read model.signature.get()
          signatureValue = signature.get();
        }
      }
      if ((dirtyFlags & 0x320000L) != 0) {

        if (model != null) {
          // read model.staminaRuleContentDescription
          staminaRuleContentDescription = model.getStaminaRuleContentDescription();
        }
        updateRegistration(17, staminaRuleContentDescription);


        if (staminaRuleContentDescription != null) {
          // read model.staminaRuleContentDescription.get()
          staminaRuleContentDescriptionValue = staminaRuleContentDescription.get();
        }
      }
      if ((dirtyFlags & 0x340000L) != 0) {

        if (model != null) {
          // read model.petName
          petName = model.getPetName();
        }
        updateRegistration(18, petName);


        if (petName != null) {
          // read model.petName.get()
          petNameValue = petName.get();
        }
      }
      // Slot 19 with bit 0x80000 is the last field slot. Bits 20 and 21 above it belong to the
      // model and full-rebind flags, and the super constructor's count of 20 covers slots 0 to 19.
      if ((dirtyFlags & 0x380000L) != 0) {

        if (model != null) {
          // read model.versionCode
          versionCode = model.getVersionCode();
        }
        updateRegistration(19, versionCode);


        if (versionCode != null) {
          // read model.versionCode.get()
          versionCodeValue = versionCode.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x200000L) != 0) {

      // Listeners are attached only on a full rebind, never on a model swap. They read viewModel when
      // clicked, so a new model takes effect without attaching them again.
      this.nameText.setOnClickListener(this.editListener);
      // followButton's text and visibility are driven by idVerify and idVerifyStatus below, and it
      // takes the verify listener. The vip listener goes on vipLevelText, a text view.
      this.followButton.setOnClickListener(this.verifyListener);
      this.updatePhoneButton.setOnClickListener(this.updatePhoneListener);
      this.updatePassButton.setOnClickListener(this.updatePassListener);
      this.equipmentButton.setOnClickListener(this.equipmentListener);
      this.vipLevelText.setOnClickListener(this.vipListener);
    }
    // followButton's text comes from slot 0 (idVerify), separately from its visibility, which uses
    // slot 7.
    if ((dirtyFlags & 0x300001L) != 0) {
        TextViewBindingAdapter.setText(this.followButton, idVerifyValue);
    }
    // Both buttons take the same flag, followButton through setGone and updatePhoneButton through
    // setVisible, so one change to idVerifyStatus refreshes both in the same pass.
    if ((dirtyFlags & 0x300080L) != 0) {
        DatabindingKt.setGone(this.followButton, idVerifyData);
        DatabindingKt.setVisible(this.updatePhoneButton, idVerifyData);
    }
    if ((dirtyFlags & 0x320000L) != 0) {
      // api target 4

        if (getBuildSdkInt() >= 4) {
            this.staminaRuleText.setContentDescription(staminaRuleContentDescriptionValue);
        }
    }
    if ((dirtyFlags & 0x310000L) != 0) {
        TextViewBindingAdapter.setText(this.signatureText, signatureValue);
    }
    if ((dirtyFlags & 0x300400L) != 0) {
        TextViewBindingAdapter.setText(this.createTimeText, createTimeValue);
    }
    if ((dirtyFlags & 0x300004L) != 0) {
        TextViewBindingAdapter.setText(this.versionNameText, versionNameValue);
    }
    if ((dirtyFlags & 0x380000L) != 0) {
        TextViewBindingAdapter.setText(this.versionCodeText, versionCodeValue);
    }
    if ((dirtyFlags & 0x340000L) != 0) {
        TextViewBindingAdapter.setText(this.petNameText, petNameValue);
    }
    if ((dirtyFlags & 0x302000L) != 0) {
        TextViewBindingAdapter.setText(this.followerText, followerValue);
    }
    if ((dirtyFlags & 0x308000L) != 0) {
        TextViewBindingAdapter.setText(this.idText, idValue);
    }
    if ((dirtyFlags & 0x300002L) != 0) {
        TextViewBindingAdapter.setText(this.nickNameText, nickNameValue);
    }
    if ((dirtyFlags & 0x300100L) != 0) {
        TextViewBindingAdapter.setText(this.sexText, sexValue);
    }
    if ((dirtyFlags & 0x300800L) != 0) {
        TextViewBindingAdapter.setText(this.birthdayText, birthdayValue);
    }
    if ((dirtyFlags & 0x300008L) != 0) {
        TextViewBindingAdapter.setText(this.levelText, levelValue);
    }
    // levelText takes its text from slot 3 and its content description from slot 14. The two
    // refresh independently, so a change to one leaves the other as it was.
    if ((dirtyFlags & 0x304000L) != 0) {
      // api target 4

        if (getBuildSdkInt() >= 4) {
            this.levelText.setContentDescription(levelContentDescriptionValue);
        }
    }
    if ((dirtyFlags & 0x300200L) != 0) {
        TextViewBindingAdapter.setText(this.vipLevelText, vipLevelValue);
    }
    // vipLevelText likewise takes text from slot 9 and its content description from slot 6, and
    // also carries the vip click listener.
    if ((dirtyFlags & 0x300040L) != 0) {
      // api target 4

        if (getBuildSdkInt() >= 4) {
            this.vipLevelText.setContentDescription(vipLevelContentDescriptionValue);
        }
    }
    if ((dirtyFlags & 0x300020L) != 0) {
        TextViewBindingAdapter.setText(this.totalStaminaText, totalStaminaValue);
    }
    // remainingStaminaText's description comes from staminaContentDescription in slot 4, while its
    // text, set next, comes from remainingStamina in slot 12.
    if ((dirtyFlags & 0x300010L) != 0) {
      // api target 4

        if (getBuildSdkInt() >= 4) {
            this.remainingStaminaText.setContentDescription(staminaContentDescriptionValue);
        }
    }
    if ((dirtyFlags & 0x301000L) != 0) {
        TextViewBindingAdapter.setText(this.remainingStaminaText, remainingStaminaValue);
    }
  }

  /**
   * Checks only this binding's own bits; with sIncludes null there are no child bindings to
   * consult.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns rather than ORs, so pending field bits are dropped. Nothing is lost, because 0x200000
   * appears in every read and write mask and forces all of them.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x200000L;
    }
    // requestRebind schedules executeBindings instead of running it, so several invalidations
    // before the pass collapse into one.
    requestRebind();
  }

  /**
   * Lets generic code set the model by variable id. The cast means an object of another type under
   * BR.vm throws ClassCastException, while null passes through and clears the model.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the variable id for the model. The same id is passed to notifyPropertyChanged in
    // setViewModel, and any other id returns false so the caller can report an unknown variable.
    if (BR.vm == variableId) {
      setViewModel((UserViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x100000, which is part of every field mask, so the next pass re-reads all twenty
   * fields from the new model. With null, each read finds no model, and the views receive null or
   * false.
   */
  @Override
  public void setViewModel(@Nullable UserViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      dirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(BR.vm);
    // viewModel is assigned before the rebind is requested, so the pass that follows reads the new
    // model.
    super.requestRebind();
  }

  /**
   * Called when a registered observable reports a change. localFieldId is the slot it was
   * registered under by updateRegistration, and each case casts to the type stored in that slot. A
   * true result leads to a rebind request, and unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelIdVerify((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeModelNickName((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeModelVersionName((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeModelLevel((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeModelStaminaContentDescription((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeModelTotalStamina((ObservableField<String>) object, fieldId);
      case 6:
        return onChangeModelVipLevelContentDescription((ObservableField<String>) object, fieldId);
      case 7:
        return onChangeModelIdVerifyStatus((ObservableBoolean) object, fieldId);
      case 8:
        return onChangeModelSex((ObservableField<String>) object, fieldId);
      case 9:
        return onChangeModelVipLevel((ObservableField<String>) object, fieldId);
      case 10:
        return onChangeModelCreateTime((ObservableField<String>) object, fieldId);
      case 11:
        return onChangeModelBirthday((ObservableField<String>) object, fieldId);
      case 12:
        return onChangeModelRemainingStamina((ObservableField<String>) object, fieldId);
      case 13:
        return onChangeModelFollower((ObservableField<String>) object, fieldId);
      case 14:
        return onChangeModelLevelContentDescription((ObservableField<String>) object, fieldId);
      case 15:
        return onChangeModelId((ObservableField<String>) object, fieldId);
      case 16:
        return onChangeModelSignature((ObservableField<String>) object, fieldId);
      case 17:
        return onChangeModelStaminaRuleContentDescription((ObservableField<String>) object, fieldId);
      case 18:
        return onChangeModelPetName((ObservableField<String>) object, fieldId);
      case 19:
        return onChangeModelVersionCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Like every handler below, it reacts only to fieldId 0, the id a whole-value change such as
   * ObservableField.set reports, by setting its own bit. Any other id returns false and marks
   * nothing.
   */
  public final boolean onChangeModelIdVerify(ObservableField<String> modelIdVerify, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          // Bit 0x1 pairs with mask 0x300001 in executeBindings. The lock matches the one
          // executeBindings holds while it reads and clears the flags.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelNickName(ObservableField<String> modelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelVersionName(ObservableField<String> modelVersionName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelLevel(ObservableField<String> modelLevel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelStaminaContentDescription(ObservableField<String> modelStaminaContentDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelTotalStamina(ObservableField<String> modelTotalStamina, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelVipLevelContentDescription(ObservableField<String> modelVipLevelContentDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 for slot 7 drives the visibility of both followButton and updatePhoneButton in one
   * step.
   */
  public final boolean onChangeModelIdVerifyStatus(ObservableBoolean modelIdVerifyStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelSex(ObservableField<String> modelSex, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelVipLevel(ObservableField<String> modelVipLevel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelCreateTime(ObservableField<String> modelCreateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelBirthday(ObservableField<String> modelBirthday, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelRemainingStamina(ObservableField<String> modelRemainingStamina, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelFollower(ObservableField<String> modelFollower, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelLevelContentDescription(ObservableField<String> modelLevelContentDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelId(ObservableField<String> modelId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelSignature(ObservableField<String> modelSignature, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelStaminaRuleContentDescription(ObservableField<String> modelStaminaRuleContentDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelPetName(ObservableField<String> modelPetName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelVersionCode(ObservableField<String> modelVersionCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  /**
   * The ids map to views through the listeners set up in executeBindings: 1 nameText, 2
   * vipLevelText, 3 followButton, 4 updatePhoneButton, 5 updatePassButton and 6 equipmentButton.
   */
  @Override
  public final void _internalCallbackOnClick(int field, View view) {
    switch (field) {
      case 1: {
        // forward to the model only when one is bound
        UserViewModel model = viewModel;
        if (model != null) {
          model.toEdit();
        }
        break;
      }
      // Reading viewModel into a local once means the null check and the call use the same model,
      // even if setViewModel runs in between.
      case 2: {
        UserViewModel model = viewModel;
        if (model != null) {
          model.toVip();
        }
        break;
      }
      case 3: {
        UserViewModel model = viewModel;
        if (model != null) {
          model.toVerify();
        }
        break;
      }
      case 4: {
        UserViewModel model = viewModel;
        if (model != null) {
          model.toUpdatePhone();
        }
        break;
      }
      case 5: {
        UserViewModel model = viewModel;
        if (model != null) {
          model.toUpdatePass();
        }
        break;
      }
      case 6: {
        UserViewModel model = viewModel;
        if (model != null) {
          model.toEquipment();
        }
        break;
      }
      // Ids outside 1 to 6 are ignored.
      default:
        break;
    }
  }
}
