/*
 * Contract for writing a value to a cache and reading it back.
 */
package cn.telmedex.user.ui.base;

public interface IBaseModel<T> {
    void updateDataToCache(T t);
    T loadDataFormCache();
}
