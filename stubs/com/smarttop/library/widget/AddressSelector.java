// Stand-in for the address selector (com.smarttop.library): tabs and a list to choose province, city, county and street.
package com.smarttop.library.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab per level chosen so far plus "请选择" for the open level, and the list of that
 * level. Choosing an entry opens the next level; when the next level is empty, or a street was
 * chosen, the listener gets the whole address. A tab tap reopens its level. The colour setters
 * take colour resource ids.
 */
public class AddressSelector {
    private static final int[] LEVELS = {0, 1, 2, 3};

    private final Context context;
    private final AddressDictManager dictManager = new AddressDictManager();
    private final LinearLayout rootView;
    private final LinearLayout tabBar;
    private final ListView listView;
    private final ItemAdapter itemAdapter = new ItemAdapter();

    private OnAddressSelectedListener listener;
    private OnDialogCloseListener dialogCloseListener;
    private int selectedColor = 0xFFE4393C;
    private int unSelectedColor = 0xFF333333;
    private int indicatorColor = 0xFFE4393C;

    private final List<List<?>> levelLists = new ArrayList<>();
    private final Object[] chosen = new Object[LEVELS.length];
    private int openLevel;

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public AddressSelector(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(22);
        int padding = (int) (12 * density);
        close.setPadding(padding, 0, padding, 0);
        close.setOnClickListener(v -> {
            if (dialogCloseListener != null) {
                dialogCloseListener.dialogclose();
            }
        });
        header.addView(close);
        rootView.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        tabBar = new LinearLayout(context);
        rootView.addView(tabBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int level : LEVELS) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(context);
            text.setTextSize(14);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            tab.addView(text);
            View line = new View(context);
            tab.addView(line, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * density)));
            tab.setOnClickListener(v -> openLevel(level));
            tabBar.addView(tab);
        }
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        rootView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        listView = new ListView(context);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemChosen(position));
        rootView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        levelLists.add(dictManager.getProvinceList());
        openLevel(0);
    }

    public View getView() {
        return rootView;
    }

    public AddressDictManager getAddressDictManager() {
        return dictManager;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        dialogCloseListener = listener;
    }

    public void setTextSelectedColor(int colorRes) {
        selectedColor = ContextCompat.getColor(context, colorRes);
        refresh();
    }

    public void setTextUnSelectedColor(int colorRes) {
        unSelectedColor = ContextCompat.getColor(context, colorRes);
        refresh();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        indicatorColor = ContextCompat.getColor(context, colorRes);
        refresh();
    }

    public void setBackgroundColor(int colorRes) {
        rootView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    private void openLevel(int level) {
        if (level < levelLists.size()) {
            openLevel = level;
            refresh();
        }
    }

    private void onItemChosen(int position) {
        Object item = levelLists.get(openLevel).get(position);
        chosen[openLevel] = item;
        for (int i = openLevel + 1; i < chosen.length; i++) {
            chosen[i] = null;
        }
        while (levelLists.size() > openLevel + 1) {
            levelLists.remove(levelLists.size() - 1);
        }
        List<?> next = null;
        if (item instanceof Province) {
            next = dictManager.getCityList(((Province) item).id);
        } else if (item instanceof City) {
            next = dictManager.getCountyList(((City) item).id);
        } else if (item instanceof County) {
            next = dictManager.getStreetList(((County) item).id);
        }
        if (next != null && !next.isEmpty()) {
            levelLists.add(next);
            openLevel++;
            refresh();
            return;
        }
        refresh();
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[0], (City) chosen[1], (County) chosen[2], (Street) chosen[3]);
        }
    }

    private void refresh() {
        for (int level = 0; level < tabBar.getChildCount(); level++) {
            LinearLayout tab = (LinearLayout) tabBar.getChildAt(level);
            tab.setVisibility(level < levelLists.size() ? View.VISIBLE : View.GONE);
            TextView text = (TextView) tab.getChildAt(0);
            text.setText(chosen[level] != null ? nameOf(chosen[level]) : "请选择");
            text.setTextColor(level == openLevel ? selectedColor : unSelectedColor);
            tab.getChildAt(1).setBackgroundColor(level == openLevel ? indicatorColor : 0);
        }
        itemAdapter.notifyDataSetChanged();
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        }
        return ((Street) item).name;
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return levelLists.isEmpty() ? 0 : levelLists.get(openLevel).size();
        }

        @Override
        public Object getItem(int position) {
            return levelLists.get(openLevel).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = (TextView) convertView;
            if (text == null) {
                text = new TextView(context);
                text.setTextSize(14);
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
            }
            Object item = getItem(position);
            text.setText(nameOf(item));
            text.setTextColor(item == chosen[openLevel] ? selectedColor : unSelectedColor);
            return text;
        }
    }
}
