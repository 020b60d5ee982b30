/*
 * Lists pending commission entries for a chosen month, page by page, with pull-to-refresh and
 * load-more. initData sets up the list, the refresh listeners and the current month, binds the
 * observables, asks FrozenMoneyViewModel for page 1 and observes its LiveData, whose results land
 * in showProfit. The page field is shared state: showProfit advances it after a page when more
 * pages remain, onRefresh resets it to 1, and onLoadMore reuses it. Month changes from the picker
 * or from the previous and next buttons rewrite calendar, monthText and dateText, then trigger a
 * refresh so the list reloads for the new date.
 */
package cn.telmedex.user.ui.view.mine.wallet.frozen;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityFrozenMoneyBinding;
import cn.telmedex.user.ui.adapter.profit.TeamProfitAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.ui.viewmodel.mine.wallet.frozen.FrozenMoneyViewModel;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.KeyboardUtils;
import cn.telmedex.user.util.TimeUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Calendar;
import java.util.Date;

public class FrozenMoneyActivity extends BaseActivity {

    private FrozenMoneyViewModel viewModel;
    private ActivityFrozenMoneyBinding binding;
    private TeamProfitAdapter adapter;
    private Calendar calendar;

    // 页码
    private int page = 1;
    /**
     * Holds the amount from the "frozenMoney" extra; the layout receives it through setEndMonth.
     */
    private ObservableField<String> money = new ObservableField<>("0.00");
    /**
     * Year-month label, bound through setStartMonth. dateText holds the same calendar position as
     * a full year-month-day string, and every load request sends it.
     */
    private ObservableField<String> monthText = new ObservableField<>("");
    private String dateText = "";

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_frozen_money;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityFrozenMoneyBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "待发放佣金");
        // ui
        initRecycler();
        initRefresh();
        initDate();

        String frozenMoney = getIntent().getStringExtra("frozenMoney");
        money.set(frozenMoney);
        binding.setEndMonth(money);
        binding.setStartMonth(monthText);
        binding.setActivity(this);
        // data
        viewModel = initViewModel(FrozenMoneyViewModel.class);
        // Requesting before observing loses nothing, because LiveData hands its latest value to an
        // observer once it becomes active.
        viewModel.loadFrozenMoney(page, dateText);
        viewModel.getLiveData().observe(this, this::showProfit);

    }

    /**
     * A null result is ignored. On page 1 the list is replaced, and an empty result shows the
     * empty state; on later pages the results are appended. Afterwards page advances only while it
     * is below last_page, so it holds the next page to fetch. With last_page 3, the responses for
     * pages 1 and 2 move it to 2 and 3, and the page 3 response disables load-more and leaves page
     * at 3.
     */
    private void showProfit(ProfitEntity profitEntity) {
        if (profitEntity == null) {
            return;
        }
        binding.stateLayout.showContent();

        if (page == 1) {
            binding.refreshLayout.finishRefresh();
            // 展示收益
            if (profitEntity.getData() != null && profitEntity.getData().size() > 0) {
                adapter.initDatas(profitEntity.getData());
                adapter.notifyDataSetChanged();
            } else {
                binding.stateLayout.showEmpty();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
            adapter.addDatas(profitEntity.getData());
            adapter.notifyDataSetChanged();
        }
        // 判断是否需要底部刷新
        if (page >= profitEntity.getLast_page()) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
            page++;
        }
    }

    private void initRecycler() {
        adapter = new TeamProfitAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Resetting to 1 makes showProfit replace the list rather than append to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadFrozenMoney(page, dateText);
    }

    /**
     * Nothing is incremented here, because showProfit already advanced page after the previous
     * response.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadFrozenMoney(page, dateText);
    }

    private void initDate() {
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateText = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");
    }

    /**
     * Opens a picker that shows only year and month. It starts at the selected calendar position,
     * is confined to the startTime..endTime range, and confirming calls onDateSelected. The
     * keyboard is hidden first so it does not cover the picker.
     */
    public void onMonthSelectClick(View view) {
        KeyboardUtils.hideKeyboard(view, this);
        Calendar startTime = Calendar.getInstance();
        // Calendar months are zero-based, so 8 and 11 here mean the ninth and twelfth months.
        startTime.set(2018, 8, 1);
        Calendar endTime = Calendar.getInstance();
        endTime.set(2068, 11, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, this::onDateSelected)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setDate(calendar)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择结束时间")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.text_black))
                .setSubmitColor(getResources().getColor(R.color.text_black))
                .setCancelColor(getResources().getColor(R.color.text_gray))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .isCenterLabel(true)
                .setDividerColor(getResources().getColor(R.color.text_primary))
                .setTextColorCenter(getResources().getColor(R.color.text_primary))
                .setTextColorOut(getResources().getColor(R.color.text_black))
                .setContentSize(Gravity.CENTER)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startTime, endTime)
                .setBackgroundId(0xB0000000)
                .setDecorView((ViewGroup) null)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    private void onDateSelected(Date date, View view) {
        // Follows the same update order as previousMonth and nextMonth: move calendar, update both
        // texts, then call autoRefresh so the list reloads from page 1 with the new dateText.
        calendar.setTime(date);
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateText = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");
        binding.refreshLayout.autoRefresh();
    }

    public void onPreviousMonthClick() {
        previousMonth();
    }

    public void onNextMonthClick() {
        nextMonth();
    }

    private void previousMonth() {
        // Calendar.add clamps the day of month, so moving back from the 31st into a 30-day month
        // lands on the 30th. dateText keeps that day, while monthText shows only year and month.
        calendar.add(Calendar.MONTH, -1);
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateText = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");
        // The label and dateText are updated before refreshLayout.autoRefresh().
        binding.refreshLayout.autoRefresh();
    }

    private void nextMonth() {
        calendar.add(Calendar.MONTH, 1);
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateText = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
        binding.stateLayout.showContent();
        // The retry view is offered only for retryable errors on page 1. A failed load-more just
        // restores the content view and keeps the entries already loaded.
        if (ErrorHandler.isRetryable(throwable) && page == 1) {
            showNetError(binding.stateLayout, this::onRetry);
        }
    }

    private void onRetry(int type, View view) {
        // A retry goes through autoRefresh, so it restarts from page 1 like a pull-to-refresh.
        binding.refreshLayout.autoRefresh();
    }
}
