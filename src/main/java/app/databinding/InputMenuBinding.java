/*
 * Shows one InputMenu entry: its word goes into wordText, and its isSelect flag is passed with
 * rootLayout to setTextSelectBackground. Only setInputMenu and invalidateAll mark changes, as the
 * binding watches no observable fields.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputMenuBinding extends WordItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wordText;
    // Multiply invalidated properties
    public long dirtyFlags = -1;

    public InputMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 holds the root layout and slot 1 wordText.
        // No view is found by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InputMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.wordText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.wordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so the first pass
                // reads the item and sets both views.
                dirtyFlags = 0x2L;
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
        // Only the inputMenu variable is accepted; any other id returns false without storing
        // anything.
        if (BR.inputMenu == variableId) {
            setInputMenu((com.zm.cj.model.InputMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputMenu(@Nullable com.zm.cj.model.InputMenu InputMenu) {
        this.inputMenu = InputMenu;
        synchronized(this) {
                // 0x1 also lies inside 0x3, so any new item, null included, refreshes both views
                // on the next pass.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputMenu);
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
        // Snapshot and clear under the lock, so a change marked during the pass stays set for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String inputMenuWord = null;
        boolean inputMenuIsSelect = false;
        com.zm.cj.model.InputMenu inputMenu = this.inputMenu;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the word stays null and isSelect stays false, so the text is
                // cleared and the unselected state is passed on.
                if (inputMenu != null) {
                    // read inputMenu.word
                    inputMenuWord = inputMenu.getWord();
                    // read inputMenu.isSelect
                    inputMenuIsSelect = inputMenu.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.zm.cj.ext.DatabindingKt.setTextSelectBackground(this.rootLayout, inputMenuIsSelect);
            TextViewBindingAdapter.setText(this.wordText, inputMenuWord);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): inputMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
