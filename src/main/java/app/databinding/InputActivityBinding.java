/*
 * Holds the views of the input screen layout and its InputViewModel. The constructor receives the
 * root ConstraintLayout, a LinearLayout container, a ParticleInputView, a RecyclerView and
 * forty-five AppCompatTextViews, and stores each in a final field. The static bind and inflate
 * factories reach this type through ViewDataBinding with activity_input. The view model lives in
 * inputViewModel but is exposed as getViewModel and setViewModel, and the setter is abstract, so
 * rebinding after a change depends on the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.cj.R;
import com.zm.cj.ui.input.InputViewModel;
import com.zm.cj.widget.ParticleInputView;

public abstract class InputActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ParticleInputView particleInputView;
    /**
     * First of forty-five text views; the constructor's textView through textView45 are assigned
     * in declaration order, so textView lands here and textView16 in textViewZ.
     */
    @NonNull
    public final AppCompatTextView textViewK;
    @NonNull
    public final AppCompatTextView textViewL;
    @NonNull
    public final AppCompatTextView textViewM;
    @NonNull
    public final AppCompatTextView textViewN;
    @NonNull
    public final AppCompatTextView textViewO;
    @NonNull
    public final AppCompatTextView textViewP;
    @NonNull
    public final AppCompatTextView textViewQ;
    @NonNull
    public final AppCompatTextView textViewR;
    @NonNull
    public final AppCompatTextView textViewS;
    @NonNull
    public final AppCompatTextView textViewT;
    @NonNull
    public final AppCompatTextView textViewU;
    @NonNull
    public final AppCompatTextView textViewV;
    @NonNull
    public final AppCompatTextView textViewW;
    @NonNull
    public final AppCompatTextView textViewX;
    @NonNull
    public final AppCompatTextView textViewY;
    @NonNull
    public final AppCompatTextView textViewZ;
    /**
     * Receives textView17, right after the sixteen fields textViewK to textViewZ.
     */
    @NonNull
    public final AppCompatTextView textViewx1;
    @NonNull
    public final AppCompatTextView textViewy1;
    /**
     * Receives textView19; the run textViewb2 to textViewz2 takes textView19 through textView43.
     */
    @NonNull
    public final AppCompatTextView textViewb2;
    @NonNull
    public final AppCompatTextView textViewc2;
    @NonNull
    public final AppCompatTextView textViewd2;
    @NonNull
    public final AppCompatTextView textViewe2;
    @NonNull
    public final AppCompatTextView textViewf2;
    @NonNull
    public final AppCompatTextView textViewg2;
    @NonNull
    public final AppCompatTextView textViewh2;
    @NonNull
    public final AppCompatTextView textViewi2;
    @NonNull
    public final AppCompatTextView textViewj2;
    @NonNull
    public final AppCompatTextView textViewk2;
    @NonNull
    public final AppCompatTextView textViewl2;
    @NonNull
    public final AppCompatTextView textViewm2;
    @NonNull
    public final AppCompatTextView textViewn2;
    @NonNull
    public final AppCompatTextView textViewo2;
    @NonNull
    public final AppCompatTextView textViewp2;
    @NonNull
    public final AppCompatTextView textViewq2;
    @NonNull
    public final AppCompatTextView textViewr2;
    @NonNull
    public final AppCompatTextView textViews2;
    @NonNull
    public final AppCompatTextView textViewt2;
    @NonNull
    public final AppCompatTextView textViewu2;
    @NonNull
    public final AppCompatTextView textViewv2;
    @NonNull
    public final AppCompatTextView textVieww2;
    @NonNull
    public final AppCompatTextView textViewx2;
    @NonNull
    public final AppCompatTextView textViewy2;
    @NonNull
    public final AppCompatTextView textViewz2;
    /**
     * Receives textView44, and textViewB2 below takes the last parameter, textView45.
     */
    @NonNull
    public final AppCompatTextView textViewA2;
    @NonNull
    public final AppCompatTextView textViewB2;

    @Bindable
    public InputViewModel inputViewModel;

    /**
     * Arguments are matched by position only: adding or removing a text view in the middle shifts
     * every later assignment, so dropping textView2, for example, would put the view meant for
     * textView3 into textViewL.
     */
    public InputActivityBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, ParticleInputView particleInputView, RecyclerView recyclerView, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30, AppCompatTextView textView31, AppCompatTextView textView32, AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView textView35, AppCompatTextView textView36, AppCompatTextView textView37, AppCompatTextView textView38, AppCompatTextView textView39, AppCompatTextView textView40, AppCompatTextView textView41, AppCompatTextView textView42, AppCompatTextView textView43, AppCompatTextView textView44, AppCompatTextView textView45) {
        super(obj, view, i);
        this.container = linearLayout;
        this.rootLayout = constraintLayout;
        this.particleInputView = particleInputView;
        this.recyclerView = recyclerView;
        this.textViewK = textView;
        this.textViewL = textView2;
        this.textViewM = textView3;
        this.textViewN = textView4;
        this.textViewO = textView5;
        this.textViewP = textView6;
        this.textViewQ = textView7;
        this.textViewR = textView8;
        this.textViewS = textView9;
        this.textViewT = textView10;
        this.textViewU = textView11;
        this.textViewV = textView12;
        this.textViewW = textView13;
        this.textViewX = textView14;
        this.textViewY = textView15;
        this.textViewZ = textView16;
        this.textViewx1 = textView17;
        this.textViewy1 = textView18;
        this.textViewb2 = textView19;
        this.textViewc2 = textView20;
        this.textViewd2 = textView21;
        this.textViewe2 = textView22;
        this.textViewf2 = textView23;
        this.textViewg2 = textView24;
        this.textViewh2 = textView25;
        this.textViewi2 = textView26;
        this.textViewj2 = textView27;
        this.textViewk2 = textView28;
        this.textViewl2 = textView29;
        this.textViewm2 = textView30;
        this.textViewn2 = textView31;
        this.textViewo2 = textView32;
        this.textViewp2 = textView33;
        this.textViewq2 = textView34;
        this.textViewr2 = textView35;
        this.textViews2 = textView36;
        this.textViewt2 = textView37;
        this.textViewu2 = textView38;
        this.textViewv2 = textView39;
        this.textVieww2 = textView40;
        this.textViewx2 = textView41;
        this.textViewy2 = textView42;
        this.textViewz2 = textView43;
        this.textViewA2 = textView44;
        this.textViewB2 = textView45;
    }

    public static InputActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputActivityBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast fails with ClassCastException if the binding created for activity_input does
        // not extend this class.
        return (InputActivityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_input);
    }

    @NonNull
    public static InputActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through inflateWithComponent with the default component, so the root is inflated
        // with no parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false, viewGroup only supplies layout params; with true, the root is added to it.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputActivityBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (InputActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_input, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static InputActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (InputActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_input, null, false, obj);
    }

    @Nullable
    public InputViewModel getViewModel() {
        // Reads the inputViewModel field, which stays null until a view model has been stored in
        // it.
        return inputViewModel;
    }

    /**
     * Abstract; writing inputViewModel directly bypasses this method and whatever it does to
     * refresh the views.
     */
    public abstract void setViewModel(@Nullable InputViewModel inputViewModel);
}
