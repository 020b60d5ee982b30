/*
 * Receives the WeChat SDK's pay callback: the intent that opened or reopened the activity goes to
 * the SDK, which calls onResp. A successful payment either opens the pay-success screen, passing
 * the payment source on, or sets the stored user's VIP flag, saves it and posts both the user and
 * a string event on the default EventBus. A failed one shows the SDK's error text when there is
 * any. The activity finishes after every response, whatever its type, so it never stays on screen.
 */
package cn.telmedex.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.config.AppConstants;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;
import cn.telmedex.user.util.ToastUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the result of a pay request started by PayHelper.payWechat.
 * Like the Alipay result in PayHelper: a paid order (AppConstants.currentCodeValue 110) opens the
 * pay-success screen, any other paid request marks the user VIP.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback when this instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Read from a static field at the moment the response arrives, so it reflects
                // whatever set it last.
                int payFrom = AppConstants.currentCodeValue;
                if (payFrom == 110) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("payFrom", payFrom);
                    startActivity(intent);
                } else {
                    UserEntity userEntity = UserEntity.getUserEntity();
                    userEntity.setIs_vip(1);
                    // Saved before either event is posted, so subscribers run after the stored
                    // user already has the flag.
                    userEntity.saveUserData();
                    EventBus.getDefault().post(userEntity);
                    EventBus.getDefault().post("openVipSuccess");
                }
            } else if (!TextUtils.isEmpty(resp.errStr)) {
                ToastUtils.showShort(this, resp.errStr);
            }
        }
        finish();
    }
}
