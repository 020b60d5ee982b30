/*
 * Entry point that has Tinker's loader create WumApplicationLike, named by string, and forward
 * lifecycle calls to it.
 */
package cn.telmedex.user;

import com.tencent.tinker.loader.app.TinkerApplication;

public class TelmeDexApplication extends TinkerApplication {
    public TelmeDexApplication() {
        super(7, "cn.telmedex.user.WumApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
