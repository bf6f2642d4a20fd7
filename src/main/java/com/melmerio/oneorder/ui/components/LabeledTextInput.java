package com.melmerio.oneorder.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmerio.oneorder.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An input box: a label (android:label) above an edit text (android:text, android:maxLines). The
 * box's background follows the state: the error background while an error shows, the focused
 * background while the edit text has focus, else the unfocused one (android:background unless
 * set). A state without its background keeps the unfocused one. Written in Java so that callers
 * can use both setErrorBackground(...) and errorBackground.
 */
public class LabeledTextInput extends LinearLayout {

    private final AppCompatTextView label;
    private final AppCompatEditText inputEditText;
    @Nullable
    private Drawable unFocusedBackground;
    @Nullable
    private Drawable focusedBackground;
    @Nullable
    private Drawable errorBackground;
    private boolean showingError;
    @Nullable
    private Function0<Unit> onFocused;
    @Nullable
    private Function0<Unit> onUnFocused;

    public LabeledTextInput(@NonNull Context context) {
        this(context, null);
    }

    public LabeledTextInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new AppCompatTextView(context);
        inputEditText = new AppCompatEditText(context);
        inputEditText.setBackground(null);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inputEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledTextInput);
        label.setText(typedArray.getString(R.styleable.LabeledTextInput_android_label));
        inputEditText.setText(typedArray.getString(R.styleable.LabeledTextInput_android_text));
        if (typedArray.hasValue(R.styleable.LabeledTextInput_android_maxLines)) {
            inputEditText.setMaxLines(typedArray.getInt(R.styleable.LabeledTextInput_android_maxLines, 1));
        }
        unFocusedBackground = typedArray.hasValue(R.styleable.LabeledTextInput_android_background)
                ? typedArray.getDrawable(R.styleable.LabeledTextInput_android_background)
                : getBackground();
        typedArray.recycle();

        inputEditText.setOnFocusChangeListener((view, hasFocus) -> {
            updateBackground();
            Function0<Unit> callback = hasFocus ? onFocused : onUnFocused;
            if (callback != null) {
                callback.invoke();
            }
        });
        // A tap anywhere on the box goes to the edit text.
        setOnClickListener(view -> inputEditText.requestFocus());
    }

    @NonNull
    public AppCompatEditText getInputEditText() {
        return inputEditText;
    }

    /** Shows or clears the error state of the box. */
    public void showError(boolean showError) {
        showingError = showError;
        updateBackground();
    }

    /** Also runs onFocused and onUnFocused when the edit text gains or loses focus. */
    public void overrideOnFocussed(@Nullable Function0<Unit> onFocused, @Nullable Function0<Unit> onUnFocused) {
        this.onFocused = onFocused;
        this.onUnFocused = onUnFocused;
    }

    @Nullable
    public Drawable getUnFocusedBackground() {
        return unFocusedBackground;
    }

    public void setUnFocusedBackground(@Nullable Drawable unFocusedBackground) {
        this.unFocusedBackground = unFocusedBackground;
        updateBackground();
    }

    @Nullable
    public Drawable getFocusedBackground() {
        return focusedBackground;
    }

    public void setFocusedBackground(@Nullable Drawable focusedBackground) {
        this.focusedBackground = focusedBackground;
        updateBackground();
    }

    @Nullable
    public Drawable getErrorBackground() {
        return errorBackground;
    }

    public void setErrorBackground(@Nullable Drawable errorBackground) {
        this.errorBackground = errorBackground;
        updateBackground();
    }

    private void updateBackground() {
        Drawable background = unFocusedBackground;
        if (showingError && errorBackground != null) {
            background = errorBackground;
        } else if (inputEditText.hasFocus() && focusedBackground != null) {
            background = focusedBackground;
        }
        setBackground(background);
    }
}
