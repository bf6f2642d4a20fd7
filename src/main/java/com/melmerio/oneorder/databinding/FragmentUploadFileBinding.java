/*
 * Gives typed access to the views of the fragment_upload_file layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds four required child views by id and
 * takes the root itself as the fifth. A missing child id makes bind throw a NullPointerException
 * naming that id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentUploadFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fUfBtnCamera;

  @NonNull
  public final AppCompatTextView fUfBtnGallery;

  @NonNull
  public final AppCompatImageView fUfIvClose;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout fUfLayoutFragmentRoot;

  @NonNull
  public final AppCompatTextView fUfTvTitle;

  private FragmentUploadFileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fUfBtnCamera, @NonNull AppCompatTextView fUfBtnGallery,
      @NonNull AppCompatImageView fUfIvClose, @NonNull FrameLayout fUfLayoutFragmentRoot,
      @NonNull AppCompatTextView fUfTvTitle) {
    this.rootView = rootView;
    this.fUfBtnCamera = fUfBtnCamera;
    this.fUfBtnGallery = fUfBtnGallery;
    this.fUfIvClose = fUfIvClose;
    this.fUfLayoutFragmentRoot = fUfLayoutFragmentRoot;
    this.fUfTvTitle = fUfTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned rather than parent, then adds it to
    // parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Child ids are checked in order, and the first one missing is the only one reported.
    missingId: {
      id = R.id.f_uf_btn_camera;
      AppCompatTextView fUfBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (fUfBtnCamera == null) {
        break missingId;
      }

      id = R.id.f_uf_btn_gallery;
      AppCompatTextView fUfBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (fUfBtnGallery == null) {
        break missingId;
      }

      id = R.id.f_uf_iv_close;
      AppCompatImageView fUfIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fUfIvClose == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks only below
      // rootView; the root is used directly. If the root is not a FrameLayout, this cast throws
      // ClassCastException before the title lookup runs, so a missing f_uf_tv_title would not be
      // reported.
      FrameLayout fUfLayoutFragmentRoot = (FrameLayout) rootView;

      id = R.id.f_uf_tv_title;
      AppCompatTextView fUfTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fUfTvTitle == null) {
        break missingId;
      }

      return new FragmentUploadFileBinding((FrameLayout) rootView, fUfBtnCamera, fUfBtnGallery,
          fUfIvClose, fUfLayoutFragmentRoot, fUfTvTitle);
    }
    // Runs only after a break, when id is the child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
