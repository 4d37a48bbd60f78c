/*
 * Concrete binding for one confirm row: it fills an avatar and three labelled text views from an
 * IMConfirmData value. The data is not observed, so the row changes only when setConfirmData or
 * invalidateAll sets a bit in dirtyFlags and requestRebind leads to executeBindings. Each pass
 * snapshots and clears the flags, then prefixes each value with a string resource before setting
 * the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.model.IMConfirmData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemImConfirmBinding extends ItemConfirmMessageBinding {
    @Nullable
    public static final IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Bit 0: confirm data, bit 1: initial bind.
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView nickNameText;

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView psText;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The two ids without binding expressions fill slots 5 and 6. Slot 0 is the root, slot 1
        // the avatar and slots 2 to 4 the three labels.
        viewsWithIds.put(R.id.tv_confirm_yes, 5);
        viewsWithIds.put(R.id.tv_confirm_no, 6);
    }

    public ItemImConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ItemImConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 6 comes before slot 5 to
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (AppCompatTextView) bindings[2];
        this.nickNameText.setTag(null);
        this.idText = (AppCompatTextView) bindings[3];
        this.idText.setTag(null);
        this.psText = (AppCompatTextView) bindings[4];
        this.psText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IMConfirmData data = mConfirmData;
        String confirmDataPs = null;
        String nickNameTextString = null;
        String psTextString = null;
        String idTextString = null;
        String confirmDataNickName = null;
        // With null data, the labels become the resource text followed by "null" for nickname and
        // ps and "0" for the id, since Java concatenation prints a null reference as null.
        int confirmDataOwnerId = 0;
        String confirmDataPortrait = null;
        // Mask 3 covers bit 0 and bit 1, so both a new data object and the initial bind rebuild
        // all four views.
        if ((dirtyFlags & 3L) != 0) {
            if (data != null) {
                confirmDataNickName = data.getNickName();
                confirmDataPortrait = data.getPortrait();
                confirmDataPs = data.getPs();
                confirmDataOwnerId = data.getOwnerId();
            }
            nickNameTextString = nickNameText.getResources().getString(R.string.user_nickName) + confirmDataNickName;
            psTextString = psText.getResources().getString(R.string.user_ps) + confirmDataPs;
            idTextString = idText.getResources().getString(R.string.user_id) + confirmDataOwnerId;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The head_icon drawable is resolved from resources on every pass and passed along
            // with the portrait, which may be null.
            DatabindingKt.loadImage(this.avatarImage, confirmDataPortrait, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.head_icon));
            TextViewBindingAdapter.setText(nickNameText, nickNameTextString);
            TextViewBindingAdapter.setText(idText, idTextString);
            TextViewBindingAdapter.setText(psText, psTextString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards pending bits; 2 still passes mask 3, so the next pass is a
            // full refresh.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.imConfirmMessage is handled; any other id returns false.
        if (BR.imConfirmMessage == variableId) {
            setConfirmData((IMConfirmData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void setConfirmData(@Nullable IMConfirmData confirmData) {
        this.mConfirmData = confirmData;
        synchronized (this) {
            // mConfirmData is inherited from the superclass; bit 0 marks it changed.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.imConfirmMessage);
        super.requestRebind();
    }
}
