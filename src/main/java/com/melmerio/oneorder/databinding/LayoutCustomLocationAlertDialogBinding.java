/*
 * Gives typed access to the AppCompatButton and three TextViews of
 * R.layout.layout_custom__location_alert_dialog beneath a LinearLayout root. Either inflate
 * overload produces the tree and passes it to bind. bind resolves each child by id in a fixed
 * order and calls the private constructor only after all four are found; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutCustomLocationAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the looked-up view to this type, so the element with i_cad_tv_accept must be an
   * AppCompatButton or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton iCadTvAccept;

  @NonNull
  public final TextView iCadTvCancel;

  @NonNull
  public final TextView iCadTvMessage;

  @NonNull
  public final TextView iCadTvTitle;

  private LayoutCustomLocationAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton iCadTvAccept, @NonNull TextView iCadTvCancel,
      @NonNull TextView iCadTvMessage, @NonNull TextView iCadTvTitle) {
    this.rootView = rootView;
    this.iCadTvAccept = iCadTvAccept;
    this.iCadTvCancel = iCadTvCancel;
    this.iCadTvMessage = iCadTvMessage;
    this.iCadTvTitle = iCadTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLocationAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLocationAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom__location_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLocationAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so with both the message and title
      // views absent only i_cad_tv_message is reported.
      id = R.id.i_cad_tv_accept;
      AppCompatButton iCadTvAccept = ViewBindings.findChildViewById(rootView, id);
      if (iCadTvAccept == null) {
        break missingId;
      }

      id = R.id.i_cad_tv_cancel;
      TextView iCadTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (iCadTvCancel == null) {
        break missingId;
      }

      id = R.id.i_cad_tv_message;
      TextView iCadTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (iCadTvMessage == null) {
        break missingId;
      }

      id = R.id.i_cad_tv_title;
      TextView iCadTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iCadTvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here, after all four lookups have passed.
      return new LayoutCustomLocationAlertDialogBinding((LinearLayout) rootView, iCadTvAccept,
          iCadTvCancel, iCadTvMessage, iCadTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
