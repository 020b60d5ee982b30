/*
 * Shows the user's promotion code. initData makes the toolbar transparent and requests the code
 * from UserService. showSpreadCode keeps the returned SpreadEntity, binds it and draws its URL as
 * a gradient QR image. The share menu item opens a dialog, and the choice made there shares that
 * URL to a social platform. The stored entity is the state that loading and sharing have in
 * common.
 */
package cn.telmedex.user.ui.view.mine.spread;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivitySpreadBinding;
import cn.telmedex.user.dialog.ShareDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.spread.SpreadEntity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.QrCodeUtils;
import cn.telmedex.user.util.ShareHelper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SpreadActivity extends BaseActivity {

    private ActivitySpreadBinding binding;
    /**
     * Null until the request succeeds; showShareDialog does nothing before then, so by the time
     * shareTo runs there is always an entity to read the URL from.
     */
    private SpreadEntity          spreadEntity;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_spread;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivitySpreadBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "我的推广码");
        // mutate() gives this toolbar its own drawable state, so setting alpha to 0 does not
        // change other views that share the same background.
        binding.toolbar.rootLayout.getBackground().mutate().setAlpha(0);
        loadSpreadCode();
    }

    private void loadSpreadCode() {
        addDisposable(ApiByHttp.getInstance()
                               .initService(UserService.class)
                               .getSpreadCode()
                               .compose(new WumTransformer<>())
                               .subscribe(
                                       this::showSpreadCode,
                                       ErrorHandler::handleError
                               ));
    }

    private void showSpreadCode(SpreadEntity spreadEntity) throws Exception {
        this.spreadEntity = spreadEntity;
        binding.setSpread(spreadEntity);
        showQrCode(spreadEntity.getUrl());
    }

    private void showQrCode(String url) {
        // A square image 164 dp on each side, converted to pixels for this screen; the two int
        // arrays and the trailing null go to the gradient builder as they stand.
        final Bitmap bitmap
                = QrCodeUtils.createGradientQrCode(url,
                                                   DensityUtil.dp2px(this, 164.0F),
                                                   DensityUtil.dp2px(this, 164.0F),
                                                   new int[]{255, 138, 115},
                                                   new int[]{230, 83, 112},
                                                   null);
        binding.ivSpreadCode.setImageBitmap(bitmap);
    }

    private void showShareDialog() {
        if (spreadEntity == null) {
            return;
        }

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        // The listener is set after show(); the dialog reports the user's choice to shareTo as a
        // numeric code.
        shareDialog.setShareListener(this::shareTo);
    }

    private void shareTo(View view, int which) {
        final ShareHelper shareHelper = new ShareHelper(this);
        SHARE_MEDIA type;
        // Maps the dialog's codes 16, 32, 48, 64 and 80 to a platform; any other value falls back
        // to WEIXIN rather than failing.
        switch (which) {
            case 16:
                type = SHARE_MEDIA.WEIXIN;
                break;
            case 32:
                type = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 48:
                type = SHARE_MEDIA.QQ;
                break;
            case 64:
                type = SHARE_MEDIA.QZONE;
                break;
            case 80:
                type = SHARE_MEDIA.SINA;
                break;
            default:
                type = SHARE_MEDIA.WEIXIN;
        }
        final UMImage umImage = new UMImage(this, R.mipmap.ic_logo_share);
        // Shares the spread URL as a web link, with fixed title and description text and the app's
        // share logo as the image.
        shareHelper.shareWeb(spreadEntity.getUrl(),
                             "咱俩的缘分就从0元产品开始吧",
                             "进入【0元专区】选购",
                             type,
                             umImage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_spread_share,
                                  menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_spread_share) {
            showShareDialog();
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true;
    }

}
