/*
 * A numeric text field for an SMS code: the constructor limits input to digits and to CODE_LENGTH
 * characters, and a text watcher calls the listener set through setOnInputFinishListener whenever
 * the text reaches exactly that length. The listener field is read only when the text changes, so
 * it can be set after construction; with none set, a full code does nothing.
 */
package com.ch999.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 短信验证码输入框：只收数字，满 {@link #CODE_LENGTH} 位时交给 {@link OnInputFinishListener}。
 */
public class VerificationCodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    public interface OnInputFinishListener {
        void onInputFinish(String code);
    }

    private OnInputFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter also cuts pasted text down to six characters, so afterTextChanged
        // never sees more than CODE_LENGTH and the equality test is the only "full" case.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so deleting one digit of a
                // full code and typing another fires it a second time.
                if (s.length() == CODE_LENGTH && listener != null) {
                    listener.onInputFinish(s.toString());
                }
            }
        });
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.listener = listener;
    }
}
