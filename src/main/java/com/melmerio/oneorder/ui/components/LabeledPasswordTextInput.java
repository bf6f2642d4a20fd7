/*
 * Keeps all of LabeledTextInput's label, background and focus behaviour and changes only its edit
 * text, after the parent constructor has built it. The edit text takes a text-password input type,
 * and a password transformation masks what is typed.
 */
package com.melmerio.oneorder.ui.components;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A LabeledTextInput whose text is a password, shown as dots.
 */
public class LabeledPasswordTextInput extends LabeledTextInput {

    public LabeledPasswordTextInput(@NonNull Context context) {
        this(context, null);
    }

    public LabeledPasswordTextInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getInputEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
