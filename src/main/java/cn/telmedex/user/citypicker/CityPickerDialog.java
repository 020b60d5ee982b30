/*
 * Builds a full-screen picker dialog in code. It flattens the located city, the optional hot
 * cities and the asset city list into one rows list, which a single RecyclerView adapter shows as
 * section titles and tappable city rows. The host sets the located city, hot cities, theme and
 * CityPickerAdapter before the dialog is created, and onCreateView builds the rows. Tapping a city
 * dismisses the dialog and reports the pick. Tapping the located row when it has no city asks the
 * host to locate again, and the host answers through updateLocatedCity, which redraws only that
 * row.
 */
package cn.telmedex.user.citypicker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.citypicker.adapter.CityPickerAdapter;
import cn.telmedex.user.citypicker.model.City;
import cn.telmedex.user.citypicker.model.HotCity;
import cn.telmedex.user.citypicker.model.LocatedCity;
import cn.telmedex.user.util.DensityUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen city chooser: the located city, the hot cities and the city list of
 * assets/cities.txt (lines "letter,name,province,code", grouped by the letter). Picks and
 * "locate again" go to the CityPickerAdapter.
 */
public class CityPickerDialog extends DialogFragment {

    /** Located-city states; CityPickerBuilder.deliverResult passes one of them. */
    private static final int LOCATING = 123;
    /**
     * The three states are only compared for equality. Any other errorType passed to
     * updateLocatedCity shows the failure text and lets a tap start locating again.
     */
    private static final int SUCCESS = 132;
    private static final int FAILURE = 321;
    /** The located city's name while no city is located yet (LocationConfig's first value). */
    private static final String LOCATING_TEXT = "正在定位...";

    /**
     * Cancelable is the only setting kept in the arguments bundle; the other settings are plain
     * fields filled in by the setters.
     */
    private static final String KEY_CANCELABLE = "cancelable";
    /**
     * Asset name that readCities opens through the context's AssetManager.
     */
    private static final String CITY_FILE = "cities.txt";
    /** Marks the located-city row in rows. */
    private static final Object LOCATED_ROW = new Object();

    /**
     * The setters and updateLocatedCity always change locatedCity and locateState together.
     * setLocatedCity works out the state from the name, while updateLocatedCity stores the
     * caller's state as given.
     */
    private LocatedCity locatedCity;
    private int locateState;
    private List<HotCity> hotCities;
    /**
     * Passed to setStyle in onCreate, so setTheme only has an effect if it is called before the
     * dialog is created. A value of 0 leaves DialogFragment's default theme for the style.
     */
    private int theme;
    /**
     * May stay null. A pick then only dismisses the dialog, and a relocate tap only shows the
     * locating text.
     */
    private CityPickerAdapter adapter;

    /** Rows of the list: a String is a section title, LOCATED_ROW the located city, City a city. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Null until onCreateView runs, which is why updateLocatedCity checks it before notifying.
     */
    private RowAdapter rowAdapter;

    public static CityPickerDialog newInstance(boolean cancelable) {
        CityPickerDialog dialog = new CityPickerDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    public void setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        // A null city or an empty name gives FAILURE, never LOCATING. For example, new
        // LocatedCity("", p, c) shows the failure text.
        this.locateState = locatedCity == null || TextUtils.isEmpty(locatedCity.getName()) ? FAILURE : SUCCESS;
    }

