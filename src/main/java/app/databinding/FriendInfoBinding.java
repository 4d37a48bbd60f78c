/*
 * Keeps a friend-profile screen's eight text and image views in step with a FriendInfoViewModel
 * whose eight fields are each an ObservableField<String>. Setting the view model, or a change in
 * any field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the affected fields, re-registers listeners on
 * them and pushes the values into the views. Bits 0x1 to 0x80 follow listener slots 0 to 7
 * (nickName, headUrl, id, level, intimacy, signature, vip, sex), 0x100 marks a new view model and
 * 0x200 a full invalidation.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendInfoBinding extends ActivityFriendInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions get fixed slots 9 to 12 in the 13-slot bindings array;
     * slots 0 to 8 hold the root and the eight bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.backButton, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final TextView intimacyText;
    // runtime
    public long mDirtyFlags = -1L;

    public FriendInfoBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 13 slots, from view tags for bound
        // views and from sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FriendInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can listen to, matching the eight
        // cases of onFieldChange; the four id-only views go to the parent's fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, which leaves the tag free
        // for other use.
        this.root.setTag(null);
        this.headImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.idText = (android.widget.TextView) bindings[2];
        this.idText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[4];
        this.levelText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.sexText = (android.widget.TextView) bindings[7];
        this.sexText.setTag(null);
        this.signatureText = (android.widget.TextView) bindings[8];
        this.signatureText.setTag(null);
        this.vipText = (android.widget.TextView) bindings[6];
        this.vipText.setTag(null);
        this.intimacyText = (android.widget.TextView) bindings[5];
        this.intimacyText.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 instead of ORing into it; 0x200 is in every mask of
                // executeBindings, so the next pass refreshes all eight fields and views.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Other ids return false without touching state, while a vm value
        // that is not a FriendInfoViewModel fails at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.friendInfo.FriendInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.friendInfo.FriendInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of all eight field masks, so a new view model, or null, makes
            // executeBindings re-read every field and move each listener to the new model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells listeners observing this binding that vm changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n is
        // the field registered with n, and the casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onNickNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onHeadUrlChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onIdChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onLevelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onIntimacyChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onSignatureChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onVipChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onSexChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onXChanged method only records a bit; the values themselves are read later in
     * executeBindings.
     */
    public final boolean onNickNameChanged(androidx.databinding.ObservableField<String> NickName, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Any other
        // id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for slot 1 feeds only the two 0x302 checks, which re-read headUrl and reload the
     * head image.
     */
    public final boolean onHeadUrlChanged(androidx.databinding.ObservableField<String> HeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIdChanged(androidx.databinding.ObservableField<String> Id, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLevelChanged(androidx.databinding.ObservableField<String> Level, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntimacyChanged(androidx.databinding.ObservableField<String> Intimacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, the field bit of the 0x320 masks that guard signatureText.
     */
    public final boolean onSignatureChanged(androidx.databinding.ObservableField<String> Signature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVipChanged(androidx.databinding.ObservableField<String> Vip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSexChanged(androidx.databinding.ObservableField<String> Sex, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags inside the lock means a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        // The view model is read once into a local, so every block in this pass works on the same
        // instance.
        com.zm.cj.ui.friendInfo.FriendInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelIdGet = null;
        java.lang.String viewModelLevelGet = null;
        java.lang.String viewModelIntimacyGet = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelSignatureGet = null;
        java.lang.String viewModelVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignatureGetAndroidDatabindingObservableObservableField7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdGetAndroidDatabindingObservableObservableField3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexGetAndroidDatabindingObservableObservableField8 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrlGetAndroidDatabindingObservableObservableField5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelGetAndroidDatabindingObservableObservableField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipGetAndroidDatabindingObservableObservableField6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntimacyGetAndroidDatabindingObservableObservableField4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameGetAndroidDatabindingObservableObservableField1 = null;

        // 0x3ff is the union of all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked case: after only nickName.set(...), dirtyFlags is 0x1. 0x301 & 0x1 is nonzero
            // while every other mask gives 0, so only this block and the nickNameText update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the field stays null, so updateRegistration drops the
                    // old listener and the text becomes null.
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickNameGetAndroidDatabindingObservableObservableField1 = viewModel.getNickName();
                    }
                    // Registering in slot 0 is what routes later changes of this field back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelNickNameGetAndroidDatabindingObservableObservableField1);


                    if (viewModelNickNameGetAndroidDatabindingObservableObservableField1 != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickNameGetAndroidDatabindingObservableObservableField1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrlGetAndroidDatabindingObservableObservableField5 = viewModel.getHeadUrl();
                    }
                    updateRegistration(1, viewModelHeadUrlGetAndroidDatabindingObservableObservableField5);


                    // A null ObservableField leaves viewModelHeadUrlGet null, and the image is
                    // still reloaded with that null.
                    if (viewModelHeadUrlGetAndroidDatabindingObservableObservableField5 != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrlGetAndroidDatabindingObservableObservableField5.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelIdGetAndroidDatabindingObservableObservableField3 = viewModel.getId();
                    }
                    updateRegistration(2, viewModelIdGetAndroidDatabindingObservableObservableField3);


                    if (viewModelIdGetAndroidDatabindingObservableObservableField3 != null) {
                        // read viewModel.id.get()
                        viewModelIdGet = viewModelIdGetAndroidDatabindingObservableObservableField3.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevelGetAndroidDatabindingObservableObservableField2 = viewModel.getLevel();
                    }
                    updateRegistration(3, viewModelLevelGetAndroidDatabindingObservableObservableField2);


                    if (viewModelLevelGetAndroidDatabindingObservableObservableField2 != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevelGetAndroidDatabindingObservableObservableField2.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intimacy
                        viewModelIntimacyGetAndroidDatabindingObservableObservableField4 = viewModel.getIntimacy();
                    }
                    updateRegistration(4, viewModelIntimacyGetAndroidDatabindingObservableObservableField4);


                    if (viewModelIntimacyGetAndroidDatabindingObservableObservableField4 != null) {
                        // read viewModel.intimacy.get()
                        viewModelIntimacyGet = viewModelIntimacyGetAndroidDatabindingObservableObservableField4.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignatureGetAndroidDatabindingObservableObservableField7 = viewModel.getSignature();
                    }
                    updateRegistration(5, viewModelSignatureGetAndroidDatabindingObservableObservableField7);


                    if (viewModelSignatureGetAndroidDatabindingObservableObservableField7 != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignatureGetAndroidDatabindingObservableObservableField7.get();
                    }
            }
            // Each remaining block repeats the same read, register and get sequence for its own
            // slot and bit; vip is slot 6 with 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelVipGetAndroidDatabindingObservableObservableField6 = viewModel.getVip();
                    }
                    updateRegistration(6, viewModelVipGetAndroidDatabindingObservableObservableField6);


                    if (viewModelVipGetAndroidDatabindingObservableObservableField6 != null) {
                        // read viewModel.vip.get()
                        viewModelVipGet = viewModelVipGetAndroidDatabindingObservableObservableField6.get();
                    }
            }
            // Slots 0 to 7 use bits 0x1 to 0x80. Bits 0x100 and 0x200 are taken by the view model
            // and full invalidation, so each field's bit has to stay distinct from those two.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSexGetAndroidDatabindingObservableObservableField8 = viewModel.getSex();
                    }
                    updateRegistration(7, viewModelSexGetAndroidDatabindingObservableObservableField8);


                    if (viewModelSexGetAndroidDatabindingObservableObservableField8 != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSexGetAndroidDatabindingObservableObservableField8.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

                // The head_icon drawable is handed to loadImage along with the URL, which may be
                // null when the view model or the headUrl field is missing.
                DatabindingKt.loadImage(this.headImage, viewModelHeadUrlGet, AppCompatResources.getDrawable(this.headImage.getContext(),R.drawable.head_icon));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // refreshing a field with the same value does not reset the view.
            TextViewBindingAdapter.setText(this.idText, viewModelIdGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, viewModelLevelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.intimacyText, viewModelIntimacyGet);
        }
        // The updates run in a different order from the reads, but each one touches a different
        // view and depends only on its own bit and value.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.vipText, viewModelVipGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.sexText, viewModelSexGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.signatureText, viewModelSignatureGet);
        }
    }
}
