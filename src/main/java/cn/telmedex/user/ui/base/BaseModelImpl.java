/*
 * Empty class with no fields or methods.
 */
package cn.telmedex.user.ui.base;

public class BaseModelImpl {
}
