/*
 * Adds a search bar to a support Toolbar by inflating toolbar_search. Its edit text, search icon
 * and city label are wired to four optional callback interfaces. Constructors run initView first
 * so the child views exist, then, when XML attributes are given, applyAttributes styles them. Each
 * listener lambda reads its callback field at event time, so setters work whenever they are
 * called. setSearchEditEnabled switches typing on and off by swapping the field's saved
 * KeyListener.
 */
package cn.telmedex.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.KeyboardUtils;

/**
 * <ul>
 * <li>Description： 首页搜索Toolbar</li>
 * </ul>
 */
public class SearchToolbar extends Toolbar {

    /**
     * Used by setCityColor to resolve colour resources.
     */
    private Context context;
    private EditText searchEditText;// 搜索框
    /**
     * Saved at inflation so setSearchEditEnabled can restore typing after clearing it.
     */
    private KeyListener searchKeyListener;
    private LinearLayout searchContainer;
    /**
     * Only recorded by setSearchEditEnabled. It reads false until then, even though the field
     * starts with its key listener.
     */
    private boolean searchEditEnabled;//是否可点击
    private ImageView searchIcon;//搜索按钮
    private LinearLayout locationLayout;//定位模块
    private ImageView locationIcon;
    private LinearLayout searchLayout;
    /**
     * Set only by setShowLocation; applyAttributes uses a local of the same name.
     */
    private boolean showLocation;//是否显示定位
    private TextView cityText;//定位城市text
    /**
     * Holds a colour resource id, not a colour value. It is 0 until setCityColor runs.
     */
    @ColorRes
    private int cityColor;
    private SearchListener onSearchListener;
    private SearchClickListener onSearchClickListener;
    private SearchImageClickListener onSearchImageClickListener;
    private CityClickListener onCityClickListener;

    /**
     * This constructor never calls applyAttributes, so the views keep the values from the inflated
     * layout.
     */
    public SearchToolbar(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SearchToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        applyAttributes(context, attrs);
    }

