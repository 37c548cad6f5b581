/*
 * Lets the user rate each staff member who served an order and post the evaluation. onCreate reads
 * the type, code and order id extras, setUp builds the staff list and disables submit, and
 * loadData fetches the form. Its callback stores data and calls refreshView, which binds the
 * adapter. The adapter's change callback re-runs allEvaluated, so submit turns on only once every
 * employee is evaluated. submit then turns each employee's score and selected tags into a JSON
 * body, posted with the same order id, type and code.
 */
package com.ch999.order.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.ServiceEvaluateAdapter;
import com.ch999.order.databinding.FragmentOrderEvaluateBinding;
import com.ch999.order.model.bean.EmployeesBean;
import com.ch999.order.model.bean.NewOrderEvaluateData;
import com.ch999.order.model.bean.TagsBean;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 订单评价：为订单的服务人员打星、选标签、写几句评价后提交。Opened by an order's evaluate button
 * (route https://m.shop.example/member/comment) with the comment type, code and order id.
 */
public class OrderEvaluateActivity extends PririlixBaseActivity {

    /** The star fill of each score, one to five. */
    private static final int[] EMOJIS = {R.drawable.evaluate_level_1, R.drawable.evaluate_level_2,
            R.drawable.evaluate_level_3, R.drawable.evaluate_level_4, R.drawable.evaluate_level_5};

    private FragmentOrderEvaluateBinding binding;
    /**
     * One request object serves both the form fetch and the comment post.
     */
    private final OrderInvoiceRequest request = new OrderInvoiceRequest();
    private RecyclerView staffList;
    /**
     * Null until the fetch succeeds; refreshView and allEvaluated dereference it, and refreshView
     * is only called from that success callback.
     */
    private NewOrderEvaluateData data;
    private String type;
    private String code;
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentOrderEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra is null here; code and type are sent with the fetch, and all three are
        // echoed in the submitted body.
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        orderId = getIntent().getStringExtra("orderId");
        // setUp must run before loadData, because refreshView sets an adapter on staffList, which
        // only setUp creates.
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle(getString(R.string.order_evaluate_title));
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The list is built in code and added into llStaffArea rather than taken from the binding.
        staffList = new RecyclerView(this);
        staffList.setLayoutManager(new LinearLayoutManager(this));
        binding.llStaffArea.addView(staffList);
        // Stays disabled until refreshView finds every employee evaluated.
        binding.tvSubmit.setEnabled(false);
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void loadData() {
        request.getNewOrderEvaluateInfo(this, code, type, new JsonResponseCallback2<NewOrderEvaluateData>(this) {
            @Override
            public void onSucc(NewOrderEvaluateData evaluateData, @Nullable String response, @Nullable String message, int id) {
                data = evaluateData;
                refreshView();
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // On failure data stays null and submit stays disabled; submit's own null check
                // shows the rate-staff prompt if it runs anyway.
                ToastUtil.show(OrderEvaluateActivity.this, e.getMessage());
            }
        });
    }

    @Override
    public void refreshView() {
        // An empty employee list hides the area, and allEvaluated then returns true for the empty
        // loop, so submit is enabled straight away.
        binding.llStaffArea.setVisibility(data.getEmployees().isEmpty() ? View.GONE : View.VISIBLE);
        // The lambda is a Kotlin function type, so it must return Unit.INSTANCE; each call
        // re-checks the button against data.getEmployees().
        staffList.setAdapter(new ServiceEvaluateAdapter(R.layout.fragment_evaluate_item, data.getEmployees(), EMOJIS,
                () -> {
                    binding.tvSubmit.setEnabled(allEvaluated());
                    return kotlin.Unit.INSTANCE;
                }));
        // Also set once here, since the adapter callback only runs after a change.
        binding.tvSubmit.setEnabled(allEvaluated());
    }

    /** Every staff member has a score, or is marked as not having served the user. */
    private boolean allEvaluated() {
        // Stops at the first employee whose getEvaluateAddScore is false; e.g. three staff with
        // the second unrated returns false after two checks.
        for (EmployeesBean employee : data.getEmployees()) {
            if (!employee.getEvaluateAddScore()) {
                return false;
            }
        }
        return true;
    }

    private void submit() {
        // Covers a form that never loaded and any employee still unrated; both show the same
        // prompt and send nothing.
        if (data == null || !allEvaluated()) {
            ToastUtil.show(this, getString(R.string.order_evaluate_rate_staff));
            return;
        }
        List<Map<String, Object>> employees = new ArrayList<>();
        for (EmployeesBean employee : data.getEmployees()) {
            List<String> tags = new ArrayList<>();
            // Tags come only from the first score type; an employee with no score types is sent an
            // empty tag list.
            if (!employee.getScoreTypes().isEmpty()) {
                // Every tag level of that score type is walked, and selected tag names are
                // collected in level order.
                for (com.ch999.order.model.bean.EvaluateTagsBean level : employee.getScoreTypes().get(0).getEvaluateTags()) {
                    for (TagsBean tag : level.getTags()) {
                        if (tag.isSelect()) {
                            tags.add(tag.getName());
                        }
                    }
                }
            }
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("userName", employee.getUserName());
            // An employee marked as not having served the user is always sent score 0, whatever
            // score was picked.
            e.put("score", employee.getNotServiceMe() ? 0 : employee.getScore());
            e.put("notServiceMe", employee.getNotServiceMe());
            e.put("tags", tags);
            employees.add(e);
        }
        // LinkedHashMap keeps the key order in the Gson output, e.g.
        // {"orderId":…,"type":…,"code":…,"content":"…","employees":[{"userName":…,"score":0,"notServiceMe":true,"tags":[]}]}.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("orderId", orderId);
        body.put("type", type);
        body.put("code", code);
        // The text is trimmed, and an empty comment is sent as an empty string rather than
        // rejected.
        body.put("content", binding.etStaff.getText().toString().trim());
        body.put("employees", employees);
        request.addOrderComment(this, new Gson().toJson(body), new JsonResponseCallback2<String>(this) {
            @Override
            public void onSucc(String result, @Nullable String response, @Nullable String message, int id) {
                // Success shows the server's message and closes the page.
                ToastUtil.show(OrderEvaluateActivity.this, message);
                finish();
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // On failure the page stays open with the input kept, so submit can be tapped
                // again.
                ToastUtil.show(OrderEvaluateActivity.this, e.getMessage());
            }
        });
    }
}
