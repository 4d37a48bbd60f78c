/*
 * Binds the received-gift-log screen to a ReceiveGiftLogViewModel and shows its observable title
 * in hintText. setReceiveGiftLogViewModel and invalidateAll mark bits and request a rebind.
 * executeBindings then reads the title field, registers this binding on it under id 0 and sets the
 * text. After that, each set on the title comes back through onFieldChange and onChangeTitleFlag
 * as bit 0x1 and triggers another pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.zm.cj.BR;
import com.zm.cj.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiveGiftLogBinding extends ReceiveGiftLogActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 2 to 6; slot 0 is the root and slot 1 hintText, the two
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.swipe_receive_gift_log, 5);
        sViewsWithIds.put(R.id.rv_receive_gift_log, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout29;
    // Multiply invalidated properties
    public long dirtyFlags = -1;

    public ReceiveGiftLogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReceiveGiftLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields watched: the title at registration id 0. hintText
        // comes from slot 1, and the views from slots 2 to 6 also go to the superclass.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout29 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout29.setTag(null);
        // Only the tagged root and hintText have their tags cleared.
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass reads the title and sets
                // hintText.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false without storing anything.
        if (BR.vm == variableId) {
            setReceiveGiftLogViewModel((com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveGiftLogViewModel(@Nullable com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogViewModel ReceiveGiftLogViewModel) {
        this.receiveGiftLogViewModel = ReceiveGiftLogViewModel;
        synchronized(this) {
                // 0x2 also meets 0x7, so a new view model, or null, makes the next pass re-read
                // the title and move the registration to the new field.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the title field registered in executeBindings; any other id returns false.
            case 0 :
                return onChangeTitleFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleFlag(androidx.databinding.ObservableField<java.lang.String> TitleFlag, int fieldId) {
        // Only BR._all, the id ObservableField.set reports with, marks the bit; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a title change during the pass stays marked for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.zm.cj.ui.cabin.receiveGiftLog.ReceiveGiftLogViewModel receiveGiftLogViewModel = this.receiveGiftLogViewModel;
        androidx.databinding.ObservableField<java.lang.String> receiveGiftLogViewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (receiveGiftLogViewModel != null) {
                    // read receiveGiftLogViewModel.title
                    receiveGiftLogViewModelTitle = receiveGiftLogViewModel.getTitle();
                }
                // Called even with a null field, so a title field from an earlier view model stops
                // being watched.
                updateRegistration(0, receiveGiftLogViewModelTitle);


                // With no view model or no title field, titleGet stays null and hintText is
                // cleared.
                if (receiveGiftLogViewModelTitle != null) {
                    // read receiveGiftLogViewModel.title.get()
                    titleGet = receiveGiftLogViewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // All three bits share this one mask, so any change resets the text;
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.hintText, titleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): receiveGiftLogViewModel.title
        flag 1 (0x2L): receiveGiftLogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
