/*
 * Keeps a message-detail screen's views in step with a MessageDetailViewModel through Android data
 * binding. Each of the view model's thirteen observables owns one local field slot and one dirty
 * bit. onFieldChange turns a change notification into that bit, and setViewModel and invalidateAll
 * set two higher bits that stand for everything. executeBindings takes and clears the bits under
 * the object lock, re-reads and re-registers only the observables whose bit or a shared bit is
 * set, then pushes text and visibility into the matching views. Five click listeners share one
 * callback that forwards by source id to the view model's click methods, doing nothing while no
 * view model is set.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zm.cj.ext.DatabindingKt;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x1000 follow local field ids 0 through 12 (bit = 1 <<
 * id), 0x2000 means a new view model and 0x4000 means full invalidation, so every mask in
 * executeBindings is one field bit or'ed with those two.
 */
public class MessageDetailBindingImpl extends MessageDetailBinding implements com.zm.cj.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to their slot in the bindings
     * array, so mapBindings puts toolbar, backButton and divider at 10, 11 and 12, after the views
     * read at indexes 0 through 9.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zm.cj.R.id.toolbar, 10);
        sViewsWithIds.put(com.zm.cj.R.id.backButton, 11);
        sViewsWithIds.put(com.zm.cj.R.id.divider, 12);
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView propText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView callText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponText;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener propClickListener;

    /**
     * Each click listener carries a fixed source id (call 1, link 2, pic 3, prop 4, coupon 5) that
     * _internalCallbackOnClick switches on; an id changed here but not in that switch sends the
     * click to the wrong view model method.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener linkClickListener;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener couponClickListener;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener picClickListener;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener callClickListener;

    /**
     * Starts as -1L, every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x4000. Every read and write holds the lock
     * on this, because change handlers and executeBindings both touch it.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout4;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView picText;

    /**
     * 13 is the number of views mapBindings collects into the bindings array, indexes 0 through
     * 12.
     */
    public MessageDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Takes views by index: 0 is the root, 1 through 9 are the bound views and 10 through 12 come
     * from sViewsWithIds; the 13 passed to super is the count of observable slots, matching local
     * field ids 0 through 12 in onFieldChange.
     */
    public MessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; each bound view below gets
        // the same treatment.
        this.rootLayout4.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.contentText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.callText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.callText.setTag(null);
        this.linkText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.linkText.setTag(null);
        this.picText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.picText.setTag(null);
        this.propText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.propText.setTag(null);
        this.couponText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.couponText.setTag(null);
        this.messageText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        propClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 4);
        linkClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 2);
        couponClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 5);
        picClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 3);
        callClickListener = new com.zm.cj.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so views get their empty values and
        // click listeners get attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors: 0x4000 alone is enough because every mask in
            // executeBindings includes it, so all thirteen observables are re-read and the
            // listeners, which depend on no other bit, are attached.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by a change handler since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id of the view model
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.message.common.detail.MessageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zm.cj.ui.message.common.detail.MessageDetailViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x2000
        // also sees this view model; null is allowed and empties every view on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration (title 0
        // through linkGone 12); an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCouponGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCouponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBottomGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeCallName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeLinkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangePropName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangePropGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangePicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeCallGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangePicGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeLinkGone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the data binding id for a change of the whole observable, which ObservableField
     * and ObservableBoolean send on set; any other id is reported as unhandled and sets no bit.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponGone(androidx.databinding.ObservableBoolean CouponGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponName(androidx.databinding.ObservableField<java.lang.String> CouponName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBottomGone(androidx.databinding.ObservableBoolean BottomGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCallName(androidx.databinding.ObservableField<java.lang.String> CallName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handlers are not in slot order: picGone is slot 11 with bit 0x800, and linkName below is
     * slot 5 with bit 0x20.
     */
    public final boolean onChangePicGone(androidx.databinding.ObservableBoolean PicGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLinkName(androidx.databinding.ObservableField<java.lang.String> LinkName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLinkGone(androidx.databinding.ObservableBoolean LinkGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePropName(androidx.databinding.ObservableField<java.lang.String> PropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePicName(androidx.databinding.ObservableField<java.lang.String> PicName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePropGone(androidx.databinding.ObservableBoolean PropGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCallGone(androidx.databinding.ObservableBoolean CallGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while this pass runs sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, which is what the views receive when the view model or an
        // observable is null.
        java.lang.String couponNameGet = null;
        java.lang.String titleGet = null;
        java.lang.String callNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> couponName = null;
        java.lang.String linkNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> callName = null;
        androidx.databinding.ObservableField<java.lang.String> linkName = null;
        androidx.databinding.ObservableBoolean linkGone = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableField<java.lang.String> propName = null;
        androidx.databinding.ObservableBoolean bottomGone = null;
        androidx.databinding.ObservableField<java.lang.String> content = null;
        androidx.databinding.ObservableField<java.lang.String> picName = null;
        java.lang.String contentGet = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.zm.cj.ui.message.common.detail.MessageDetailViewModel viewModel = this.viewModel;
        boolean bottomGoneGet = false;
        java.lang.String picNameGet = null;
        androidx.databinding.ObservableBoolean couponGone = null;
        androidx.databinding.ObservableBoolean propGone = null;
        androidx.databinding.ObservableBoolean callGone = null;
        java.lang.String propNameGet = null;
        androidx.databinding.ObservableBoolean picGone = null;
        boolean couponGoneGet = false;
        boolean propGoneGet = false;
        boolean callGoneGet = false;
        boolean picGoneGet = false;
        boolean linkGoneGet = false;


        // 0x7fff covers all fifteen bits; an empty snapshot skips every read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Worked case: a title change sets 0x1, and 0x1 & 0x6001 is nonzero while 0x1 & 0x6002
            // is zero, so only this read and the title views update; a new view model (0x2000) or
            // invalidateAll (0x4000) passes every mask.
            if ((dirtyFlags & 0x6001L) != 0) {


                    // read viewModel.title
                    title = viewModel != null ? viewModel.getTitle() : null;
                    // Listens to the current title observable in slot 0, replacing the old
                    // registration; with no view model it registers null, which drops the old
                    // listener, so a replaced view model no longer marks this binding dirty.
                    updateRegistration(0, title);


                // A null observable leaves titleGet null, so the text views below end up empty.
                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {


                    // read viewModel.couponGone
                    couponGone = viewModel != null ? viewModel.getCouponGone() : null;
                    updateRegistration(1, couponGone);


                if (couponGone != null) {
                    // read viewModel.couponGone.get()
                    couponGoneGet = couponGone.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    // read viewModel.couponName
                    couponName = viewModel != null ? viewModel.getCouponName() : null;
                    updateRegistration(2, couponName);


                if (couponName != null) {
                    // read viewModel.couponName.get()
                    couponNameGet = couponName.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    // read viewModel.bottomGone
                    bottomGone = viewModel != null ? viewModel.getBottomGone() : null;
                    updateRegistration(3, bottomGone);


                if (bottomGone != null) {
                    // read viewModel.bottomGone.get()
                    bottomGoneGet = bottomGone.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                    // read viewModel.callName
                    callName = viewModel != null ? viewModel.getCallName() : null;
                    updateRegistration(4, callName);


                if (callName != null) {
                    // read viewModel.callName.get()
                    callNameGet = callName.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {


                    // read viewModel.linkName
                    linkName = viewModel != null ? viewModel.getLinkName() : null;
                    updateRegistration(5, linkName);


                if (linkName != null) {
                    // read viewModel.linkName.get()
                    linkNameGet = linkName.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    // read viewModel.content
                    content = viewModel != null ? viewModel.getContent() : null;
                    updateRegistration(6, content);


                if (content != null) {
                    // read viewModel.content.get()
                    contentGet = content.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    // read viewModel.propName
                    propName = viewModel != null ? viewModel.getPropName() : null;
                    updateRegistration(7, propName);


                if (propName != null) {
                    // read viewModel.propName.get()
                    propNameGet = propName.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {


                    // read viewModel.propGone
                    propGone = viewModel != null ? viewModel.getPropGone() : null;
                    updateRegistration(8, propGone);


                if (propGone != null) {
                    // read viewModel.propGone.get()
                    propGoneGet = propGone.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    // read viewModel.picName
                    picName = viewModel != null ? viewModel.getPicName() : null;
                    updateRegistration(9, picName);


                if (picName != null) {
                    // read viewModel.picName.get()
                    picNameGet = picName.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {


                    // read viewModel.callGone
                    callGone = viewModel != null ? viewModel.getCallGone() : null;
                    updateRegistration(10, callGone);


                if (callGone != null) {
                    // read viewModel.callGone.get()
                    callGoneGet = callGone.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {


                    // read viewModel.picGone
                    picGone = viewModel != null ? viewModel.getPicGone() : null;
                    updateRegistration(11, picGone);


                if (picGone != null) {
                    // read viewModel.picGone.get()
                    picGoneGet = picGone.get();
                }
            }
            // linkGone is slot 12, so its bit 0x1000 plus the two shared bits gives 0x7000 instead
            // of the 0x6xxx form of the other masks.
            if ((dirtyFlags & 0x7000L) != 0) {


                    // read viewModel.linkGone
                    linkGone = viewModel != null ? viewModel.getLinkGone() : null;
                    updateRegistration(12, linkGone);


                if (linkGone != null) {
                    // read viewModel.linkGone.get()
                    linkGoneGet = linkGone.get();
                }
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // One title feeds two views, titleText and messageText, so both change on the same
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, titleGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Visibility goes through DatabindingKt.setGone with the boolean read above, which is
            // false when the observable or the view model is null.
            DatabindingKt.setGone(this.bottomLayout, bottomGoneGet);
        }
        // Listeners depend only on 0x4000: they are final objects for the life of the binding, so
        // setViewModel has no need to re-attach them.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.callText.setOnClickListener(callClickListener);
            this.linkText.setOnClickListener(linkClickListener);
            this.picText.setOnClickListener(picClickListener);
            this.propText.setOnClickListener(propClickListener);
            this.couponText.setOnClickListener(couponClickListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Each button's text and visibility sit behind separate bits, so a name change does
            // not reapply visibility and a gone change does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callText, callNameGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            DatabindingKt.setGone(this.callText, callGoneGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, linkNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            DatabindingKt.setGone(this.linkText, linkGoneGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picText, picNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            DatabindingKt.setGone(this.picText, picGoneGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propText, propNameGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            DatabindingKt.setGone(this.propText, propGoneGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, couponNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            DatabindingKt.setGone(this.couponText, couponGoneGet);
        }
    }

    // click callbacks, dispatched by the source id given to each listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copied into a local so the null check and the call see the same view model.
        com.zm.cj.ui.message.common.detail.MessageDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no view model is set are dropped, and a sourceId not in the switch falls
        // through with no effect.
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 5: {
                    viewModel.couponClick();
                    break;
                }
                case 2: {
                    viewModel.linkClick();
                    break;
                }
                case 3: {
                    viewModel.picClick();
                    break;
                }
                case 4: {
                    viewModel.propClick();
                    break;
                }
                case 1: {
                    viewModel.callClick();
                    break;
                }
            }
        }
    }
}
