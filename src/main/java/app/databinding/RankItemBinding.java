/*
 * Fills the three text views of a ranking row from a RankData value. The rank number goes through
 * DatabindingKt.setRankText, while nickname and record go straight to text. setRankData stores the
 * value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits and, if either is set, reads the data and updates all three
 * views. No observable fields are watched, so only a new RankData or a full invalidation refreshes
 * the row.
 */
package app.databinding;

import com.zm.cj.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankItemBinding extends ItemLayoutRankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recordText;

    /**
     * Bit 0x1 marks new RankData and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the initial -1 with 0x2 before any binding pass.
     */
    public long mDirtyFlags = -1L;
    public RankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into slots 0 to 3, which the other constructor casts in
        // order. No id table or includes are used, since both static fields are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.rankText.setTag(null);
        this.nicknameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nicknameText.setTag(null);
        this.recordText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.recordText.setTag(null);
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
        // Any other variable id is refused by returning false and leaves the binding untouched.
        if (BR.rank == variableId) {
            setRankData((com.zm.cj.model.RankData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankData(@Nullable com.zm.cj.model.RankData rankData) {
        this.mRankData = rankData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setRankData call during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rankData.getRank()
        int rankDataGetRank = 0;
        // rankData.getRecord()
        java.lang.String rankDataGetRecord = null;
        // rankData.getNickName()
        java.lang.String rankDataGetNickName = null;
        // rankData != null
        boolean rankDataJavaLangObjectNull = false;
        // rankData
        com.zm.cj.model.RankData rankData = this.mRankData;



        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the defaults stay. Rank 0 is passed to setRankText, and null nickname
            // and record texts go to setText, which empties those views.
            rankDataJavaLangObjectNull = (rankData) != (null);
            if (rankDataJavaLangObjectNull) {
                rankDataGetRank = rankData.getRank();
                rankDataGetRecord = rankData.getRecord();
                rankDataGetNickName = rankData.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zm.cj.ext.DatabindingKt.setRankText(this.rankText, rankDataGetRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, rankDataGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, rankDataGetRecord);
        }
    }
}
