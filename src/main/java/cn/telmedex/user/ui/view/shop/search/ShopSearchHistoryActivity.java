/*
 * Lets the user enter a product search keyword, pick one from stored history, or pick a
 * server-supplied hot word, then opens the results page and closes itself. History lives in the
 * search-history DAO and is read, written and cleared in RxJava chains off the main thread, with
 * results applied on the main thread; each chain is registered through addDisposable. Typed and
 * hot-word keywords go through saveKeyword, which stores the keyword only when no match exists and
 * then starts ShopSearchActivity. tagAdapter and historyList are shared between loading, saving,
 * clearing and tag clicks, and the adapter's count sets the id of a new history row.
 */
package cn.telmedex.user.ui.view.shop.search;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivitySearchHistoryBinding;
import cn.telmedex.user.database.WumDataBase;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.history.SearchFindAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.search.ShopSearchFindEntity;
import cn.telmedex.user.ui.entity.shop.search.ShopSearchHistoryEntity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ToastUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城商品搜索历史页
 */
public class ShopSearchHistoryActivity extends BaseActivity implements OnItemClickListener, TagFlowLayout.OnTagClickListener {
    private ActivitySearchHistoryBinding binding;
    private SearchFindAdapter findAdapter;
    /**
     * Created on the first non-empty history load and replaced when history is cleared; stays null
     * while history has been empty since the page opened.
     */
    private TagAdapter<ShopSearchHistoryEntity> tagAdapter;
    /**
     * Backs tag clicks: onTagClick reads the keyword at the tapped position from this list.
     */
    private List<ShopSearchHistoryEntity> historyList;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        this.binding = (ActivitySearchHistoryBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutSearchToolbar.searchToolbar, "");
        String keyword = getIntent().getStringExtra("keyword");
        binding.layoutSearchToolbar.searchToolbar.setSearchText(keyword);
        binding.setActivity(this);
        binding.layoutSearchToolbar.searchToolbar.setOnSearchListener((searchView, query) -> onSearchSubmit(searchView, query));
        binding.layoutSearchToolbar.searchToolbar.setOnSearchImageClickListener((v, query) -> onSearchImageSubmit(v, query));
        // findAdapter must exist before loadFindWords delivers into it, which is why initFindGrid
        // comes first.
        loadHistory();
        initFindGrid();
        loadFindWords();
    }

    /**
     * 搜索（回车键）
     */
    private void onSearchSubmit(View searchView, String query) {
        // Empty input only shows a toast; nothing is stored and the page stays open.
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showShort(this, "请输入搜索内容");
            return;
        }
        saveKeyword(query);
    }

    /**
     * 搜索（点击搜索图标）
     */
    private void onSearchImageSubmit(View v, String query) {
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showShort(this, "请输入搜索内容");
            return;
        }
        saveKeyword(query);
    }

    private void loadHistory() {
        // The query runs on a new thread and showHistoryTags runs on the main thread, where views
        // may be touched.
        addDisposable(Observable.create(emitter -> queryHistory(emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showHistoryTags((List<ShopSearchHistoryEntity>) list)));
    }

    private static void queryHistory(ObservableEmitter emitter) throws Exception {
        emitter.onNext(WumDataBase.getInstance().getSearchHistoryDao().queryAll());
        emitter.onComplete();
    }

    private void showHistoryTags(List list) throws Exception {
        // A null or empty result leaves the flow layout and historyList as they were.
        if (list != null && list.size() > 0) {
            historyList = list;
            // The adapter is built once over the first list received; later calls reuse it.
            if (tagAdapter == null) {
                tagAdapter = new TagAdapter<ShopSearchHistoryEntity>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, ShopSearchHistoryEntity shopSearchHistoryEntity) {
                        TextView tv = (TextView) getLayoutInflater()
                                .inflate(R.layout.item_shop_search_history, parent, false);
                        tv.setText(shopSearchHistoryEntity.getKeyWord());
                        return tv;
                    }
                };
            }
            binding.mTagFlowLayout.setAdapter(tagAdapter);
            binding.mTagFlowLayout.setOnTagClickListener(this);
        }
    }

    /**
     * 初始化热搜表
     */
    private void initFindGrid() {
        findAdapter = new SearchFindAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setAdapter(findAdapter);
        findAdapter.setItemClickListener(this);
    }

    /**
     * 加载热搜词汇
     */
    private void loadFindWords() {
        // Server errors go to ErrorHandler and leave the hot-word grid as it was.
        addDisposable(ApiByHttp.getInstance().initService(ShopService.class)
                .getSearchFind()
                .compose(new WumTransformer())
                .map(list -> toFindEntities((List<String>) list))
                .subscribe(list -> showFindWords((List<ShopSearchFindEntity>) list), (Consumer<Throwable>) e -> ErrorHandler.handleError(e)));

    }

    /**
     * Each hot word gets its list index as id, so a two-word list gives ids 0 and 1 in server
     * order; an empty list gives an empty result.
     */
    private static List toFindEntities(List<String> list) throws Exception {
        List<ShopSearchFindEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ShopSearchFindEntity entity = new ShopSearchFindEntity();
            entity.setId(i);
            entity.setTitle(list.get(i));
            entities.add(entity);
        }
        return entities;
    }


    private void showFindWords(List<ShopSearchFindEntity> list) throws Exception {
        findAdapter.initDatas(list);
        findAdapter.notifyDataSetChanged();
    }

    private void saveKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // subscribeOn places both the lookup and the map step on a new thread, so the insert runs
        // off the main thread; only startSearch runs on the main thread.
        addDisposable(Observable.create(emitter -> insertKeyword(keyword, emitter))
                .map(list -> insertIfAbsent(keyword, (List<ShopSearchHistoryEntity>) list))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> startSearch(keyword, (Boolean) aBoolean)));
    }

    private static void insertKeyword(String keyword, ObservableEmitter emitter) throws Exception {
        emitter.onNext(WumDataBase.getInstance().getSearchHistoryDao().queryByKeyword(keyword));
        emitter.onComplete();
    }

    private Boolean insertIfAbsent(String keyword, List<ShopSearchHistoryEntity> list) throws Exception {
        // Inserted only when queryByKeyword returns no rows, so a repeated keyword is not stored
        // twice.
        if (list.size() <= 0) {
            ShopSearchHistoryEntity entity = new ShopSearchHistoryEntity();
            entity.setKeyWord(keyword);
            // 第一次搜索，此时标签适配器为null
            if (tagAdapter == null) {
                entity.setId(0L);
            } else {
                // The id is the number of tags in the current adapter: with three tags the new row
                // gets id 3.
                entity.setId(tagAdapter.getCount());
            }
            WumDataBase.getInstance().getSearchHistoryDao().insert(entity);
        }
        // Always true, so startSearch runs whether or not a row was added.
        return true;
    }

    private void startSearch(String keyword, Boolean aBoolean) throws Exception {
        Intent intent = new Intent(this, ShopSearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish removes this page, so going back from the results page skips it.
        finish();
    }

    /**
     * 清空历史记录
     */
    public void clearHistory() {
        // Reads every row, deletes them one by one on an IO thread, then resets the tag list on
        // the main thread.
        addDisposable(Observable.create(emitter -> queryAllHistory(emitter))
                .map(list -> deleteHistory((List<ShopSearchHistoryEntity>) list))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onHistoryDeleted((Boolean) aBoolean)));
    }

    private static void queryAllHistory(ObservableEmitter emitter) throws Exception {
        emitter.onNext(WumDataBase.getInstance().getSearchHistoryDao().queryAll());
        emitter.onComplete();
    }

    private static Boolean deleteHistory(List<ShopSearchHistoryEntity> list) throws Exception {
        for (ShopSearchHistoryEntity entity : list) {
            WumDataBase.getInstance().getSearchHistoryDao().delete(entity);
        }
        return true;
    }

    private void onHistoryDeleted(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // historyList is still null if history was empty when the page loaded.
            if (historyList == null) {
                historyList = new ArrayList<>();
            }
            historyList.clear();
            // A fresh adapter over the emptied list replaces the old one, so a later
            // insertIfAbsent sees a count of 0 and stores id 0.
            tagAdapter = new TagAdapter<ShopSearchHistoryEntity>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopSearchHistoryEntity shopSearchHistoryEntity) {
                    TextView tv = (TextView) getLayoutInflater()
                            .inflate(R.layout.item_shop_search_history, parent, false);
                    tv.setText(shopSearchHistoryEntity.getKeyWord());
                    return tv;
                }
            };
            binding.mTagFlowLayout.setAdapter(tagAdapter);
            binding.mTagFlowLayout.setOnTagClickListener(this);
        }
    }

    /**
     * 搜索历史词汇
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Intent intent = new Intent(this, ShopSearchActivity.class);
        // If historyList is null, no keyword extra is sent and ShopSearchActivity skips its
        // initial search.
        if (historyList != null) {
            intent.putExtra("keyword", historyList.get(position).getKeyWord());
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
        return true;
    }

    /**
     * 热搜词汇
     */
    @Override
    public void onItemClick(View v, int position) {
        // The hot word's title is the keyword saved to history and searched.
        String keyword = findAdapter.getData(position).getTitle();
        // saveKeyword opens the result page after the history write.
        saveKeyword(keyword);
    }
}
