/*
 * Shared base that gives entities data-binding observable support for change notifications.
 */
package cn.telmedex.user.ui.entity.base;

import android.databinding.BaseObservable;

public class BaseEntity extends BaseObservable {
}