    public void setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
    }

    public void setTheme(@StyleRes int theme) {
        this.theme = theme;
    }

    public void setAdapter(CityPickerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Puts a new located city and its state into the list.
     */
    public void updateLocatedCity(LocatedCity locatedCity, int errorType) {
        this.locatedCity = locatedCity;
        // Stored without checking the name. SUCCESS with a null city still shows the locating text
        // (see locatedText).
        this.locateState = errorType;
        if (rowAdapter != null) {
            // After buildRows the located row is always at index 1, after its title. Before the
            // view exists there is nothing to refresh, and the new values are used when the rows
            // are first bound.
            rowAdapter.notifyItemChanged(rows.indexOf(LOCATED_ROW));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, and onCreate runs before that.
        setStyle(STYLE_NO_TITLE, theme);
        if (getArguments() != null) {
            // A missing key keeps the dialog cancelable.
            setCancelable(getArguments().getBoolean(KEY_CANCELABLE, true));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the full-screen size is applied here.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout titleBar = new FrameLayout(getContext());
        TextView title = createText("选择城市", 17, Color.BLACK);
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView cancel = createText("取消", 15, Color.parseColor("#666666"));
        // Closes the dialog without calling the adapter, so no pick is reported.
        cancel.setOnClickListener(v -> dismiss());
        titleBar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 48)));

        // The rows are cleared and rebuilt each time the view is created, so a recreated view does
        // not duplicate them.
        buildRows();
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        rowAdapter = new RowAdapter();
        list.setAdapter(rowAdapter);
        // A height of 0 with weight 1 makes the list take all the height below the 48dp title bar.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void buildRows() {
        rows.clear();
        rows.add("当前定位");
        rows.add(LOCATED_ROW);
        // An empty or null list adds no hot-city title at all.
        if (hotCities != null && !hotCities.isEmpty()) {
            rows.add("热门城市");
            rows.addAll(hotCities);
        }
        // A title is added whenever the first field differs from the previous line's. The file
        // must therefore be grouped by letter: lines A,A,B give "A", city, city, "B", city, but
        // A,B,A would show a second "A" title.
        String letter = null;
        for (String[] fields : readCities()) {
            if (!fields[0].equals(letter)) {
                letter = fields[0];
                rows.add(letter);
            }
            // Fields 1 to 3 are name, province and code.
            rows.add(new City(fields[1], fields[2], fields[3]));
        }
    }

    private List<String[]> readCities() {
        List<String[]> cities = new ArrayList<>();
        // UTF-8 is given explicitly so the Chinese names decode the same on every device.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                requireContext().getAssets().open(CITY_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty fields, so "A,name,prov," gives three fields and is
                // skipped, like any line with a comma inside a name.
                String[] fields = line.trim().split(",");
                if (fields.length == 4) {
                    cities.add(fields);
                }
            }
        } catch (Exception e) {
            // Without the file the list shows the located and hot cities only.
        }
        return cities;
    }

    /**
     * Only city-type rows get a click listener, so title rows never reach here. Hot cities are
     * City instances and are picked like the others.
     */
    private void onRowClick(int position) {
        Object row = rows.get(position);
        if (row == LOCATED_ROW) {
            if (hasLocatedCity()) {
                pick(position, locatedCity);
            } else if (locateState != LOCATING) {
                locateState = LOCATING;
                rowAdapter.notifyItemChanged(position);
                if (adapter != null) {
                    adapter.onLocate();
                }
            }
        } else if (row instanceof City) {
            pick(position, (City) row);
        }
    }

    private void pick(int position, City city) {
        // Dismisses the dialog before calling back. The position counts title rows: with two hot
        // cities, the first hot city is at 3.
        dismiss();
        if (adapter != null) {
            adapter.onPick(position, city);
        }
    }

    private String locatedText() {
        // && binds tighter than ||. The locating text shows while locating, and also when the
        // state is SUCCESS without a usable city.
        if (locateState == LOCATING || locateState == SUCCESS && !hasLocatedCity()) {
            return LOCATING_TEXT;
        }
        if (hasLocatedCity()) {
            return locatedCity.getName();
        }
        return "定位失败，点击重新定位";
    }

    private boolean hasLocatedCity() {
        // A name equal to the locating text counts as no city, because LocationConfig holds that
        // text until a city is found.
        return locateState == SUCCESS && locatedCity != null && !TextUtils.isEmpty(locatedCity.getName())
                && !LOCATING_TEXT.equals(locatedCity.getName());
    }

    /**
     * Builds every text in this dialog: sizes are in sp, with 15dp of horizontal padding and
     * vertical centering.
     */
    private TextView createText(String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(DensityUtil.dp2px(getContext(), 15), 0, DensityUtil.dp2px(getContext(), 15), 0);
        return view;
    }

    /**
     * Uses two view types. The located row is not a String, so it uses the city layout and gets a
     * click listener.
     */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CITY = 1;

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CITY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view;
            if (viewType == TYPE_TITLE) {
                view = createText("", 13, Color.parseColor("#999999"));
                view.setBackgroundColor(Color.parseColor("#F5F5F5"));
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 30)));
            } else {
                view = createText("", 15, Color.parseColor("#333333"));
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 44)));
            }
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            if (viewType == TYPE_CITY) {
                view.setOnClickListener(v -> {
                    // The position is read when the tap happens, because holders are recycled. It
                    // is NO_POSITION while the item is being removed or before a data change is
                    // laid out.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onRowClick(position);
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            String text;
            if (row instanceof String) {
                text = (String) row;
            } else if (row == LOCATED_ROW) {
                text = locatedText();
            } else {
                // Every remaining row is a City, hot cities included.
                text = ((City) row).getName();
            }
            ((TextView) holder.itemView).setText(text);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
