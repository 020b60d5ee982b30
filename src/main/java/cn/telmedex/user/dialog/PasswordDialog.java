/*
 * Shows a full-screen popup with a password field and an on-screen keyboard, with the
 * constructor's money argument bound as the amount. Keyboard presses append to or delete from the
 * password field. When that field reports completion through onPasswordDone, the text is passed to
 * the OnInputDoneListener. toggleKeyboard flips the keyboard between shown and hidden, and
 * clearPassword empties the field.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.InputPasswordPopupBinding;
import cn.telmedex.user.widget.PasswordEditText;
import cn.telmedex.user.widget.PwdKeyboardView;

public class PasswordDialog extends PopupWindow implements PasswordEditText.OnPasswordPullListener, PwdKeyboardView.OnKeyboardListener {

    /**
     * Holds the money constructor argument, shown through setAmount; it is not the typed input.
     */
    private String password;

    private InputPasswordPopupBinding binding;

    /**
     * Assumes the keyboard starts visible; toggleKeyboard keeps the arrow icon and the keyboard's
     * visibility in step with this flag.
     */
    private boolean keyboardVisible = true;

    private OnInputDoneListener listener;

    public PasswordDialog(Context context, String money) {
        this.password = money;
        initView(context);
    }

    private void initView(Context context) {
        // With clipping disabled, the popup window may extend past the screen bounds.
        setClippingEnabled(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popu_input_password, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        binding.setAmount(password);
        binding.keyboard.setOnKeyListener(this);
        binding.passwordInput.setOnPasswordPullListener(this);
        binding.setListener(this);
    }

    @Override
    public void onKeyInput(String number) {
        binding.passwordInput.append(number);
    }

    @Override
    public void onKeyDelete() {
        binding.passwordInput.delete();
    }

    @Override
    public void onPasswordDone(String password) {
        // Completion with no listener set is dropped. The field is not cleared here, so callers
        // reset it with clearPassword.
        if (listener != null) {
            listener.onInputDone(password);
        }
    }

    public void clearPassword() {
        if (binding != null) {
            binding.passwordInput.clear();
        }
    }

    public void close() {
        dismiss();
    }


    public void toggleKeyboard() {
        keyboardVisible = !keyboardVisible;
        if (keyboardVisible) {
            // The down arrow shows while the keyboard is visible, and the up arrow while it is
            // hidden.
            binding.keyboardToggleButton.setImageResource(R.mipmap.ic_arrow_bottom);
            binding.keyboard.setVisibility(View.VISIBLE);
        } else {
            binding.keyboardToggleButton.setImageResource(R.mipmap.ic_arrow_top);
            binding.keyboard.setVisibility(View.GONE);
        }
    }

    public interface OnInputDoneListener {
        void onInputDone(String password);
    }

    public void setOnInputDoneListener(OnInputDoneListener listener) {
        this.listener = listener;
    }
}
