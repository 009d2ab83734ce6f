/*
 * Binds the layout from R.layout.fragment_mine to typed fields for five LinearLayout rows and one
 * plain View, all under a LinearLayout root. Inflate creates the tree and delegates to bind. Bind
 * resolves six IDs in order and constructs the binding only if every one is found, otherwise
 * throwing with the first missing ID's resource name.
 */
package com.mh.adblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mh.adblock.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyVip;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout mine;

  @NonNull
  public final LinearLayout permission;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup. The
   * LinearLayout fields, by contrast, fail with ClassCastException on a mismatched class.
   */
  @NonNull
  public final View viewVip;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyVip,
      @NonNull LinearLayout feedback, @NonNull LinearLayout help, @NonNull LinearLayout mine,
      @NonNull LinearLayout permission, @NonNull View viewVip) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.feedback = feedback;
    this.help = help;
    this.mine = mine;
    this.permission = permission;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the optional addView below decides attachment. A
    // null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out with id left at that view's ID. For example, if buy_vip,
    // feedback and help resolve but mine does not, the message names mine.
    missingId: {
      id = R.id.buy_vip;
      LinearLayout buyVip = rootView.findViewById(id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.mine;
      LinearLayout mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.permission;
      LinearLayout permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.view_vip;
      View viewVip = rootView.findViewById(id);
      if (viewVip == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise, even after
      // all six lookups succeeded.
      return new FragmentMineBinding((LinearLayout) rootView, buyVip, feedback, help, mine,
          permission, viewVip);
    }
    // Turns the failing integer ID into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
