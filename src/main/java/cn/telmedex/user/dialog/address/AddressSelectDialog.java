package cn.telmedex.user.dialog.address;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.DialogAddressSelectBinding;
import cn.telmedex.user.dialog.base.BaseDialog;

import com.smarttop.library.a.b;
import com.smarttop.library.a.d;
import com.smarttop.library.a.e;
import com.smarttop.library.widget.a_2;
import com.smarttop.library.widget.c;

/**
 * Bottom-anchored, full-screen address picker that closes once the selection reaches the depth set
 * by addressLevel.
 */
public class AddressSelectDialog extends BaseDialog {
    private DialogAddressSelectBinding binding;
    private c addressListener;

    private Context hostContext;
    /**
     * 2 closes on a city and 3 on a district. The default of 4 waits for a town, or for a district
     * whose lookup is empty.
     */
    private int addressLevel = 4;

    public AddressSelectDialog(Context context) {
        super(context, R.style.PavedDialogTheme);
        this.hostContext = context;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_address_select, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setCancelable(false);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so the back key
        // cancels as well.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setFullScreen();

        binding.setViewModel(this);

        a_2 addressPicker = new a_2(hostContext);
        addressPicker.d(R.color.colorPrimary);
        addressPicker.c(R.color.white);
        addressPicker.a(R.color.colorPrimary);
        addressPicker.b(R.color.text_black);
        addressPicker.a((c) (province, city, district, town) ->  {
            handleAddressSelected(addressPicker, province, city, district, town);
        });
        addressPicker.a(this::onCloseClick);
        binding.addressLayout.addView(addressPicker.b());
    }

    private void handleAddressSelected(a_2 addressPicker, d province, b city, com.smarttop.library.a.c district, e town) {
        // With no listener set, selections are ignored and the dialog never closes by itself.
        if (addressListener != null) {
            addressListener.onAddressSelected(province, city, district, town);
            // Several of these checks can match in one callback, so dismiss may run more than
            // once.
            if (addressLevel == 2 && city != null) {
                dismiss();
            }
            if (addressLevel == 3 && district != null) {
                dismiss();
            }
            if (district != null) {
                // 小区列表为空
                if (addressPicker.a().c(district.a).size() <= 0) {
                    dismiss();
                }
            }
            // A town always closes the dialog, whatever addressLevel is.
            if (town != null) {
                dismiss();
            }
        }
    }

    public void onCancelClick() {
        dismiss();
    }

    public void onCloseClick() {
        dismiss();
    }

    public void setAddressListener(c listener) {
        addressListener = listener;
    }

    public int getAddressLevel() {
        return addressLevel;
    }

    public void setAddressLevel(int addressLevel) {
        this.addressLevel = addressLevel;
    }
}
