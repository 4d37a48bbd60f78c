/*
 * Binds a shop category list item: a ShopAllCategory model supplies an image address and a name,
 * shown in an icon and a text view. setCategory or setVariable stores the model, sets dirty bit 0
 * and requests a rebind; invalidateAll sets bit 1. executeBindings then reads the model only if
 * either bit is set and pushes both values to the views together.
 */
package app.databinding;

import com.zm.cj.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.model.ShopAllCategory;

public class ItemShopCategoryBinding extends ItemShopAllCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this item carries a binding tag, so mapBindings places root, icon
     * and name in slots 0 to 2 from those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: category, bit 1: all bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView categoryIcon;
    @NonNull
    public final AppCompatTextView categoryName;

    public ItemShopCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the three views cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemShopCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the model is a plain object read once per
        // pass.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        categoryIcon = (AppCompatImageView) bindings[1];
        categoryIcon.setTag(null);
        categoryName = (AppCompatTextView) bindings[2];
        categoryName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the all-bindings bit, so the first pass loads the
        // image and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.allCategory is accepted; a model of another type under that id would fail the
        // cast with ClassCastException.
        if (BR.allCategory == variableId) {
            setCategory((ShopAllCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable ShopAllCategory Category) {
        // The model is written before the dirty bit, so the pass that follows reads the new value.
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the category property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.allCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the pass
            // sets a bit that survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgGet = null;
        ShopAllCategory category = this.mCategory;
        java.lang.String modelNameGet = null;

        // Mask 0x3 covers both bits: a new category (1) or a full invalidation (2) each reload
        // both fields.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (category) != (null);
            // With a null category both values stay null, so the icon gets a null address with the
            // placeholder and the name is cleared.
            if (modelJavaLangObjectNull) {
                // read Model.name
                modelNameGet = category.getName();
                // read Model.img
                modelImgGet = category.getImg();
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // placeholder shown while the image loads
            Drawable headIconDrawable = AppCompatResources.getDrawable(this.categoryIcon.getContext(), R.drawable.head_icon);
            // The head_icon drawable is passed as the third argument of loadImage, looked up again
            // on each pass that reaches here.
            DatabindingKt.loadImage(this.categoryIcon, modelImgGet, headIconDrawable);
            TextViewBindingAdapter.setText(this.categoryName, modelNameGet);
        }
    }
}
