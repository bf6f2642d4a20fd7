/*
 * Gives typed access to layout_unlock_discount_banner, whose root is a CardView holding an icon
 * image view and a text view. inflate builds the root and passes it to bind. bind looks up the
 * icon, then the text, and throws naming the first id not found. The root itself is also exposed
 * as a public field, so only two lookups can fail.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutUnlockDiscountBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final CardView lUdbCvBannerCard;

  @NonNull
  public final AppCompatImageView lUdbIvIcon;

  @NonNull
  public final AppCompatTextView lUdbTvText;

  private LayoutUnlockDiscountBannerBinding(@NonNull CardView rootView,
      @NonNull CardView lUdbCvBannerCard, @NonNull AppCompatImageView lUdbIvIcon,
      @NonNull AppCompatTextView lUdbTvText) {
    this.rootView = rootView;
    this.lUdbCvBannerCard = lUdbCvBannerCard;
    this.lUdbIvIcon = lUdbIvIcon;
    this.lUdbTvText = lUdbTvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only shapes the layout params; attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_unlock_discount_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockDiscountBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing view. A root that is
      // not a CardView fails here with ClassCastException before any child is checked.
      CardView lUdbCvBannerCard = (CardView) rootView;

      id = R.id.l_udb_iv_icon;
      AppCompatImageView lUdbIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (lUdbIvIcon == null) {
        break missingId;
      }

      id = R.id.l_udb_tv_text;
      AppCompatTextView lUdbTvText = ViewBindings.findChildViewById(rootView, id);
      if (lUdbTvText == null) {
        break missingId;
      }

      return new LayoutUnlockDiscountBannerBinding((CardView) rootView, lUdbCvBannerCard,
          lUdbIvIcon, lUdbTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
