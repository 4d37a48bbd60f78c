/*
 * Declares a data binding for the item_layout_rank layout that carries a RankData property and no
 * view fields. The static inflate overloads fill in DataBindingUtil's default component and then
 * inflate that layout through inflateInternal. The bind overloads attach to an already inflated
 * view the same way. A subclass implements setRankData, and getRankData returns whatever that
 * setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zm.cj.R;
import com.zm.cj.model.RankData;

public abstract class ItemLayoutRankBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so getRankData returns null until a subclass setter stores
     * a value.
     */
    @Bindable
    public RankData mRankData;
    public ItemLayoutRankBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the component, root and local field count are passed up, because the class keeps no
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRankData(@Nullable RankData rankData);
    @Nullable
    public RankData getRankData() {
        return mRankData;
    }
    @NonNull
    public static ItemLayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, returning the new root inside the
        // binding.
        return ViewDataBinding.<ItemLayoutRankBinding>inflateInternal(inflater, R.layout.item_layout_rank, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLayoutRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated row to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ItemLayoutRankBinding>inflateInternal(inflater, R.layout.item_layout_rank, root, attachToRoot, component);
    }

    public static ItemLayoutRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under item_layout_rank and narrows it to this type.
        return (ItemLayoutRankBinding)bind(component, view, R.layout.item_layout_rank);
    }
}
