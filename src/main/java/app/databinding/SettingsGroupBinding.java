/*
 * Binds the group settings screen to a SettingsGroupViewModel: it shows the group title, sets the
 * mute switch from the model's estoppel flag, passes the admin flag to setGone for four views, and
 * forwards clicks on six views to model actions. The flag bits named in the field comment decide
 * what each pass redoes. The model and its three observable fields each set one bit, and
 * invalidateAll sets the listener bit 0x10. executeBindings reads only the observables whose bits,
 * or the model or listener bit, are set. Clicks come through numbered OnClickListener stubs into
 * _internalCallbackOnClick, which picks the model method by id.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zm.cj.generated.callback.OnClickListener;
import com.zm.cj.R;
import com.zm.cj.ext.DatabindingKt;
import com.zm.cj.ui.group.detailGroup.settings.SettingsGroupViewModel;

public class SettingsGroupBinding extends ActivitySettingsGroupBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    // bit 0: title, bit 1: estoppel, bit 2: admin, bit 3: view model, bit 4: listeners
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView confirmGroupItem;
    @NonNull
    public final AppCompatTextView estoppelGroupItem;
    @NonNull
    public final AppCompatTextView blackGroupItem;
    @NonNull
    public final View confirmDivider;
    @NonNull
    public final AppCompatTextView transferGroupItem;
    @NonNull
    public final View estoppelDivider;

    @NonNull
    public final AppCompatTextView deleteGroupItem;

    /**
     * Each listener is built once in the constructor and stays fixed; it carries only a callback
     * id, so clicks always reach whichever model is current at click time.
     */
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener setEstoppelClickListener;
    @Nullable
    public final android.view.View.OnClickListener transferClickListener;
    @Nullable
    public final android.view.View.OnClickListener estoppelClickListener;
    @Nullable
    public final android.view.View.OnClickListener blackClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    public SettingsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, one for each of indexes 0 to 12 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SettingsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding watches, matching local ids 0, 1
        // and 2 in onFieldChange; slot 5 is the switch and slot 1 the title text used later as
        // muteSwitch and nameText.
        super(bindingComponent, root, 3
                , (ImageView) bindings[11]
                , (View) bindings[12]
                , (SwitchCompat) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[10]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        confirmGroupItem = (AppCompatTextView) bindings[2];
        confirmGroupItem.setTag(null);
        estoppelGroupItem = (AppCompatTextView) bindings[3];
        estoppelGroupItem.setTag(null);
        blackGroupItem = (AppCompatTextView) bindings[4];
        blackGroupItem.setTag(null);
        confirmDivider = (View) bindings[6];
        confirmDivider.setTag(null);
        transferGroupItem = (AppCompatTextView) bindings[7];
        transferGroupItem.setTag(null);
        estoppelDivider = (View) bindings[8];
        estoppelDivider.setTag(null);
        deleteGroupItem = (AppCompatTextView) bindings[9];
        deleteGroupItem.setTag(null);
        muteSwitch.setTag(null);
        nameText.setTag(null);
        // Root is tagged before the listeners exist, and invalidateAll comes last so the first
        // pass finds all six listeners built.
        setRootTag(root);
        // listeners
        deleteClickListener = new OnClickListener(this, 6);
        setEstoppelClickListener = new OnClickListener(this, 4);
        transferClickListener = new OnClickListener(this, 5);
        estoppelClickListener = new OnClickListener(this, 2);
        blackClickListener = new OnClickListener(this, 3);
        confirmClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the listener bit is set, yet every read mask below (0x19, 0x1a, 0x1c) includes
            // 0x10, so a full invalidation still rereads all three observables.
            mDirtyFlags = 16L;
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
        // Only the vm id is handled; any other id returns false.
        if (BR.vm == variableId) {
            setSettingsGroupViewModel((SettingsGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsGroupViewModel(@Nullable SettingsGroupViewModel SettingsGroupViewModel) {
        this.settingsGroupViewModel = SettingsGroupViewModel;
        synchronized (this) {
            // Bit 0x8 is in every read mask, so a new model, or null, rereads title, estoppel and
            // admin and registers observers on the new model's fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are those given to updateRegistration in executeBindings: 0 title, 1
        // estoppel, 2 admin.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelEstoppel((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelAdmin((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // fieldId 0 is the id the data binding library uses for a whole-value change, which these
        // observables report on set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelEstoppel(ObservableBoolean ModelEstoppel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 later passes only the 0x1a mask, so an estoppel change updates the
                // switch alone and leaves the title and admin views untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAdmin(ObservableBoolean ModelAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 passes only the 0x1c mask, which rereads the admin flag and calls
                // setGone again on the four views.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, View arg) {
        // Each case copies the field to a local first, so the null check and the call use the same
        // model even if setSettingsGroupViewModel runs in between; with no model a click is
        // dropped.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    settingsGroupViewModel.toAllConfirmGroupPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    settingsGroupViewModel.toAllEstoppelGroupPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    settingsGroupViewModel.toAllBlackGroupPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    // Callback 4 is wired to the mute switch, so a tap calls the model's
                    // setIsEstoppel.
                    settingsGroupViewModel.setIsEstoppel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    settingsGroupViewModel.toTransferGroupPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (settingsGroupViewModel) != (null);
                if (modelJavaLangObjectNull) {
                    // Callback 6 comes from the delete item.
                    settingsGroupViewModel.toDeleteGroup();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a bit set while the pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGetValue = false;
        boolean modelGetIsAdmin = false;
        SettingsGroupViewModel settingsGroupViewModel = this.settingsGroupViewModel;
        java.lang.String modelTitleGet = null;

        // 0x1f is the union of all five bits; when none are set nothing below runs and no view is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: title set alone gives flags 0x1; 0x1 & 0x19 is nonzero, 0x1 & 0x1a and 0x1
            // & 0x1c are zero, so only nameText is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> modelTitle = null;
                if (settingsGroupViewModel != null) {
                    // read Model.title
                    modelTitle = settingsGroupViewModel.getTitle();
                }
                // Swaps the watched title object in local slot 0; passing null when there is no
                // model drops the old observer, and the title then binds as null.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean modelIsEstoppel = null;
                if (settingsGroupViewModel != null) {
                    // read Model.isEstoppel()
                    modelIsEstoppel = settingsGroupViewModel.isEstoppel();
                }
                // With no model the flag stays false, so the switch is unchecked.
                updateRegistration(1, modelIsEstoppel);
                if (modelIsEstoppel != null) {
                    modelGetValue = modelIsEstoppel.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean modelIsAdmin = null;
                if (settingsGroupViewModel != null) {
                    // read Model.isAdmin()
                    modelIsAdmin = settingsGroupViewModel.isAdmin();
                }
                // Without a model the false default is what setGone receives for the four
                // admin-gated views.
                updateRegistration(2, modelIsAdmin);
                if (modelIsAdmin != null) {
                    modelGetIsAdmin = modelIsAdmin.get();
                }
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmGroupItem.setOnClickListener(confirmClickListener);
            this.estoppelGroupItem.setOnClickListener(estoppelClickListener);
            this.blackGroupItem.setOnClickListener(blackClickListener);
            this.transferGroupItem.setOnClickListener(transferClickListener);
            this.deleteGroupItem.setOnClickListener(deleteClickListener);
            // The switch uses a click listener, so the model hears about taps through
            // setIsEstoppel and the checked state is then set back from the estoppel field.
            this.muteSwitch.setOnClickListener(setEstoppelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same admin flag drives both dividers and the transfer and delete items together.
            DatabindingKt.setGone(this.confirmDivider, modelGetIsAdmin);
            DatabindingKt.setGone(this.transferGroupItem, modelGetIsAdmin);
            DatabindingKt.setGone(this.estoppelDivider, modelGetIsAdmin);
            DatabindingKt.setGone(this.deleteGroupItem, modelGetIsAdmin);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when the estoppel field, the model or all bindings changed, pushing the boolean
            // read above.
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, modelGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // nameText is the title view passed to the parent from slot 1.
            TextViewBindingAdapter.setText(this.nameText, modelTitleGet);
        }
    }
}
