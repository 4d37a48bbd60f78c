/*
 * Fills a group-confirmation user row from an IMConfirmGroupData: the nickname goes to nameText
 * and to the root's content description, and the portrait goes to the loadImage helper along with
 * a head_icon drawable. setData stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then reads both strings once and writes all three views. The layout declares no
 * observable fields, so later changes inside the data object appear only after setData is called
 * again or the binding is invalidated.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.model.IMConfirmGroupData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConfirmGroupItemBinding extends ImGroupConfirmUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit 1: data set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;

    public ConfirmGroupItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views carry binding tags, so with no id map mapBindings fills slots 0 to 2
        // directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ConfirmGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        avatarImage = (CircleImageView) bindings[1];
        avatarImage.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made during binding schedules
            // a new pass.
            this.mDirtyFlags = 0L;
        }
        IMConfirmGroupData data = this.data;
        String nickName = null;
        String portrait = null;
        // Mask 3 covers the data bit and the full-rebind bit; when data is null both strings stay
        // null and are still pushed to the views.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                nickName = data.getNickName();
                portrait = data.getPortrait();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // getBuildSdkInt guards the content-description call by API level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(nickName);
            }
            CircleImageView avatarImage = this.avatarImage;
            View view = this.avatarImage;
            // The head_icon drawable is resolved from the avatar view's context on every pass and
            // passed along with the portrait.
            DatabindingKt.loadImage(avatarImage, portrait, AppCompatResources.getDrawable(view.getContext(), R.drawable.head_icon));

            TextViewBindingAdapter.setText(this.nameText, nickName);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = false;
        // Only BR.imConfirmGroupData is accepted; other ids return false without touching the
        // binding.
        if (BR.imConfirmGroupData == variableId) {
            setData((IMConfirmGroupData) variable);
            isSet = true;
        }

        return isSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable IMConfirmGroupData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.imConfirmGroupData);
        super.requestRebind();
    }
}