    public SearchToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        applyAttributes(context, attrs);
    }

    private void initView(Context context) {
        // Inflated with a null root, so the layout root's own params are dropped and those passed
        // to addView decide its size and gravity.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_search, null);
        searchEditText = (EditText) view.findViewById(R.id.et_toolbar_search);
        searchKeyListener = searchEditText.getKeyListener();
        searchContainer = (LinearLayout) view.findViewById(R.id.ll_search_toolbar);
        locationLayout = (LinearLayout) view.findViewById(R.id.ll_location);
        locationIcon = (ImageView) view.findViewById(R.id.iv_location_icon);
        searchLayout = (LinearLayout) view.findViewById(R.id.ll_search);
        cityText = (TextView) view.findViewById(R.id.tv_city);
        searchIcon = (ImageView) view.findViewById(R.id.iv_search);
        LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        addView(view, layoutParams);

        //搜索栏点击监听
        searchEditText.setOnClickListener(view1 -> {
            if (onSearchClickListener != null) {
                // The callback receives the inflated root view, not the tapped edit text.
                onSearchClickListener.onSearchClick(view);
            }
        });

        //搜索按钮
        searchIcon.setOnClickListener(view12 -> {
            if (onSearchImageClickListener != null) {
                // The current text is passed as is, including empty, with no check like the IME
                // path has.
                onSearchImageClickListener.onSearchImageClick(view12, searchEditText.getText().toString());
            }
        });

        //搜索框输入内容搜索监听
        searchEditText.setOnEditorActionListener((view13, actionId, keyEvent) -> {
            // Only the search action is handled. Returning false for any other action leaves it to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 收起键盘
                KeyboardUtils.hideKeyboard(searchEditText, context);
                String conent = searchEditText.getText().toString();
                if (TextUtils.isEmpty(conent)) {
                    // Empty text consumes the action without calling the listener.
                    return true;
                }
                if (onSearchListener != null) {
                    onSearchListener.onSearch(searchEditText, conent);
                }
                return true;
            }
            return false;
        });

        cityText.setOnClickListener(view14 -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(view14);
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void applyAttributes(Context context, AttributeSet attrs) {
        // The numeric indices must match the order of the generated R.styleable.SearchToolbar
        // array, so any change to that attribute set can shift them.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchToolbar);
            CharSequence searchHint = ta.getText(10);//搜索框默认值
            int searchTextColor = ta.getColor(9, context.getResources().getColor(R.color.white));//搜索框字体颜色
            // getDimension returns pixels, and the 15sp default is converted to pixels too. Later
            // lines convert back with px2sp because TextView.setTextSize(float) expects sp.
            float searchTextSize = ta.getDimension(15, DensityUtil.sp2px(context, 15f));//搜索框字体大小
            int searchPaddingTop = ta.getDimensionPixelSize(14, 0);
            int searchPaddingBottom = ta.getDimensionPixelSize(11, 0);
            int searchPaddingLeft = ta.getDimensionPixelSize(12, 0);
            int searchPaddingRight = ta.getDimensionPixelSize(13, 0);

            int searchMarginTop = ta.getDimensionPixelSize(8, 0);
            int searchMarginBottom = ta.getDimensionPixelSize(5, 0);
            int searchMarginLeft = ta.getDimensionPixelSize(6, 0);
            int searchMarginRight = ta.getDimensionPixelSize(7, 0);

            // This local hides the field, so isShowLocation still returns false after XML turns
            // the location on.
            boolean showLocation = ta.getBoolean(4, false);//是否显示定位
            int locationIconId = ta.getResourceId(3, R.drawable.ic_location);//定位图标id

            float citySize = ta.getDimension(2, DensityUtil.sp2px(context, 15f));//字体大小
            // A colour value in a local; the cityColor field is left at 0.
            int cityColor = ta.getColor(1, context.getResources().getColor(R.color.white));
            CharSequence cityTextValue = ta.getText(0);//定位城市文本

            if (searchEditText != null) {
                searchEditText.setHint(searchHint);
                searchEditText.setTextColor(searchTextColor);
                searchEditText.setTextSize(DensityUtil.px2sp(context, searchTextSize));
                // The left margin is dropped when a navigation icon is already present; padding is
                // unaffected.
                if (getNavigationIcon() != null) {
                    searchMarginLeft = 0;
                }
                searchEditText.setPadding(searchPaddingLeft, searchPaddingTop, searchPaddingRight, searchPaddingBottom);
            }
            if (searchContainer != null) {
                // The cast needs the container's params to be Toolbar.LayoutParams. The new
                // margins apply on the next layout pass.
                LayoutParams layoutParams1 = (LayoutParams) searchContainer.getLayoutParams();
                layoutParams1.setMargins(searchMarginLeft, searchMarginTop, searchMarginRight, searchMarginBottom);
            }

            if (locationLayout != null) {
                if (showLocation) {
                    locationLayout.setVisibility(VISIBLE);
                } else {
                    locationLayout.setVisibility(GONE);
                }
            }

            if (locationIcon != null) {
                locationIcon.setImageResource(locationIconId);
            }

            if (cityText != null) {
                cityText.setTextSize(DensityUtil.px2sp(context, citySize));
                cityText.setTextColor(cityColor);
                // Null or empty text keeps whatever the layout already shows.
                if (!TextUtils.isEmpty(cityTextValue)) {
                    cityText.setText(cityTextValue);
                }
            }
            // Recycled after every read; the TypedArray must not be used afterwards.
            ta.recycle();
        }
    }

    public void setOnSearchListener(SearchListener listener) {
        this.onSearchListener = listener;
    }

    public void setOnSearchClickListener(SearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public void setOnCityClickListener(CityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnSearchImageClickListener(SearchImageClickListener onSearchImageClickListener) {
        this.onSearchImageClickListener = onSearchImageClickListener;
    }

    /**
     * 获取定位文本
     */
    public String getCityText() {
        return cityText != null ? cityText.getText().toString() : "";
    }

    /**
     * 设置定位文本
     */
    public void setCityText(String cityText) {
        if (this.cityText != null) {
            this.cityText.setText(cityText);
        }
    }

    /**
     * 定位是否可见
     */
    public boolean isShowLocation() {
        return showLocation;
    }

    /**
     * Unlike applyAttributes, this does no null check on locationLayout.
     */
    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
        if (showLocation) {
            locationLayout.setVisibility(VISIBLE);
        } else {
            locationLayout.setVisibility(GONE);
        }
    }

    public float getCitySize() {
        // Returns pixels, while setCitySize takes sp. For example, 15sp reads back as 30 where the
        // scaled density is 2.
        return this.cityText.getTextSize();
    }

    public void setCitySize(float citySize) {
        cityText.setTextSize(citySize);
    }

    public int getCityColor() {
        return this.cityColor;
    }

    public void setCityColor(@ColorRes int cityColor) {
        this.cityColor = cityColor;
        // The id is resolved to an actual colour here; the field keeps the id.
        cityText.setTextColor(context.getResources().getColor(cityColor));
    }

    public boolean isSearchEditEnabled() {
        return this.searchEditEnabled;
    }

    /**
     * 获取搜索文字
     */
    public String getSearchText() {
        return searchEditText == null ? "" : searchEditText.getText().toString();
    }

    /**
     * 设置搜索文字
     */
    public void setSearchText(String searchText) {
        if (searchEditText != null) {
            searchEditText.setText(searchText);
            // Moves the cursor to the end of the new text; skipped for null or empty.
            if (!TextUtils.isEmpty(searchText)) {
                searchEditText.setSelection(searchText.length());
            }
        }
    }


    /**
     * 设置搜索框可点击
     */
    public void setSearchEditEnabled(boolean enable) {
        // Only focusability and the key listener change. The click listener stays, so a disabled
        // field still reports taps to onSearchClickListener.
        this.searchEditEnabled = enable;
        if (searchEditText != null) {
            searchEditText.setFocusable(enable);
            // The key listener is cleared when disabled and restored when enabled. Focus is moved
            // to searchLayout so the field does not hold it.
            searchEditText.setKeyListener(enable ? searchKeyListener : null);
            // Focus moves to searchLayout whether enabling or disabling.
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            searchLayout.requestFocus();
        }
    }

    /**
     * Called only for the IME search action with non-empty text, and receives the edit text.
     */
    public interface SearchListener {
        void onSearch(View searchTextView, String searchString);
    }

    public interface SearchClickListener {
        void onSearchClick(View view);
    }

    /**
     * Receives the search icon and the current text, which may be empty.
     */
    public interface SearchImageClickListener {
        void onSearchImageClick(View view, String searchString);
    }

    public interface CityClickListener {
        void onCityClick(View view);
    }
}
