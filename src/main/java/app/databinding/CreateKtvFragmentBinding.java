/*
 * Binds a room-creation form held by CreateKtvViewModel to a layout of text views, three edit
 * boxes, a button and a layout whose visibility follows a flag. Twelve observables on the view
 * model each own one bit of dirtyFlags. Their change callbacks set that bit, and executeBindings
 * takes and clears the bits, re-reads only the marked observables and pushes their values into the
 * matching views. Three inverse listeners copy typed text back into roomName, roomPass and
 * reRoomPass. Five click listeners route by id into _internalCallbackOnClick, which calls one view
 * model method. Until setViewModel is called, every value binds as null or false, typed text is
 * dropped and clicks do nothing.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.ktvCreate.CreateKtvViewModel;

import com.zm.cj.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the five click listeners built in the constructor
 * can call back into _internalCallbackOnClick on this instance.
 */
public class CreateKtvFragmentBinding extends CreateKtvBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of toolbar, backButton and divider to slots 14, 15 and 16 of the
     * bindings array; it is filled once in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited text back to viewModel.roomPass
    public InverseBindingListener roomPassWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current content of roomPassEdit as a String through the static getter.
            String roomPassAppcompatedittext = TextViewBindingAdapter.getTextString(getRoomPassEdit(CreateKtvFragmentBinding.this));
            // Reads mViewModel once into a local so both null checks and the set use the same
            // instance even if setViewModel swaps it meanwhile.
            CreateKtvViewModel viewModel = mViewModel;

            // With no view model, or a view model whose roomPass is null, the typed text is
            // dropped and nothing is stored.
            if ((viewModel != null) ? true : false) {
                ObservableField<String> roomPass = viewModel.getRoomPass();

                if ((roomPass != null) ? true : false) {
                    // When the text differs from the stored value, setting the field notifies its
                    // observers, which marks bit 0x400 through onChangeViewModelRoomPass and
                    // schedules a rebind that writes the same text back into roomPassEdit.
                    roomPass.set(((java.lang.String) (roomPassAppcompatedittext)));
                }
            }
        }
    };
    // Writes the edited text back to viewModel.reRoomPass
    public InverseBindingListener reRoomPassWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reRoomPassAppcompatedittext = TextViewBindingAdapter.getTextString(getReRoomPassEdit(CreateKtvFragmentBinding.this));
            CreateKtvViewModel viewModel = mViewModel;

            // Same path as roomPass: a null view model or null reRoomPass drops the text, and a
            // changed value marks bit 0x200 through onChangeViewModelReRoomPass.
            if ((viewModel != null) ? true : false) {
                ObservableField<String> reRoomPass = viewModel.getReRoomPass();

                if ((reRoomPass != null) ? true : false) {
                    reRoomPass.set(((java.lang.String) (reRoomPassAppcompatedittext)));
                }
            }
        }
    };
    // Writes the edited text back to viewModel.roomName
    public InverseBindingListener roomNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String roomNameAppcompatedittext = TextViewBindingAdapter.getTextString(getRoomNameEdit(CreateKtvFragmentBinding.this));
            CreateKtvViewModel viewModel = mViewModel;

            // Same path again: a null view model or null roomName drops the text, and a changed
            // value marks bit 0x4 through onChangeViewModelRoomName.
            if ((viewModel != null) ? true : false) {
                ObservableField<String> roomName = viewModel.getRoomName();

                if ((roomName != null) ? true : false) {
                    roomName.set(((java.lang.String) (roomNameAppcompatedittext)));
                }
            }
        }
    };

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView chooseRoomChannelText;
    @NonNull
    public final AppCompatButton createButton;
    @NonNull
    public final AppCompatTextView chooseRoomIdText;
    @NonNull
    public final AppCompatTextView chooseRoomNameText;
    @NonNull
    public final AppCompatTextView chooseRoomTypeText;
    @NonNull
    public final AppCompatTextView roomIdText;
    @NonNull
    public final AppCompatTextView roomChannelText;
    /**
     * This field is two-way: executeBindings writes viewModel.roomName into it and roomNameWatcher
     * writes edits back. roomPassEdit and reRoomPassEdit below work the same way with roomPass and
     * reRoomPass.
     */
    @NonNull
    public final AppCompatEditText roomNameEdit;
    @NonNull
    public final AppCompatEditText roomPassEdit;
    @NonNull
    public final AppCompatTextView roomTypeText;
    @NonNull
    public final AppCompatEditText reRoomPassEdit;
    /**
     * Its visibility is handed to DatabindingKt.setGone with viewModel.passGone whenever bit 0x800
     * or a rebind-all bit is set.
     */
    @NonNull
    public final LinearLayoutCompat passGoneLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener createClickListener;
    /**
     * Each listener carries an id from 1 to 5, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final android.view.View.OnClickListener chooseRoomIdClickListener;
    @Nullable
    public final android.view.View.OnClickListener chooseRoomNameClickListener;
    @Nullable
    public final android.view.View.OnClickListener chooseRoomChannelClickListener;
    @Nullable
    public final android.view.View.OnClickListener chooseRoomTypeClickListener;

    /**
     * Finds the 17 views (slots 0 to 16) under root and passes them to the array constructor;
     * slots 14 to 16 are located through sViewsWithIds.
     */
    public CreateKtvFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public CreateKtvFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids this binding tracks, matching ids 0 to 11 used
        // with updateRegistration and onFieldChange. Slots 15, 16, 1 and 14 go to the superclass
        // fields.
        super(bindingComponent, root, 12
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
        // Each view below is cast from its slot; a slot holding a view of another type throws
        // ClassCastException here.
        this.chooseRoomChannelText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.chooseRoomChannelText.setTag(null);
        this.chooseRoomIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.chooseRoomIdText.setTag(null);
        this.chooseRoomNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.chooseRoomNameText.setTag(null);
        this.chooseRoomTypeText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.chooseRoomTypeText.setTag(null);
        this.createButton = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.createButton.setTag(null);
        this.passGoneLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.passGoneLayout.setTag(null);
        this.reRoomPassEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.reRoomPassEdit.setTag(null);
        this.roomChannelText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.roomChannelText.setTag(null);
        this.roomIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.roomIdText.setTag(null);
        this.roomNameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.roomNameEdit.setTag(null);
        this.roomPassEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.roomPassEdit.setTag(null);
        this.roomTypeText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.roomTypeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        createClickListener = new OnClickListener(this, 5);
        // The ids are 1 room name, 2 room type, 3 room id, 4 room channel and 5 create. The
        // listeners are attached to views later, in executeBindings, under bit 0x2000.
        chooseRoomIdClickListener = new OnClickListener(this, 3);
        chooseRoomNameClickListener = new OnClickListener(this, 1);
        chooseRoomChannelClickListener = new OnClickListener(this, 4);
        chooseRoomTypeClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial dirtyFlags with 0x2000 and requests a rebind. The first
        // executeBindings therefore refreshes every view and attaches all listeners and watchers.
        invalidateAll();
    }
    static {
        // Runs once when the class loads, before any instance exists, so mapBindings sees these
        // entries from the first constructor call.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.backButton, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }


    /**
     * Static accessors that the inverse listeners use to reach the edit boxes of a given binding.
     */
    public static androidx.appcompat.widget.AppCompatEditText getRoomPassEdit(CreateKtvFragmentBinding recv) {
        return recv.roomPassEdit;
    }
    public static androidx.appcompat.widget.AppCompatEditText getReRoomPassEdit(CreateKtvFragmentBinding recv) {
        return recv.reRoomPassEdit;
    }
    public static androidx.appcompat.widget.AppCompatEditText getRoomNameEdit(CreateKtvFragmentBinding recv) {
        return recv.roomNameEdit;
    }

    /**
     * Runs on the rebind scheduled by requestRebind. It reads each marked observable of the view
     * model, re-registers on it and then sets the matching views; views whose bits are clear keep
     * their current content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // set marks new bits and is handled in a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field [0] viewModel.title
        java.lang.String viewModelTitle = null;
        // field [1] viewModel.roomChannel
        java.lang.String viewModelRoomChannel = null;
        // field [2] viewModel.roomName
        java.lang.String viewModelRoomName = null;
        // field [3] viewModel.roomId
        java.lang.String viewModelRoomId = null;
        // field [4] viewModel.chooseRoomType
        java.lang.String viewModelChooseRoomType = null;
        // field [5] viewModel.chooseRoomChannel
        java.lang.String viewModelChooseRoomChannel = null;
        // field [6] viewModel.chooseRoomId
        java.lang.String viewModelChooseRoomId = null;
        // field [7] viewModel.roomType
        java.lang.String viewModelRoomType = null;
        // field [8] viewModel.chooseRoomName
        java.lang.String viewModelChooseRoomName = null;
        // field [9] viewModel.reRoomPass
        java.lang.String viewModelReRoomPass = null;
        // field [10] viewModel.roomPass
        java.lang.String viewModelRoomPass = null;
        // field [11] viewModel.passGone
        boolean viewModelPassGone = false;
        // Read once so every block in this pass sees the same view model.
        CreateKtvViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0 to 13. Each inner mask pairs one field bit with 0x3000, so a new
        // view model (0x1000) or invalidateAll (0x2000) re-reads all twelve observables.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Example: a title change sets only 0x1. Here 0x1 & 0x3001 is nonzero, while every
            // other inner mask gives zero and its block is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                // Binds local id 0 to the current title observable and drops any earlier one. With
                // null, id 0 stops listening, so the fields of a replaced view model no longer
                // mark bits.
                updateRegistration(0, title);
                if (title != null) {
                    viewModelTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> roomChannel = null;
                if (viewModel != null) {
                    roomChannel = viewModel.getRoomChannel();
                }
                // Local id 1 follows roomChannel. The blocks below repeat the pattern for ids 2 to
                // 11, each with its own bit from 0x4 up to 0x800.
                updateRegistration(1, roomChannel);
                if (roomChannel != null) {
                    viewModelRoomChannel = roomChannel.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> roomName = null;
                if (viewModel != null) {
                    roomName = viewModel.getRoomName();
                }
                updateRegistration(2, roomName);
                if (roomName != null) {
                    viewModelRoomName = roomName.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> roomId = null;
                if (viewModel != null) {
                    roomId = viewModel.getRoomId();
                }
                updateRegistration(3, roomId);
                if (roomId != null) {
                    viewModelRoomId = roomId.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> chooseRoomType = null;
                if (viewModel != null) {
                    chooseRoomType = viewModel.getChooseRoomType();
                }
                updateRegistration(4, chooseRoomType);
                if (chooseRoomType != null) {
                    viewModelChooseRoomType = chooseRoomType.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> chooseRoomChannel = null;
                if (viewModel != null) {
                    chooseRoomChannel = viewModel.getChooseRoomChannel();
                }
                updateRegistration(5, chooseRoomChannel);
                if (chooseRoomChannel != null) {
                    viewModelChooseRoomChannel = chooseRoomChannel.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> chooseRoomId = null;
                if (viewModel != null) {
                    chooseRoomId = viewModel.getChooseRoomId();
                }
                updateRegistration(6, chooseRoomId);
                if (chooseRoomId != null) {
                    viewModelChooseRoomId = chooseRoomId.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> roomType = null;
                if (viewModel != null) {
                    roomType = viewModel.getRoomType();
                }
                updateRegistration(7, roomType);
                if (roomType != null) {
                    viewModelRoomType = roomType.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> chooseRoomName = null;
                if (viewModel != null) {
                    chooseRoomName = viewModel.getChooseRoomName();
                }
                updateRegistration(8, chooseRoomName);
                if (chooseRoomName != null) {
                    viewModelChooseRoomName = chooseRoomName.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> reRoomPass = null;
                if (viewModel != null) {
                    reRoomPass = viewModel.getReRoomPass();
                }
                updateRegistration(9, reRoomPass);
                if (reRoomPass != null) {
                    viewModelReRoomPass = reRoomPass.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> roomPass = null;
                if (viewModel != null) {
                    roomPass = viewModel.getRoomPass();
                }
                updateRegistration(10, roomPass);
                if (roomPass != null) {
                    viewModelRoomPass = roomPass.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableBoolean passGone = null;
                if (viewModel != null) {
                    passGone = viewModel.getPassGone();
                }
                // passGone is an ObservableBoolean, so its default when the view model or field is
                // missing is false rather than null.
                updateRegistration(11, passGone);
                if (passGone != null) {
                    viewModelPassGone = passGone.get();
                }
            }
        }
        // Runs when passGone changed, the view model was replaced or invalidateAll ran. It passes
        // false when either the view model or passGone is null.
        if ((dirtyFlags & 0x3800L) != 0) {
            DatabindingKt.setGone(this.passGoneLayout, viewModelPassGone);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Passes null when the view model or its roomPass is absent; the same holds for every
            // setText call below.
            TextViewBindingAdapter.setText(this.roomPassEdit, viewModelRoomPass);
        }
        // Only invalidateAll sets 0x2000, so listeners and text watchers are attached after
        // construction or an explicit invalidateAll, not on each change. A new view model needs no
        // reattach, because the listeners read mViewModel when the event fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.roomPassEdit, null, null, null, roomPassWatcher);
            TextViewBindingAdapter.setTextWatcher(this.reRoomPassEdit, null, null, null, reRoomPassWatcher);
            this.createButton.setOnClickListener(createClickListener);
            TextViewBindingAdapter.setTextWatcher(this.roomNameEdit, null, null, null, roomNameWatcher);
            this.chooseRoomNameText.setOnClickListener(chooseRoomNameClickListener);
            this.chooseRoomTypeText.setOnClickListener(chooseRoomTypeClickListener);
            this.chooseRoomIdText.setOnClickListener(chooseRoomIdClickListener);
            this.chooseRoomChannelText.setOnClickListener(chooseRoomChannelClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.reRoomPassEdit, viewModelReRoomPass);
        }
        // Example: a roomNameWatcher write sets 0x4, so this updates roomNameEdit while
        // passGoneLayout and the other texts are skipped.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.roomNameEdit, viewModelRoomName);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.chooseRoomNameText, viewModelChooseRoomName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.roomTypeText, viewModelRoomType);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.chooseRoomTypeText, viewModelChooseRoomType);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.roomIdText, viewModelRoomId);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.chooseRoomIdText, viewModelChooseRoomId);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.roomChannelText, viewModelRoomChannel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.chooseRoomChannelText, viewModelChooseRoomChannel);
        }
        // titleView shows viewModel.title and is refreshed under bit 0x1 or a rebind-all bit.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    /**
     * Called through onFieldChange for local id 3. It marks bit 0x8 and returns true so that a
     * rebind is scheduled.
     */
    public final boolean onChangeViewModelRoomId(ObservableField<String> viewModelRoomId, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set sends, marks the bit.
        // Any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2; marks bit 0x4, which refreshes roomNameEdit.
     */
    public final boolean onChangeViewModelRoomName(ObservableField<String> viewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10; marks bit 0x400, which refreshes roomPassEdit.
     */
    public final boolean onChangeViewModelRoomPass(ObservableField<String> viewModelRoomPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7; marks bit 0x80, which refreshes roomTypeText.
     */
    public final boolean onChangeViewModelRoomType(ObservableField<String> viewModelRoomType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0; marks bit 0x1, which refreshes titleView.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while any bit is set, including right after construction before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced by 0x2000. By the masks in
     * executeBindings, that bit alone already re-reads every field and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.vm; any other id returns false and leaves the binding unchanged. A value for
     * BR.vm that is not a CreateKtvViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((CreateKtvViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes by the local id given to updateRegistration: ids 0 to 10 are ObservableField<String>,
     * id 11 is ObservableBoolean, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRoomChannel((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelRoomName((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelRoomId((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelChooseRoomType((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelChooseRoomChannel((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelChooseRoomId((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelRoomType((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelChooseRoomName((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelReRoomPass((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelRoomPass((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelPassGone((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    // Dispatches a click by the id each ClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The View argument is unused. Each case reads mViewModel once and does nothing if it is
        // null, and ids outside 1 to 5 fall through the switch without effect.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                CreateKtvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from createClickListener on createButton.
                    viewModel.createKtvRoom();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                CreateKtvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from chooseRoomIdText.
                    viewModel.chooseRoomId();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                CreateKtvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from chooseRoomNameText.
                    viewModel.chooseRoomName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CreateKtvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 comes from chooseRoomChannelText.
                    viewModel.chooseRoomChannel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CreateKtvViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from chooseRoomTypeText.
                    viewModel.chooseRoomType();
                }
                break;
            }
        }
    }

    /**
     * Stores the model and marks 0x1000, so the next pass re-reads all twelve fields and registers
     * on the new observables. It then notifies BR.vm observers and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable CreateKtvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local id 5; marks bit 0x20, which refreshes chooseRoomChannelText.
     */
    public final boolean onChangeViewModelChooseRoomChannel(ObservableField<String> viewModelChooseRoomChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6; marks bit 0x40, which refreshes chooseRoomIdText.
     */
    public final boolean onChangeViewModelChooseRoomId(ObservableField<String> viewModelChooseRoomId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8; marks bit 0x100, which refreshes chooseRoomNameText.
     */
    public final boolean onChangeViewModelChooseRoomName(ObservableField<String> viewModelChooseRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4; marks bit 0x10, which refreshes chooseRoomTypeText.
     */
    public final boolean onChangeViewModelChooseRoomType(ObservableField<String> viewModelChooseRoomType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11; marks bit 0x800, which reruns DatabindingKt.setGone on passGoneLayout.
     */
    public final boolean onChangeViewModelPassGone(ObservableBoolean viewModelPassGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9; marks bit 0x200, which refreshes reRoomPassEdit.
     */
    public final boolean onChangeViewModelReRoomPass(ObservableField<String> viewModelReRoomPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1; marks bit 0x2, which refreshes roomChannelText.
     */
    public final boolean onChangeViewModelRoomChannel(ObservableField<String> viewModelRoomChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.roomChannel
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.roomId
        flag 4 (0x10L): viewModel.chooseRoomType
        flag 5 (0x20L): viewModel.chooseRoomChannel
        flag 6 (0x40L): viewModel.chooseRoomId
        flag 7 (0x80L): viewModel.roomType
        flag 8 (0x100L): viewModel.chooseRoomName
        flag 9 (0x200L): viewModel.reRoomPass
        flag 10 (0x400L): viewModel.roomPass
        flag 11 (0x800L): viewModel.passGone
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
