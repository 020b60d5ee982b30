/*
 * Base for RecyclerView adapters backed by one mutable list. Callers fill the list with initDatas
 * or the add, set and remove methods, and the RecyclerView reads it back through getItemCount and
 * onBindViewHolder. Subclasses only build holders, because binding is handed to the holder's
 * bindData. No method here notifies the RecyclerView, so each change must be followed by a notify
 * call.
 */
package cn.telmedex.user.ui.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用列表适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> datas = new ArrayList<>();

    /**
     * 初始化列表数据，将会清除所有数据重新添加
     */
    public void initDatas(List<T> datas) {
        // A null list is ignored and leaves the current data in place, while an empty list clears
        // it.
        if (datas == null) return;
        if (this.datas.size() > 0) this.datas.clear();
        this.datas.addAll(datas);
    }

    /**
     * 添加数据之后，调用该方法后，在刷新
     */
    public void addDatas(Collection<T> addDatas) {
        if (addDatas == null  || addDatas.size() <= 0 ) return ;
        this.datas.addAll(addDatas);
    }

    /**
     * 添加一条数据之后，在调用该方法进行刷新
     */
    public void addData(T data) {
        if (data == null) return;
        this.datas.add(data);
    }

    /**
     * 添加一条数据之后，在调用该方法进行刷新
     */
    public void addData(int position, T data) {
        if (data == null) return;
        this.datas.add(position, data);
    }

    /**
     * 设置一条数据之后，在调用该方法进行刷新
     */
    public void setData(int position, T data) {
        if (data == null) return;
        this.datas.set(position, data);
    }

    public void removeData(int position) {
        this.datas.remove(position);
    }

    /**
     * Removes only the first element equal to data by equals, not every match.
     */
    public void removeData(T data) {
        if (data == null) return;
        this.datas.remove(data);
    }

    /**
     * 清空所有数据
     */
    public void clearData() {
        this.datas.clear();
    }

    /**
     * 根据索引获取一条数据
     */
    public T getData(int position) {
        // Returns null when the list is empty instead of throwing. When items are present, the
        // position must lie between 0 and size-1.
        return datas.size() > 0 ? datas.get(position) : null;
    }

    public List<T> getDatas() {
        // Returns the live backing list, so changes made through it skip the null checks above and
        // also need a notify call.
        return datas;
    }

    public int indexOf(T data) {
        return datas.indexOf(data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseRecyclerViewHolder<T>) holder).bindData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
