/*
 * Full-screen bottom dialog that hosts an AddressSelector picker and passes each selection to one
 * registered listener. onViewReady builds the picker in code, adds its view into addressLayout,
 * and routes its selection and close events here. handleAddressSelected then uses addressLevel and
 * the parts that are set to decide whether selection is finished and the dialog should close.
 */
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

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.OnAddressSelectedListener;

public class AddressSelectDialog extends BaseDialog {
    private DialogAddressSelectBinding binding;
    private OnAddressSelectedListener addressListener;

    private Context hostContext;
    /**
     * Depth of selection the caller needs. Values 2 and 3 close after a city or a district; any
     * other value, 4 by default, waits for a town or for a district without streets.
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
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setFullScreen();

        binding.setViewModel(this);

        AddressSelector addressPicker = new AddressSelector(hostContext);
        addressPicker.setIndicatorBackgroundColor(R.color.colorPrimary);
        addressPicker.setBackgroundColor(R.color.white);
        addressPicker.setTextSelectedColor(R.color.colorPrimary);
        addressPicker.setTextUnSelectedColor(R.color.text_black);
        // The lambda captures addressPicker so handleAddressSelected can query its dictionary for
        // streets.
        addressPicker.setOnAddressSelectedListener((OnAddressSelectedListener) (province, city, district, town) ->  {
            handleAddressSelected(addressPicker, province, city, district, town);
        });
        addressPicker.setOnDialogCloseListener(this::onCloseClick);
        binding.addressLayout.addView(addressPicker.getView());
    }

    private void handleAddressSelected(AddressSelector addressPicker, Province province, City city, com.smarttop.library.bean.County district, Street town) {
        // Without a listener nothing runs and the dialog stays open; the listener sees every
        // partial selection, not only the final one.
        if (addressListener != null) {
            addressListener.onAddressSelected(province, city, district, town);
            // With level 2, picking a province alone (city null) keeps the dialog open; picking
            // its city calls dismiss.
            if (addressLevel == 2 && city != null) {
                dismiss();
            }
            if (addressLevel == 3 && district != null) {
                dismiss();
            }
            // Checked at every level: a district with no streets can't go deeper, so it ends
            // selection; at level 3 this can call dismiss a second time.
            if (district != null) {
                // 小区列表为空
                if (addressPicker.getAddressDictManager().getStreetList(district.id).size() <= 0) {
                    dismiss();
                }
            }
            // A town is the deepest part, so it always ends selection.
            if (town != null) {
                dismiss();
            }
        }
    }

    /**
     * onCancelClick and onCloseClick both only dismiss; setViewModel(this) exposes them to the
     * layout, and the picker's close event uses onCloseClick.
     */
    public void onCancelClick() {
        dismiss();
    }

    public void onCloseClick() {
        dismiss();
    }

    public void setAddressListener(OnAddressSelectedListener listener) {
        addressListener = listener;
    }

    public int getAddressLevel() {
        return addressLevel;
    }

    public void setAddressLevel(int addressLevel) {
        this.addressLevel = addressLevel;
    }
}
