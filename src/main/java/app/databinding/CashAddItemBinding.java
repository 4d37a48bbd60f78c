/*
 * Wraps the item_layout_cash_add layout so callers reach its root and add-account button as typed
 * fields. inflate builds the view tree and hands it to bind, which looks up the one required child
 * and fails fast if it is absent, so any returned binding holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.cj.R;

public final class CashAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addAccountButton;

  public CashAddItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addAccountButton) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_cash_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAddItemBinding bind(@NonNull View rootView) {
    int id;
    // A found button returns from inside the block; breaking out reaches the throw, which names
    // the missing ID.
    missingId: {
      id = R.id.bt_add_account;
      AppCompatButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayoutCompat.
      return new CashAddItemBinding((LinearLayoutCompat) rootView, addAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
