/*
 * Keeps 32 text views of a 50-view input layout in step with 32 string ObservableFields read from
 * an InputViewModel. The constructor finds the views by index, clears their binding tags and
 * schedules a first full bind. setViewModel, invalidateAll and the per-field listeners all record
 * work as bits in the shared mDirtyFlags word and then request a rebind. executeBindings later
 * takes that word and clears it under the object lock, re-reads and re-registers only the dirty
 * fields, and pushes their values into the matching views. Bits 0 to 31 belong to the individual
 * fields, bit 32 to the view model and bit 33 to a full invalidation.
 */
package app.databinding;

import com.zm.cj.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zm.cj.ext.DatabindingKt;

/**
 * Concrete binding for the input layout. The view references it writes to, such as textViewK or
 * textViewA2, and the inputViewModel field are inherited from InputActivityBinding and filled
 * through the super constructor call. This class adds only frameRoot, the dirty-flag bookkeeping
 * and the code that maps observable changes onto views.
 */
public class InputViewBindingImpl extends InputActivityBinding {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives this value and so
     * has nothing extra to inflate or bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the Object[] that mapBindings fills. Only views found by id are
     * listed here, and they take indices 33 to 49. Indices 0 to 32 go to the root and to the views
     * located through binding tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Filled once in the static initializer, so every instance shares the same id-to-index
        // table; adding a view here also requires growing the array size passed to mapBindings and
        // passing the new slot to the super constructor.
        viewsWithIds = new SparseIntArray();
        // cl_bj lands in token[33], which the second constructor casts to ConstraintLayout and
        // passes as the first view argument of the super call.
        viewsWithIds.put(com.zm.cj.R.id.cl_bj, 33);
        viewsWithIds.put(com.zm.cj.R.id.ll_input, 34);
        viewsWithIds.put(com.zm.cj.R.id.tv_one, 35);
        viewsWithIds.put(com.zm.cj.R.id.tv_two, 36);
        viewsWithIds.put(com.zm.cj.R.id.tv_three, 37);
        viewsWithIds.put(com.zm.cj.R.id.tv_four, 38);
        viewsWithIds.put(com.zm.cj.R.id.tv_five, 39);
        viewsWithIds.put(com.zm.cj.R.id.tv_six, 40);
        viewsWithIds.put(com.zm.cj.R.id.tv_seven, 41);
        viewsWithIds.put(com.zm.cj.R.id.tv_eight, 42);
        viewsWithIds.put(com.zm.cj.R.id.tv_nine, 43);
        viewsWithIds.put(com.zm.cj.R.id.tv_zero, 44);
        // tv_del, tv_blank and tv_over take slots 45 to 47. Those same slots are cast to
        // AppCompatTextView in the super call but never receive text in executeBindings.
        viewsWithIds.put(com.zm.cj.R.id.tv_del, 45);
        viewsWithIds.put(com.zm.cj.R.id.tv_blank, 46);
        viewsWithIds.put(com.zm.cj.R.id.tv_over, 47);
        viewsWithIds.put(com.zm.cj.R.id.rv_word, 48);
        // plv_input takes index 49, the highest slot, which is why mapBindings is asked for an
        // array of 50 entries.
        viewsWithIds.put(com.zm.cj.R.id.plv_input, 49);
    }
    /**
     * The layout's outermost view, taken from token[0]; it is declared here rather than passed to
     * the super constructor.
     */
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    /**
     * Bit set of pending work, read and written only inside synchronized(this). It starts as -1L,
     * with every bit set, but the constructor's invalidateAll call overwrites it with the single
     * invalidate-all bit before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Entry point used when inflating. It collects every bound view into one array and hands that
     * array to the second constructor, so the views are located only once.
     */
    public InputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 50 must exceed the largest index in use, 49 for plv_input. If a new view
        // took index 50, the array would be too small for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includes, viewsWithIds));
    }
    /**
     * Receives the array built by mapBindings. Each token[i] is cast to the type the super
     * constructor expects at that position, so a layout whose view at an index has a different
     * type fails here with ClassCastException.
     */
    public InputViewBindingImpl(androidx.databinding.DataBindingComponent portraitBindingComponent, View roota, Object[] token) {
        // The 32 passed as the local field count sizes the table of observable registrations. It
        // has to match the 32 slots (0 to 31) that executeBindings registers and that
        // onFieldChange dispatches on; a larger slot number would have no entry.
        super(portraitBindingComponent, roota, 32

                , (androidx.constraintlayout.widget.ConstraintLayout) token[33]

                , (android.widget.LinearLayout) token[34]

                , (com.zm.cj.widget.ParticleInputView) token[49]

                , (androidx.recyclerview.widget.RecyclerView) token[48]








                , (androidx.appcompat.widget.AppCompatTextView) token[11]

                , (androidx.appcompat.widget.AppCompatTextView) token[25]

                , (androidx.appcompat.widget.AppCompatTextView) token[46]

                , (androidx.appcompat.widget.AppCompatTextView) token[20]

                , (androidx.appcompat.widget.AppCompatTextView) token[23]

                , (androidx.appcompat.widget.AppCompatTextView) token[29]

                , (androidx.appcompat.widget.AppCompatTextView) token[13]

                , (androidx.appcompat.widget.AppCompatTextView) token[45]

                , (androidx.appcompat.widget.AppCompatTextView) token[3]

                , (androidx.appcompat.widget.AppCompatTextView) token[42]

                , (androidx.appcompat.widget.AppCompatTextView) token[14]

                , (androidx.appcompat.widget.AppCompatTextView) token[39]

                , (androidx.appcompat.widget.AppCompatTextView) token[38]

                , (androidx.appcompat.widget.AppCompatTextView) token[15]

                , (androidx.appcompat.widget.AppCompatTextView) token[16]

                , (androidx.appcompat.widget.AppCompatTextView) token[8]

                , (androidx.appcompat.widget.AppCompatTextView) token[32]

                , (androidx.appcompat.widget.AppCompatTextView) token[17]

                , (androidx.appcompat.widget.AppCompatTextView) token[18]

                , (androidx.appcompat.widget.AppCompatTextView) token[19]

                , (androidx.appcompat.widget.AppCompatTextView) token[27]

                , (androidx.appcompat.widget.AppCompatTextView) token[26]

                , (androidx.appcompat.widget.AppCompatTextView) token[43]

                , (androidx.appcompat.widget.AppCompatTextView) token[9]

                , (androidx.appcompat.widget.AppCompatTextView) token[35]

                , (androidx.appcompat.widget.AppCompatTextView) token[47]

                , (androidx.appcompat.widget.AppCompatTextView) token[10]

                , (androidx.appcompat.widget.AppCompatTextView) token[30]

                , (androidx.appcompat.widget.AppCompatTextView) token[1]

                , (androidx.appcompat.widget.AppCompatTextView) token[4]

                , (androidx.appcompat.widget.AppCompatTextView) token[12]

                , (androidx.appcompat.widget.AppCompatTextView) token[41]

                , (androidx.appcompat.widget.AppCompatTextView) token[40]

                , (androidx.appcompat.widget.AppCompatTextView) token[5]

                , (androidx.appcompat.widget.AppCompatTextView) token[31]

                , (androidx.appcompat.widget.AppCompatTextView) token[37]

                , (androidx.appcompat.widget.AppCompatTextView) token[36]

                , (androidx.appcompat.widget.AppCompatTextView) token[28]

                , (androidx.appcompat.widget.AppCompatTextView) token[7]

                , (androidx.appcompat.widget.AppCompatTextView) token[24]

                , (androidx.appcompat.widget.AppCompatTextView) token[2]

                , (androidx.appcompat.widget.AppCompatTextView) token[22]

                , (androidx.appcompat.widget.AppCompatTextView) token[6]

                , (androidx.appcompat.widget.AppCompatTextView) token[21]

                , (androidx.appcompat.widget.AppCompatTextView) token[44]

        );
        // Index 0 of the mapped array holds the root, which the layout declares as a FrameLayout.
        this.frameRoot = (android.widget.FrameLayout) token[0];
        // The binding tags served only to let mapBindings find each view's index; clearing them
        // leaves each view's tag free for other use once the references are stored in fields.
        this.frameRoot.setTag(null);


        // The same tag clearing is repeated for each text view that executeBindings writes to, all
        // of which were located by tag rather than by id.
        this.textViewK.setTag(null);

        this.textViewL.setTag(null);

        this.textViewN.setTag(null);

        this.textViewO.setTag(null);

        this.textViewP.setTag(null);

        this.textViewQ.setTag(null);

        this.textViewS.setTag(null);

        this.textViewU.setTag(null);

        this.textViewX.setTag(null);

        this.textViewY.setTag(null);

        this.textViewZ.setTag(null);

        this.textViewx1.setTag(null);

        this.textViewy1.setTag(null);

        this.textViewb2.setTag(null);

        this.textViewc2.setTag(null);

        this.textViewd2.setTag(null);

        this.textViewe2.setTag(null);

        this.textViewg2.setTag(null);

        this.textViewj2.setTag(null);

        this.textViewk2.setTag(null);

        this.textViewl2.setTag(null);

        this.textViewm2.setTag(null);

        this.textViewn2.setTag(null);

        this.textViewq2.setTag(null);

        this.textViewr2.setTag(null);

        this.textViewu2.setTag(null);

        this.textViewv2.setTag(null);

        this.textVieww2.setTag(null);

        this.textViewx2.setTag(null);

        this.textViewy2.setTag(null);

        this.textViewz2.setTag(null);

        // textViewA2 is the last of the 32 views that executeBindings writes to; all have now had
        // their tags cleared.
        this.textViewA2.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(roota);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields. It sets bit 33, which makes every field block in executeBindings run on
        // the first pass.
        this.invalidateAll();
    }

    /**
     * Reports whether any work is queued, judged by whether any dirty bit is set. It does not look
     * at the view model or the observables themselves.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locking keeps this read consistent with the read-and-clear in executeBindings and with
        // the OR writes in the onChange methods, which may run on other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forces a full refresh. Because the masks in executeBindings all include bit 33, every field
     * is re-read, re-registered and written to its view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8589934592 is 1L << 33 (0x200000000L). It is assigned rather than ORed in, which is
            // enough because bit 33 alone already makes all 32 field blocks run.
            mDirtyFlags = 8589934592L;
        }
        // Only schedules the pass; executeBindings itself runs later. Several invalidations before
        // that pass collapse into one rebind because they all write the same word.
        this.requestRebind();
    }

    /**
     * Generic setter for layout variables. It returns true only when variableId is the vm id
     * handled here, so callers can tell whether this layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value passed for vm that is not an InputViewModel fails the cast with
        // ClassCastException; null passes the cast and clears the view model.
        if (BR.vm == variableId) {
            setViewModel((com.zm.cj.ui.input.InputViewModel) variable);
        }
        else {
            // An unrecognised variable id is ignored rather than rejected, and the false result is
            // the caller's only signal.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and marks bit 32. Every field mask in executeBindings contains
     * 0x100000000L, so a new view model makes all 32 observables be fetched again from it and
     * re-registered, dropping listeners on the old view model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.zm.cj.ui.input.InputViewModel ViewModel) {
        // Assigned outside the lock, while executeBindings copies inputViewModel into a local
        // without locking, so a pass already running keeps using the view model it captured.
        this.inputViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned so that field bits already pending from listener callbacks
            // are kept for the next pass.
            mDirtyFlags |= 0x100000000L;
        }
        // Tells any listeners on this binding that vm changed, separately from rebinding the
        // views.
        this.notifyPropertyChanged(BR.vm);
        // Schedules the pass that applies the new view model. Until it runs, the views still show
        // the old view model's values.
        super.requestRebind();
    }


    /**
     * Called when an observable registered with updateRegistration reports a change. localFieldId
     * is the slot number used at registration, so slot 5 is the inputText field and leads to
     * onChangeInputText. The boolean result reports whether a dirty bit was set and a rebind is
     * therefore needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to ObservableField<String> because only String fields were registered
        // into slots 0 to 31; the slot numbers must stay in step with the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKeyn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKeyz((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKeyv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChineseMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeKeyb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeKeyj((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeKeyf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeKeyo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBigMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeKeyk((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeKeyw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeKeys((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeKeyg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeKeyc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeKeyp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeKeyl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeKeyx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeKeyt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeKeyComma((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeKeyh((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeKeyd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeKeyq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeKeym((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeKeyy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeKeyu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeKeya((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeKeyPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeKeyi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeKeye((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 31 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Records that keyr changed by setting bit 0 (0x1L), which executeBindings tests with mask
     * 0x300000001L before re-reading keyr and writing it to textViewm2.
     */
    public final boolean onChangeKeyr(androidx.databinding.ObservableField<java.lang.String> KeyrObservable, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value is replaced, sets
        // the bit. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // The OR keeps bits set by other callbacks that have not yet been consumed, so
                // several fields changing before one pass are all rebound in that pass.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyn(androidx.databinding.ObservableField<java.lang.String> KeynObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyz(androidx.databinding.ObservableField<java.lang.String> KeyzObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyv(androidx.databinding.ObservableField<java.lang.String> KeyvObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * chineseMode maps to bit 4 (0x10L); executeBindings then writes its value to textViewu2 and
     * leaves the other views alone.
     */
    public final boolean onChangeChineseMode(androidx.databinding.ObservableField<java.lang.String> ChineseModeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * inputText owns bit 5 (0x20L). It is the one field that drives two updates, the text of
     * textViewx1 and the emptiness flag passed to setGone, and both are refreshed together on the
     * same bit.
     */
    public final boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> InputTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyb(androidx.databinding.ObservableField<java.lang.String> KeybObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyj(androidx.databinding.ObservableField<java.lang.String> KeyjObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyf(androidx.databinding.ObservableField<java.lang.String> KeyfObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyo(androidx.databinding.ObservableField<java.lang.String> KeyoObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * bigMode owns bit 10 (0x400L), and its value goes to textViewN.
     */
    public final boolean onChangeBigMode(androidx.databinding.ObservableField<java.lang.String> BigModeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyk(androidx.databinding.ObservableField<java.lang.String> KeykObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyw(androidx.databinding.ObservableField<java.lang.String> KeywObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeys(androidx.databinding.ObservableField<java.lang.String> KeysObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyg(androidx.databinding.ObservableField<java.lang.String> KeygObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyc(androidx.databinding.ObservableField<java.lang.String> KeycObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyp(androidx.databinding.ObservableField<java.lang.String> KeypObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyl(androidx.databinding.ObservableField<java.lang.String> KeylObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyx(androidx.databinding.ObservableField<java.lang.String> KeyxObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyt(androidx.databinding.ObservableField<java.lang.String> KeytObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * keyComma owns bit 20 (0x100000L), which selects textViewP in executeBindings.
     */
    public final boolean onChangeKeyComma(androidx.databinding.ObservableField<java.lang.String> KeyCommaObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyh(androidx.databinding.ObservableField<java.lang.String> KeyhObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyd(androidx.databinding.ObservableField<java.lang.String> KeydObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyq(androidx.databinding.ObservableField<java.lang.String> KeyqObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeym(androidx.databinding.ObservableField<java.lang.String> KeymObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyy(androidx.databinding.ObservableField<java.lang.String> KeyyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyu(androidx.databinding.ObservableField<java.lang.String> KeyuObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeya(androidx.databinding.ObservableField<java.lang.String> KeyaObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * keyPeriod owns bit 28 (0x10000000L); its value is shown in textViewk2.
     */
    public final boolean onChangeKeyPeriod(androidx.databinding.ObservableField<java.lang.String> KeyPeriodObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKeyi(androidx.databinding.ObservableField<java.lang.String> KeyiObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * contentText owns bit 30 (0x40000000L) and feeds textViewr2.
     */
    public final boolean onChangeContentText(androidx.databinding.ObservableField<java.lang.String> ContentTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * keye owns bit 31, the highest per-field bit; the view-model and invalidate-all bits sit just
     * above it at 32 and 33.
     */
    public final boolean onChangeKeye(androidx.databinding.ObservableField<java.lang.String> KeyeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The L suffix matters here. As an int, 0x80000000 is negative and would
                // sign-extend on the OR, setting bits 32 to 63 as well and forcing a full rebind
                // for a single field change.
                this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending work in one pass. It takes a snapshot of the dirty bits, reads the
     * current value of each dirty observable from the view model, moves that slot's listener to
     * the observable now held, and writes each value into its text view. Views whose bits are
     * clear are left untouched.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change reported while this pass is
        // running sets a fresh bit and requests another pass, instead of being erased by a reset
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model or a missing observable ends up with
        // null passed to the view setter for that field.
        java.lang.String keyrGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyrObservable = null;
        java.lang.String keynGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeynObservable = null;
        java.lang.String keyzGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyzObservable = null;
        java.lang.String keyvGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyvObservable = null;
        java.lang.String chineseModeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ChineseModeObservable = null;
        java.lang.String inputTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> InputTextObservable = null;
        boolean inputTextValueIsEmpty = false;
        java.lang.String inputTextValue = null;
        java.lang.String keybGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeybObservable = null;
        java.lang.String keyjGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyjObservable = null;
        java.lang.String keyfGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyfObservable = null;
        java.lang.String keyoGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyoObservable = null;
        java.lang.String bigModeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> BigModeObservable = null;
        java.lang.String keykGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeykObservable = null;
        java.lang.String keywGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeywObservable = null;
        java.lang.String keysGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeysObservable = null;
        java.lang.String keygGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeygObservable = null;
        java.lang.String keycGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeycObservable = null;
        java.lang.String keypGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeypObservable = null;
        java.lang.String keylGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeylObservable = null;
        java.lang.String keyxGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyxObservable = null;
        java.lang.String keytGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeytObservable = null;
        java.lang.String keyCommaGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyCommaObservable = null;
        java.lang.String keyhGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyhObservable = null;
        java.lang.String keydGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeydObservable = null;
        java.lang.String keyqGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyqObservable = null;
        java.lang.String keymGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeymObservable = null;
        java.lang.String keyyGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyyObservable = null;
        java.lang.String keyuGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyuObservable = null;
        java.lang.String keyaGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyaObservable = null;
        java.lang.String keyPeriodGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyPeriodObservable = null;
        java.lang.String keyiGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyiObservable = null;
        java.lang.String contentTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ContentTextObservable = null;
        java.lang.String keyeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> KeyeObservable = null;
        // Read once into a local so that the whole pass binds against a single view model, even if
        // setViewModel replaces it meanwhile.
        com.zm.cj.ui.input.InputViewModel ViewModel = inputViewModel;

        // 0x3ffffffffL covers bits 0 to 33, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Each field mask is 0x300000000L plus that field's own bit, so the field is re-read
            // when it changed itself, when the view model changed or when everything was
            // invalidated. For example, dirty 0x1 or 0x100000000 both pass this test, while 0x2
            // alone does not.
            if ((dirtyFlags & 0x300000001L) != 0) {

                // With a null view model the observable stays null, and the registration below
                // then leaves slot 0 holding nothing.
                if (ViewModel != null) {
                    // read inputViewModel.keyr
                    KeyrObservable = ViewModel.getKeyr();
                }
                // Moves slot 0's listener to whatever observable is now held. After a view model
                // swap, later changes to the old keyr therefore stop reaching onFieldChange, and
                // changes to the new one arrive as slot 0.
                updateRegistration(0, KeyrObservable);


                // get() is called only on a non-null observable; a null observable leaves
                // keyrGetValue null.
                if (KeyrObservable != null) {
                    // read inputViewModel.keyr.get()
                    keyrGetValue = KeyrObservable.get();
                }
            }
            // The same read-register-get sequence repeats for every field, differing only in the
            // flag bit and the registration slot, which must equal the bit position used by its
            // onChange method.
            if ((dirtyFlags & 0x300000002L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyn
                    KeynObservable = ViewModel.getKeyn();
                }
                updateRegistration(1, KeynObservable);


                if (KeynObservable != null) {
                    // read inputViewModel.keyn.get()
                    keynGetValue = KeynObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyz
                    KeyzObservable = ViewModel.getKeyz();
                }
                updateRegistration(2, KeyzObservable);


                if (KeyzObservable != null) {
                    // read inputViewModel.keyz.get()
                    keyzGetValue = KeyzObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyv
                    KeyvObservable = ViewModel.getKeyv();
                }
                updateRegistration(3, KeyvObservable);


                if (KeyvObservable != null) {
                    // read inputViewModel.keyv.get()
                    keyvGetValue = KeyvObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.chineseMode
                    ChineseModeObservable = ViewModel.getChineseMode();
                }
                updateRegistration(4, ChineseModeObservable);


                if (ChineseModeObservable != null) {
                    // read inputViewModel.chineseMode.get()
                    chineseModeGetValue = ChineseModeObservable.get();
                }
            }
            // The inputText block does more than the others: besides reading the value it derives
            // a boolean once, so the text and the visibility call below always agree.
            if ((dirtyFlags & 0x300000020L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.inputText
                    InputTextObservable = ViewModel.getInputText();
                }
                updateRegistration(5, InputTextObservable);


                if (InputTextObservable != null) {
                    // read inputViewModel.inputText.get()
                    inputTextGetValue = InputTextObservable.get();
                }


                // Holding the value in a second local lets the emptiness test below and the
                // setText call work from one read of the observable.
                inputTextValue = inputTextGetValue;

                // the input text view is hidden while the text is null or empty
                inputTextValueIsEmpty = inputTextValue == null || inputTextValue.length() == 0;
            }
            if ((dirtyFlags & 0x300000040L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyb
                    KeybObservable = ViewModel.getKeyb();
                }
                updateRegistration(6, KeybObservable);


                if (KeybObservable != null) {
                    // read inputViewModel.keyb.get()
                    keybGetValue = KeybObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyj
                    KeyjObservable = ViewModel.getKeyj();
                }
                updateRegistration(7, KeyjObservable);


                if (KeyjObservable != null) {
                    // read inputViewModel.keyj.get()
                    keyjGetValue = KeyjObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyf
                    KeyfObservable = ViewModel.getKeyf();
                }
                updateRegistration(8, KeyfObservable);


                if (KeyfObservable != null) {
                    // read inputViewModel.keyf.get()
                    keyfGetValue = KeyfObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyo
                    KeyoObservable = ViewModel.getKeyo();
                }
                updateRegistration(9, KeyoObservable);


                if (KeyoObservable != null) {
                    // read inputViewModel.keyo.get()
                    keyoGetValue = KeyoObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000400L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.bigMode
                    BigModeObservable = ViewModel.getBigMode();
                }
                updateRegistration(10, BigModeObservable);


                if (BigModeObservable != null) {
                    // read inputViewModel.bigMode.get()
                    bigModeGetValue = BigModeObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000800L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyk
                    KeykObservable = ViewModel.getKeyk();
                }
                updateRegistration(11, KeykObservable);


                if (KeykObservable != null) {
                    // read inputViewModel.keyk.get()
                    keykGetValue = KeykObservable.get();
                }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyw
                    KeywObservable = ViewModel.getKeyw();
                }
                updateRegistration(12, KeywObservable);


                if (KeywObservable != null) {
                    // read inputViewModel.keyw.get()
                    keywGetValue = KeywObservable.get();
                }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keys
                    KeysObservable = ViewModel.getKeys();
                }
                updateRegistration(13, KeysObservable);


                if (KeysObservable != null) {
                    // read inputViewModel.keys.get()
                    keysGetValue = KeysObservable.get();
                }
            }
            if ((dirtyFlags & 0x300004000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyg
                    KeygObservable = ViewModel.getKeyg();
                }
                updateRegistration(14, KeygObservable);


                if (KeygObservable != null) {
                    // read inputViewModel.keyg.get()
                    keygGetValue = KeygObservable.get();
                }
            }
            if ((dirtyFlags & 0x300008000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyc
                    KeycObservable = ViewModel.getKeyc();
                }
                updateRegistration(15, KeycObservable);


                if (KeycObservable != null) {
                    // read inputViewModel.keyc.get()
                    keycGetValue = KeycObservable.get();
                }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyp
                    KeypObservable = ViewModel.getKeyp();
                }
                updateRegistration(16, KeypObservable);


                if (KeypObservable != null) {
                    // read inputViewModel.keyp.get()
                    keypGetValue = KeypObservable.get();
                }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyl
                    KeylObservable = ViewModel.getKeyl();
                }
                updateRegistration(17, KeylObservable);


                if (KeylObservable != null) {
                    // read inputViewModel.keyl.get()
                    keylGetValue = KeylObservable.get();
                }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyx
                    KeyxObservable = ViewModel.getKeyx();
                }
                updateRegistration(18, KeyxObservable);


                if (KeyxObservable != null) {
                    // read inputViewModel.keyx.get()
                    keyxGetValue = KeyxObservable.get();
                }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyt
                    KeytObservable = ViewModel.getKeyt();
                }
                updateRegistration(19, KeytObservable);


                if (KeytObservable != null) {
                    // read inputViewModel.keyt.get()
                    keytGetValue = KeytObservable.get();
                }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyComma
                    KeyCommaObservable = ViewModel.getKeyComma();
                }
                updateRegistration(20, KeyCommaObservable);


                if (KeyCommaObservable != null) {
                    // read inputViewModel.keyComma.get()
                    keyCommaGetValue = KeyCommaObservable.get();
                }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyh
                    KeyhObservable = ViewModel.getKeyh();
                }
                updateRegistration(21, KeyhObservable);


                if (KeyhObservable != null) {
                    // read inputViewModel.keyh.get()
                    keyhGetValue = KeyhObservable.get();
                }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyd
                    KeydObservable = ViewModel.getKeyd();
                }
                updateRegistration(22, KeydObservable);


                if (KeydObservable != null) {
                    // read inputViewModel.keyd.get()
                    keydGetValue = KeydObservable.get();
                }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyq
                    KeyqObservable = ViewModel.getKeyq();
                }
                updateRegistration(23, KeyqObservable);


                if (KeyqObservable != null) {
                    // read inputViewModel.keyq.get()
                    keyqGetValue = KeyqObservable.get();
                }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keym
                    KeymObservable = ViewModel.getKeym();
                }
                updateRegistration(24, KeymObservable);


                if (KeymObservable != null) {
                    // read inputViewModel.keym.get()
                    keymGetValue = KeymObservable.get();
                }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyy
                    KeyyObservable = ViewModel.getKeyy();
                }
                updateRegistration(25, KeyyObservable);


                if (KeyyObservable != null) {
                    // read inputViewModel.keyy.get()
                    keyyGetValue = KeyyObservable.get();
                }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyu
                    KeyuObservable = ViewModel.getKeyu();
                }
                updateRegistration(26, KeyuObservable);


                if (KeyuObservable != null) {
                    // read inputViewModel.keyu.get()
                    keyuGetValue = KeyuObservable.get();
                }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keya
                    KeyaObservable = ViewModel.getKeya();
                }
                updateRegistration(27, KeyaObservable);


                if (KeyaObservable != null) {
                    // read inputViewModel.keya.get()
                    keyaGetValue = KeyaObservable.get();
                }
            }
            if ((dirtyFlags & 0x310000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyPeriod
                    KeyPeriodObservable = ViewModel.getKeyPeriod();
                }
                updateRegistration(28, KeyPeriodObservable);


                if (KeyPeriodObservable != null) {
                    // read inputViewModel.keyPeriod.get()
                    keyPeriodGetValue = KeyPeriodObservable.get();
                }
            }
            if ((dirtyFlags & 0x320000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keyi
                    KeyiObservable = ViewModel.getKeyi();
                }
                updateRegistration(29, KeyiObservable);


                if (KeyiObservable != null) {
                    // read inputViewModel.keyi.get()
                    keyiGetValue = KeyiObservable.get();
                }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.contentText
                    ContentTextObservable = ViewModel.getContentText();
                }
                updateRegistration(30, ContentTextObservable);


                if (ContentTextObservable != null) {
                    // read inputViewModel.contentText.get()
                    contentTextGetValue = ContentTextObservable.get();
                }
            }
            // keye is the last field block; its mask 0x380000000L combines bit 31 with bits 32 and
            // 33.
            if ((dirtyFlags & 0x380000000L) != 0) {

                if (ViewModel != null) {
                    // read inputViewModel.keye
                    KeyeObservable = ViewModel.getKeye();
                }
                updateRegistration(31, KeyeObservable);


                if (KeyeObservable != null) {
                    // read inputViewModel.keye.get()
                    keyeGetValue = KeyeObservable.get();
                }
            }
        }
        // Write phase: each view is updated under exactly the mask used to read its field, so a
        // local is only passed on when it was filled in this pass. Changing one mask without the
        // other would write a stale null.
        if ((dirtyFlags & 0x308000000L) != 0) {
            // View names do not follow the field letters, so textViewK receives keya and textViewL
            // receives keyb. The pairing has to be read from these calls.
            TextViewBindingAdapter.setText(this.textViewK, keyaGetValue);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            TextViewBindingAdapter.setText(this.textViewL, keybGetValue);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            TextViewBindingAdapter.setText(this.textViewN, bigModeGetValue);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewO, keycGetValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewP, keyCommaGetValue);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewQ, keydGetValue);
        }
        // textViewS takes keye under the same 0x380000000L mask as the read block, including bit
        // 31.
        if ((dirtyFlags & 0x380000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewS, keyeGetValue);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            TextViewBindingAdapter.setText(this.textViewU, keyfGetValue);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewX, keygGetValue);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewY, keyhGetValue);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewZ, keyiGetValue);
        }
        // The inputText bit triggers two calls on textViewx1, setting its text and then passing
        // the emptiness flag computed in the read phase.
        if ((dirtyFlags & 0x300000020L) != 0) {
            TextViewBindingAdapter.setText(this.textViewx1, inputTextGetValue);
            // The flag passed here is recomputed on every pass where bit 5, 32 or 33 is set, so it
            // always matches the text written just above.
            DatabindingKt.setGone(this.textViewx1, inputTextValueIsEmpty);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextViewBindingAdapter.setText(this.textViewy1, keyjGetValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            TextViewBindingAdapter.setText(this.textViewb2, keykGetValue);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewc2, keylGetValue);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewd2, keymGetValue);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.textViewe2, keynGetValue);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            TextViewBindingAdapter.setText(this.textViewg2, keyoGetValue);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewj2, keypGetValue);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewk2, keyPeriodGetValue);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewl2, keyqGetValue);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            TextViewBindingAdapter.setText(this.textViewm2, keyrGetValue);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewn2, keysGetValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewq2, keytGetValue);
        }
        // contentText goes to textViewr2 and depends only on bit 30 plus the view-model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x340000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewr2, contentTextGetValue);
        }
        // chineseMode is shown in textViewu2; like every other field here, it is passed to the
        // view as plain text without any conversion.
        if ((dirtyFlags & 0x300000010L) != 0) {
            TextViewBindingAdapter.setText(this.textViewu2, chineseModeGetValue);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewv2, keyuGetValue);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            TextViewBindingAdapter.setText(this.textVieww2, keyvGetValue);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewx2, keywGetValue);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewy2, keyxGetValue);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewz2, keyyGetValue);
        }
        // Last write of the pass. keyz goes to textViewA2 on bit 2 (0x4L), which is ORed into the
        // dirty flags by onChangeKeyz.
        if ((dirtyFlags & 0x300000004L) != 0) {
            TextViewBindingAdapter.setText(this.textViewA2, keyzGetValue);
        }
    }
    // flag mapping
        // flag 0 keyr
        // flag 1 keyn
        // flag 2 keyz
        // flag 3 keyv
        // flag 4 chineseMode
        // flag 5 inputText
        // flag 6 keyb
        // flag 7 keyj
        // flag 8 keyf
        // flag 9 keyo
        // flag 10 bigMode
        // flag 11 keyk
        // flag 12 keyw
        // flag 13 keys
        // flag 14 keyg
        // flag 15 keyc
        // flag 16 keyp
        // flag 17 keyl
        // flag 18 keyx
        // flag 19 keyt
        // flag 20 keyComma
        // flag 21 keyh
        // flag 22 keyd
        // flag 23 keyq
        // flag 24 keym
        // flag 25 keyy
        // flag 26 keyu
        // flag 27 keya
        // flag 28 keyPeriod
        // flag 29 keyi
        // flag 30 contentText
        // flag 31 keye
        // flag 32 viewModel
        // flag 33 invalidate all
    // end flag mapping

}
