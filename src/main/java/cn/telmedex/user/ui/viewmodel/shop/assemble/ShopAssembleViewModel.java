/*
 * A view model whose published data is typed as Object. It builds its own ShopClassifyApiImpl as
 * its model when constructed and offers refreshAssemble and clearAssemble as entry points for the
 * view.
 */
package cn.telmedex.user.ui.viewmodel.shop.assemble;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.product.ShopClassifyApi;
import cn.telmedex.user.ui.shop.product.ShopClassifyApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;

public class ShopAssembleViewModel extends BaseViewModel<Object> {

    // Model对象
    private ShopClassifyApi shopAssembleApi = new ShopClassifyApiImpl();

    public ShopAssembleViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshAssemble() {

    }

    public void clearAssemble() {

    }

}
