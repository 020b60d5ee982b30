/*
 * Shows a product's parameters as name/value rows in a dialog anchored to the bottom of the
 * screen. The constructor keeps the parameter entity. BaseDialog's onCreate inflates the
 * data-bound layout through createContentView and then calls onViewReady, which resizes the
 * window, binds this dialog as presenter for the close and cancel handlers, and fills the list.
 */
package cn.telmedex.user.dialog.parameter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ProductParameterBinding;
import cn.telmedex.user.dialog.base.BaseDialog;
import cn.telmedex.user.ui.adapter.shop.detail.parameter.ParameterAdapter;
import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ParameterEntity;
import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ProductParameterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 参数弹框
 */

public class ProductParameterDialog extends BaseDialog{

    /**
     * Kept for the list's layout manager.
     */
    private Context context4;

    private ProductParameterEntity parameterEntity;

    private ProductParameterBinding binding;

    public ProductParameterDialog(Context context, ProductParameterEntity parameterEntity) {
        super(context, R.style.PavedDialogTheme);
        context4 = context;
        this.parameterEntity = parameterEntity;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_parameter, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        // setCanceledOnTouchOutside(true) turns cancelable back on, so with this order the dialog
        // ends up closable both by Back and by a touch outside.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT replaces the 95% width that BaseDialog set.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setFullScreen();
        binding.setPresenter(this);
        initParameterList();
    }

    private  void initParameterList() {
        // With no entity or no name list, the list keeps no adapter and stays empty.
        if (parameterEntity == null || parameterEntity.getParam_name() == null) {
            return;
        }
        List<ParameterEntity> parameters = new ArrayList<>();
        // The name list sets the row count and each value is read at the same index, so the value
        // list needs at least as many entries; names [Weight, Color] with values [1kg, Red] give
        // the rows Weight=1kg and Color=Red.
        for (int i=0; i<parameterEntity.getParam_name().size(); i++) {
            ParameterEntity parameter = new ParameterEntity();
            parameter.setName(parameterEntity.getParam_name().get(i));
            parameter.setValue(parameterEntity.getParam_val().get(i));
            parameters.add(parameter);
        }
        ParameterAdapter adapter = new ParameterAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context4);
        binding.parameterList.setLayoutManager(layoutManager);
        adapter.initDatas(parameters);
        binding.parameterList.setAdapter(adapter);
    }

    //关闭弹框
    public void onCloseClick() {
        // Called from the layout through the presenter binding set in onViewReady.
        dismiss();
    }

    //点击取消
    public void onCancelClick() {
        dismiss();
    }
}
