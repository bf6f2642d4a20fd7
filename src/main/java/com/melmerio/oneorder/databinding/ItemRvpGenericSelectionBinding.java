/*
 * Holds typed references to the views of the item_rvp_generic_selection layout. inflate builds the
 * view tree and passes its root to bind. bind looks up five child views by ID in a fixed order and
 * stops at the first one that is absent, reporting that ID's resource name in a
 * NullPointerException. The root LinearLayout is exposed twice: through getRoot() and as
 * iBsrLayoutContainer.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemRvpGenericSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iAsrIvPin;

  @NonNull
  public final LinearLayout iAsrLlItem;

  @NonNull
  public final TextView iAsrTvLastText;

  @NonNull
  public final TextView iAsrTvName;

  @NonNull
  public final View iAsrVSeparator;

  /**
   * Refers to the same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout iBsrLayoutContainer;

  private ItemRvpGenericSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iAsrIvPin, @NonNull LinearLayout iAsrLlItem,
      @NonNull TextView iAsrTvLastText, @NonNull TextView iAsrTvName, @NonNull View iAsrVSeparator,
      @NonNull LinearLayout iBsrLayoutContainer) {
    this.rootView = rootView;
    this.iAsrIvPin = iAsrIvPin;
    this.iAsrLlItem = iAsrLlItem;
    this.iAsrTvLastText = iAsrTvLastText;
    this.iAsrTvName = iAsrTvName;
    this.iAsrVSeparator = iAsrVSeparator;
    this.iBsrLayoutContainer = iBsrLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvpGenericSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvpGenericSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the view when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rvp_generic_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvpGenericSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the ID being searched. For example, if i_asr_tv_name is absent, the three earlier
    // lookups succeed and id is left as R.id.i_asr_tv_name.
    missingId: {
      id = R.id.i_asr_iv_pin;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID
      // throws ClassCastException at the assignment rather than breaking to the error path.
      AppCompatImageView iAsrIvPin = ViewBindings.findChildViewById(rootView, id);
      if (iAsrIvPin == null) {
        break missingId;
      }

      id = R.id.i_asr_ll_item;
      LinearLayout iAsrLlItem = ViewBindings.findChildViewById(rootView, id);
      if (iAsrLlItem == null) {
        break missingId;
      }

      id = R.id.i_asr_tv_last_text;
      TextView iAsrTvLastText = ViewBindings.findChildViewById(rootView, id);
      if (iAsrTvLastText == null) {
        break missingId;
      }

      id = R.id.i_asr_tv_name;
      TextView iAsrTvName = ViewBindings.findChildViewById(rootView, id);
      if (iAsrTvName == null) {
        break missingId;
      }

      id = R.id.i_asr_v_separator;
      View iAsrVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iAsrVSeparator == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. This cast, like the one below,
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout iBsrLayoutContainer = (LinearLayout) rootView;

      return new ItemRvpGenericSelectionBinding((LinearLayout) rootView, iAsrIvPin, iAsrLlItem,
          iAsrTvLastText, iAsrTvName, iAsrVSeparator, iBsrLayoutContainer);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns that
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
