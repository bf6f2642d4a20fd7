/*
 * Declares the data-binding contract for fragment_contact_us: typed fields for its views plus one
 * bindable variable, a MutableLiveData<String> holding the message. A subclass implements
 * setMessage and the rebinding logic. The static factories hand off to ViewDataBinding, which
 * picks the concrete binding from the layout id. Unlike the plain view bindings, inflate and bind
 * here go through a binding component, which defaults to DataBindingUtil's default component.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButtonView fCuBtnSend;

  @NonNull
  public final AppCompatEditText fCuEdtMessage;

  @NonNull
  public final FrameLayout fCuFlTopicStatus;

  @NonNull
  public final AppCompatImageView fCuIvClose;

  @NonNull
  public final AppCompatImageView fCuIvTopicArrow;

  @NonNull
  public final AppCompatImageView fCuIvTopicRetry;

  @NonNull
  public final LayoutLoadingBinding fCuLayoutLoading;

  @NonNull
  public final ConstraintLayout fCuLayoutTopics;

  @NonNull
  public final ProgressBar fCuPbTopicsLoading;

  @NonNull
  public final TextView fCuTvTopic;

  /**
   * Holds the LiveData last passed to setMessage; it stays null until a caller sets one, and
   * getMessage returns it unchanged.
   */
  @Bindable
  protected MutableLiveData<String> mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 1, for message.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonView fCuBtnSend, AppCompatEditText fCuEdtMessage,
      FrameLayout fCuFlTopicStatus, AppCompatImageView fCuIvClose,
      AppCompatImageView fCuIvTopicArrow, AppCompatImageView fCuIvTopicRetry,
      LayoutLoadingBinding fCuLayoutLoading, ConstraintLayout fCuLayoutTopics,
      ProgressBar fCuPbTopicsLoading, TextView fCuTvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fCuBtnSend = fCuBtnSend;
    this.fCuEdtMessage = fCuEdtMessage;
    this.fCuFlTopicStatus = fCuFlTopicStatus;
    this.fCuIvClose = fCuIvClose;
    this.fCuIvTopicArrow = fCuIvTopicArrow;
    this.fCuIvTopicRetry = fCuIvTopicRetry;
    this.fCuLayoutLoading = fCuLayoutLoading;
    this.fCuLayoutTopics = fCuLayoutTopics;
    this.fCuPbTopicsLoading = fCuPbTopicsLoading;
    this.fCuTvTopic = fCuTvTopic;
  }

  /**
   * Implementations must also observe the LiveData and request a rebind, not just store it, so
   * that text changes reach the view.
   */
  public abstract void setMessage(@Nullable MutableLiveData<String> message);

  @Nullable
  public MutableLiveData<String> getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, keeping callers off the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding class registered for that layout id.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the root view to its container.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated fragment_contact_us layout, because the layout
   * id is used to find the binding.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
