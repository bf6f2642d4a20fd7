package com.melmerio.oneorder.ui.components;

import android.view.View;

import androidx.annotation.Nullable;

import com.lorlerex.model.Status;
import com.lorlerex.utils.extensions.ViewExtensionsKt;
import com.melmerio.oneorder.databinding.LayoutErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Drives a layout_error block from a load status: hidden until one comes, it shows for ERROR and
 * stays while the retry after an error loads (ERROR_LOADING), with the retry button spinning; any
 * other status hides it.
 * The retry button runs the button action. Written in Java so that callers can use both
 * setStatus(...) and status = ... (and the same for buttonAction).
 */
public class LayoutErrorViewHolder {

    private final LayoutErrorBinding binding;
    @Nullable
    private Status status;
    @Nullable
    private Function0<Unit> buttonAction;

    public LayoutErrorViewHolder(LayoutErrorBinding binding) {
        this.binding = binding;
        binding.getRoot().setVisibility(View.GONE);
        ViewExtensionsKt.setOnSingleClickListener(binding.lEBtnRetry, view -> {
            if (buttonAction != null) {
                buttonAction.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    @Nullable
    public Status getStatus() {
        return status;
    }

    public void setStatus(@Nullable Status status) {
        this.status = status;
        boolean shown = status == Status.ERROR || status == Status.ERROR_LOADING;
        binding.getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.lEBtnRetry.setLoading(status == Status.ERROR_LOADING);
    }

    @Nullable
    public Function0<Unit> getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(@Nullable Function0<Unit> buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void hideErrorImage() {
        binding.lEIvError.setVisibility(View.GONE);
    }

    public void hideErrorText() {
        binding.lETvErrorTitle.setVisibility(View.GONE);
        binding.lETvErrorMessage.setVisibility(View.GONE);
    }
}
