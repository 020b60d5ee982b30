// Stand-in for flowlayout (com.zhy.view.flowlayout): makes the tag views of a TagFlowLayout and holds its preselected positions.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the preselected positions and redraws the tags with them selected.
     */
    public void setSelectedList(int... poses) {
        checkedPositions.clear();
        for (int pos : poses) {
            checkedPositions.add(pos);
        }
        notifyDataChanged();
    }

    /**
     * Rebuilds the tag views; the selection goes back to the preselected positions.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.onChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
