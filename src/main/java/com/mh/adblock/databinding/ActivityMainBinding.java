/*
 * Binds the main screen's toolbar, filter switch, counters, cards and menu containers under a
 * DrawerLayout root. Inflate builds the view tree and delegates to bind, which resolves twelve
 * child IDs by findViewById in order. The binding is built only when all twelve are present. The
 * drawer field reuses the root rather than being looked up, so it is the same object that getRoot
 * returns. Any missing ID ends in a NullPointerException whose message carries that ID's resource
 * name.
 */
package com.mh.adblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mh.adblock.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose DrawerLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Switch cbStartFilter;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final CardView cvNoTimes;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout homeMenu;

  @NonNull
  public final LinearLayout hosts;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterAmount;

  @NonNull
  public final TextView tvInterceptAmount;

  @NonNull
  public final TextView tvStartStatus;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button btnBuyVip,
      @NonNull CardView cardView, @NonNull Switch cbStartFilter, @NonNull FrameLayout contentView,
      @NonNull CardView cvNoTimes, @NonNull DrawerLayout drawer, @NonNull FrameLayout homeMenu,
      @NonNull LinearLayout hosts, @NonNull LinearLayout llFilter, @NonNull Toolbar toolbar,
      @NonNull TextView tvFilterAmount, @NonNull TextView tvInterceptAmount,
      @NonNull TextView tvStartStatus) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.cardView = cardView;
    this.cbStartFilter = cbStartFilter;
    this.contentView = contentView;
    this.cvNoTimes = cvNoTimes;
    this.drawer = drawer;
    this.homeMenu = homeMenu;
    this.hosts = hosts;
    this.llFilter = llFilter;
    this.toolbar = toolbar;
    this.tvFilterAmount = tvFilterAmount;
    this.tvInterceptAmount = tvInterceptAmount;
    this.tvStartStatus = tvStartStatus;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing from which to build layout parameters. The
    // root's layout attributes therefore take effect only once it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a given parent only informs layout
    // parameters unless attachToParent is true. In that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The local id is reassigned before each lookup so that, after a break, it still names the
    // view that was not found. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.btn_buy_vip;
      Button btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_start_filter;
      // The lookup's result is cast to the declared type. A view with this ID but of another class
      // causes ClassCastException instead of taking the missing-view path, and the same holds for
      // every typed lookup here.
      Switch cbStartFilter = rootView.findViewById(id);
      if (cbStartFilter == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv_no_times;
      CardView cvNoTimes = rootView.findViewById(id);
      if (cvNoTimes == null) {
        break missingId;
      }

      // The drawer needs no lookup because it is the root. If the root is not a DrawerLayout, this
      // cast throws ClassCastException even though every earlier ID was found.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.home_menu;
      FrameLayout homeMenu = rootView.findViewById(id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.hosts;
      LinearLayout hosts = rootView.findViewById(id);
      if (hosts == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_amount;
      TextView tvFilterAmount = rootView.findViewById(id);
      if (tvFilterAmount == null) {
        break missingId;
      }

      id = R.id.tv_intercept_amount;
      TextView tvInterceptAmount = rootView.findViewById(id);
      if (tvInterceptAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_status;
      TextView tvStartStatus = rootView.findViewById(id);
      if (tvStartStatus == null) {
        break missingId;
      }

      // All twelve looked-up views are non-null here, and drawer and rootView refer to the same
      // object.
      return new ActivityMainBinding((DrawerLayout) rootView, btnBuyVip, cardView, cbStartFilter,
          contentView, cvNoTimes, drawer, homeMenu, hosts, llFilter, toolbar, tvFilterAmount,
          tvInterceptAmount, tvStartStatus);
    }
    // Control reaches this point only through a break, so id is the first ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
