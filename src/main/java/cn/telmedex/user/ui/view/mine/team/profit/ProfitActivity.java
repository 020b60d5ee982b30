/*
 * Shows profit details for a chosen month: a paged list plus a money total and a month label, both
 * ObservableFields bound into the layout. initData sets up the list, refresh callbacks and
 * calendar (current month), then asks ProfitViewModel for the summary and for page 1 of the list
 * for dateString, and observes a Map. handleProfitData reads a ProfitEntity page under
 * "profitData" and a total under "money". Picker and prev/next changes update calendar, label and
 * dateString, then call autoRefresh, so every reload goes through onRefresh, which resets
 * currentPage to 1.
 */
package cn.telmedex.user.ui.view.mine.team.profit;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ProfitBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.profit.TeamProfitAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.ui.viewmodel.mine.team.profit.ProfitViewModel;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.KeyboardUtils;
import cn.telmedex.user.util.TimeUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class ProfitActivity extends BaseActivity implements OnItemClickListener {

    private ProfitBinding binding;

    private TeamProfitAdapter adapter;

    private ProfitViewModel viewModel;

    private int currentPage = 1;

    /**
     * Shows "0.00" until a map carrying "money" arrives.
     */
    private ObservableField<String> money = new ObservableField<>("0.00");

    private ObservableField<String> monthText = new ObservableField<>("");

    /**
     * Selected month; the label and dateString are always derived from it, and the month steps
     * change it in place.
     */
    private Calendar calendar;

    /**
     * Date sent with every loadProfit call. setupCalendar must run before the first load, or an
     * empty string is sent.
     */
    private String dateString = "";

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ProfitBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "分润明细");

        setupAdapter();
        setupRefresh();
        setupCalendar();

        binding.setEarningsLabel(monthText);
        binding.setEarningsValue(money);
        binding.setActivity(this);

        viewModel = initViewModel(ProfitViewModel.class);
        viewModel.loadProfitSummary();
        viewModel.loadProfit(currentPage, dateString);
        viewModel.getLiveData().observe(this, this::handleProfitData);
    }

    private void handleProfitData(Map dataMap) {
        if (dataMap != null) {
            // 处理分润明细数据
            if (dataMap.get("profitData") != null && dataMap.get("profitData") instanceof ProfitEntity) {
                ProfitEntity profitEntity = (ProfitEntity) dataMap.get("profitData");
                binding.stateLayout.showContent();
                if (profitEntity.getData() != null && profitEntity.getData().size() > 0) {
                    // A first page replaces the rows and later pages append, each branch stopping
                    // its own spinner.
                    if (currentPage == 1) {
                        adapter.initDatas(profitEntity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addDatas(profitEntity.getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty first page shows the empty view; an empty later page only stops the
                    // load-more spinner.
                    if (currentPage == 1) {
                        binding.stateLayout.showEmpty();
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                // Example with last_page 2: the page 1 reply advances currentPage to 2, and the
                // page 2 reply turns load-more off. The return also skips the money step below for
                // that map.
                if (currentPage >= profitEntity.getLast_page()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    currentPage += 1;
                }
            }
            // 处理分润金额
            if (dataMap.get("money") != null) {
                // String.valueOf shows the value's own text form, e.g. a Double 12.5 shows as
                // "12.5", not "12.50".
                money.set(String.valueOf(dataMap.get("money")));
            }
        }
    }

    private void setupAdapter() {
        adapter = new TeamProfitAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Row clicks are sent to onItemClick.
        adapter.setItemClickListener(this);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset first so the reply replaces the list instead of being appended.
        currentPage = 1;
        viewModel.loadProfit(currentPage, dateString);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadProfit(currentPage, dateString);
    }

    private void setupCalendar() {
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // The label uses a year and month pattern, while dateString keeps the full day. After
        // month steps it carries the same day, which Calendar.add clamps to the new month's last
        // day when needed, e.g. the 31st becomes the 30th.
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateString = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");
    }

    public void onMonthSelectClick(View view) {
        // The keyboard is hidden so it does not cover the picker.
        KeyboardUtils.hideKeyboard(view, this);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 8 is September and 11 is December; the two calendars
        // bound the picker's range.
        startDate.set(2018, 8, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2068, 11, 1);
        // setType shows only the year and month columns, and setDate opens the picker on the
        // selected month. A confirmed choice goes to onMonthPicked.
        TimePickerView pickerView = new TimePickerView.Builder(ProfitActivity.this, this::onMonthPicked)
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
                .setContentSize(17)
                .setLineSpacingMultiplier(2.0F)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xB0000000)
                .setDecorView((ViewGroup) null)
                .isDialog(false)
                .build();
        pickerView.show();
    }

    private void onMonthPicked(Date date, View view) {
        calendar.setTime(date);

        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateString = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");

        // The refresh reaches onRefresh, which reloads page 1 for the new dateString.
        binding.refreshLayout.autoRefresh();
    }

    public void onPrevClick() {
        movePrevMonth();
    }

    public void onNextClick() {
        moveNextMonth();
    }

    private void movePrevMonth() {
        // Calendar.add rolls the year as needed, e.g. stepping back from January gives December of
        // the year before.
        calendar.add(Calendar.MONTH, -1);
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateString = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");

        binding.refreshLayout.autoRefresh();
    }

    private void moveNextMonth() {
        calendar.add(Calendar.MONTH, 1);
        monthText.set(TimeUtil.formatCalendar(calendar, "yyyy年MM月"));
        dateString = TimeUtil.formatCalendar(calendar, "yyyy-MM-dd");

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRequestComplete() {
        // Calls super first, then stops whichever spinner matches currentPage.
        super.onRequestComplete();
        if (currentPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(Throwable error) {
        // Content is shown before the base error handling; only a retryable first-page error then
        // replaces it with the network error view.
        binding.stateLayout.showContent();
        super.onRequestError(error);
        if (ErrorHandler.isRetryable(error)) {
            if (currentPage == 1) {
                showNetError(binding.stateLayout, this::onRetryClick);
            }
        }
    }

    private void onRetryClick(int viewId, View view) {
        // Retry refreshes the selected month from page 1 through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
