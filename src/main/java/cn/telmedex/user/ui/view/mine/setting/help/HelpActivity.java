/*
 * Help and feedback screen: fetches problem types from UserService, shows them as tags in a flow
 * layout, and lists the problems of the selected type below. Both requests pass through
 * WumTransformer, are handed to addDisposable, and send errors to ErrorHandler.handleError. Once
 * the types arrive, the first tag is selected and its problems load, and tapping any tag reloads
 * the list for that type. Tapping a problem opens ProblemActivity with its question and answer,
 * and openFeedback opens FeedbackActivity.
 */
package cn.telmedex.user.ui.view.mine.setting.help;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityHelpBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.adapter.problem.ProblemAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemEntity;
import cn.telmedex.user.ui.entity.mine.setting.help.ProblemTypeEntity;
import cn.telmedex.user.ui.view.mine.setting.help.feedback.FeedbackActivity;
import cn.telmedex.user.ui.view.mine.setting.help.problem.ProblemActivity;
import cn.telmedex.user.util.ErrorHandler;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
public class HelpActivity extends BaseActivity implements OnItemClickListener {
    private ActivityHelpBinding binding;
    /**
     * 问题适配器
     */
    private ProblemAdapter problemAdapter;

    @Override
    protected void initView(ViewDataBinding contentView) {
        binding = (ActivityHelpBinding) contentView;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "帮助与反馈");
        // 初始化适配器
        initAdapter();
        //加载问题类型列表
        loadProblemTypes();
        binding.setActivity(this);
    }

    /**
     * 加载问题类型
     */
    private void loadProblemTypes() {
        // The result arrives as a raw List, so its element type is not checked when
        // onProblemTypesLoaded receives it.
        addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                .getProblemType()
                .compose(new WumTransformer())
                .subscribe((Consumer<List>) this::onProblemTypesLoaded, (Consumer<Throwable>) ErrorHandler::handleError));
    }

    /**
     * 问题类型加载成功
     *
     * @param problemTypeEntities 问题类型列表
     */
    private void onProblemTypesLoaded(List<ProblemTypeEntity> problemTypeEntities) throws Exception {
        // A null or empty result returns early, so no tags are shown and no problem request is
        // made.
        if (null == problemTypeEntities || problemTypeEntities.size() <= 0) {
            return;
        }

        showProblemTypes(problemTypeEntities);
    }

    /**
     * 加载问题
     *
     * @param typeId 类型id
     */
    private void loadProblems(long typeId) {
        // Each call issues a new request for the given type id, and onProblemsLoaded replaces the
        // list with its result.
        addDisposable(ApiByHttp.getInstance().initService(UserService.class)
                .getProblem(typeId)
                .compose(new WumTransformer())
                .subscribe((Consumer<List>) this::onProblemsLoaded, (Consumer<Throwable>) ErrorHandler::handleError));
    }

    /**
     * 问题加载成功
     *
     * @param problemEntities 问题列表
     */
    private void onProblemsLoaded(List<ProblemEntity> problemEntities) throws Exception {
        // A null or empty result clears the list, so the previous type's problems are not shown.
        problemAdapter.initDatas(null == problemEntities ? new ArrayList<>() : problemEntities);
        problemAdapter.notifyDataSetChanged();
    }

    /**
     * 显示问题类型
     *
     * @param problemTypeEntities 问题类型
     */
    private void showProblemTypes(List<ProblemTypeEntity> problemTypeEntities) {
        // Each tag is a TextView inflated from item_problem_type that shows the type's text.
        TagAdapter adapter = new TagAdapter<ProblemTypeEntity>(problemTypeEntities) {
            @Override
            public View getView(FlowLayout parent, int position, ProblemTypeEntity problemTypeEntity) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_problem_type,
                        parent, false);
                tv.setText(problemTypeEntity.getType());
                return tv;
            }
        };
        binding.tagFlowLayout.setAdapter(adapter);
        // The tag position indexes the same problemTypeEntities list, so that entry's id is the
        // one loaded.
        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            loadProblems(problemTypeEntities.get(position).getId());
            return true;
        });
        // 设置选中并加载默认问题类型
        adapter.setSelectedList(0);
        loadProblems(problemTypeEntities.get(0).getId());
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        problemAdapter = new ProblemAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(problemAdapter);
        problemAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        //打开问题详情页面
        Intent intent = new Intent(this, ProblemActivity.class);
        // The problem's ask text is passed under "question" and its answer under "answer".
        intent.putExtra("question", ((ProblemEntity) problemAdapter.getData(position)).getAsk());
        intent.putExtra("answer", ((ProblemEntity) problemAdapter.getData(position)).getAnswer());
        startActivity(intent);
    }

    /**
     * 打开反馈意见
     */
    public void openFeedback() {
        // Public, and the activity is handed to the binding through setActivity in initData.
        startActivity(new Intent(this, FeedbackActivity.class));
    }
}
