/*
 * Lists the VIP plans that can be bought and starts a payment for the chosen one. init shows the
 * cached name and expiry, fetches the plan list, builds one VipInfoData per entry carrying the
 * access token, and hands the list to loadVipView. loadVipView attaches a horizontal adapter on
 * the UI thread. Each row's buy button requests a payment page with the token as a bearer header
 * and renders the returned HTML in that row's WebView. In that WebView, http links stay in the
 * view and other schemes go to any app that can open them.
 */
package com.belvevan.study.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserVipBinding;
import com.sellaria.app.databinding.UserVipListBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserVipActivity extends AppCompatActivity {

    private UserVipBinding binding;
    /**
     * Created anew on each successful non-empty load; null until then.
     */
    private VipAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_vip);

        binding = UserVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        initView();
    }

    private void init() {
        SharedPreferences userData = getSharedPreferences("User",Context.MODE_PRIVATE);
        String name = userData.getString("name","");
        String lasting = userData.getString("lasting","");

        binding.vipUserName.setText(name);
        binding.vipMaturityData.setText(lasting);

        // Captured by the callback, so each VipInfoData carries the token the buy button needs.
        String access_token = getIntent().getExtras().getString("access_token");

        // The plan list request carries no token.
        OkHttpUtils.get("http://api.example/api/goods")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String number, Call call, Response response) {
                        final List<VipInfoData> lists = new ArrayList<>();
                        JSONObject jsonObject = JSONObject.parseObject(number);
                        String status_code = jsonObject.get("code").toString();

                        if(status_code.equals("200")){
                            // The reply nests the plans as data.data: the outer "data" is an
                            // object whose own "data" array holds them.
                            JSONObject data_object = JSONObject.parseObject(jsonObject.get("data").toString());
                            JSONArray data = data_object.getJSONArray("data");

                            for(int i=0;i<data.size();i++){
                                JSONObject vipInfo = data.getJSONObject(i);
                                // Each plan must have an "id", because the boxed Integer is
                                // unboxed into an int here.
                                final int id = vipInfo.getInteger("id");
                                final String name = vipInfo.getString("name");
                                final String price = vipInfo.getString("price");
                                final String description = vipInfo.getString("description");


                                VipInfoData vipInfoData = new VipInfoData(id,name,price,description,access_token);
                                lists.add(vipInfoData);
                            }
                            // Also runs when the array is empty; loadVipView then returns without
                            // touching the list view.
                            loadVipView(lists);                //实现页面赋值
                        }else{
                            toast(jsonObject.get("msg").toString());
                        }
                    }
                }
        );

    }


    /***
     * 页面数据赋值
     */
    private void loadVipView(final List<VipInfoData> lists) {
        // A null or empty list returns early, so no adapter is set and any earlier adapter stays.
        if (lists == null || lists.size() < 1) {
            return;
        }

        // Switches to the UI thread because the RecyclerView must be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = new LinearLayoutManager(UserVipActivity.this.getBaseContext());
                // Plans scroll sideways, one card after another.
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                binding.vipList.setLayoutManager(layoutManager);

                adapter = new VipAdapter(lists);
                binding.vipList.setAdapter(adapter);
            }
        });
    }

    void toast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void initView() {
        binding.aBtnGoback.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            else
                finish();
        });
    }

    class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewControl> {
        /**
         * Holds the list passed in; the adapter never changes it.
         */
        List<VipInfoData> lists;

        public VipAdapter(List<VipInfoData> lists) {
            this.lists = lists;
        }

        @NonNull
        @Override
        public VipAdapter.ViewControl onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            UserVipListBinding userVipListBinding = UserVipListBinding.inflate(getLayoutInflater());

            return new VipAdapter.ViewControl(userVipListBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull VipAdapter.ViewControl holder, int position) {
            // Runs on every bind, so the WebView settings, client and buy listener are reset when
            // a row is recycled.
            VipInfoData eachDate = lists.get(position);

            UserVipListBinding binding = holder.binding;

            // Enables JavaScript, and windows opened by script, in each row's WebView.
            WebSettings webSettings = binding.web.getSettings();
            //支持javascript
            webSettings.setJavaScriptEnabled(true);
            //支持通过JS打开新窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // Returning false lets the WebView load any URL starting with "http",
                    // including https. Every other scheme returns true after an ACTION_VIEW
                    // attempt: a custom-scheme link opens an app registered for it, or a toast
                    // appears if none can.
                    if (url.startsWith("http")) { //http协议开头的链接由WebView自己加载
                        return false;
                    }
                    try {
                        if (!url.startsWith("http")) {//非web协议跳转
                            try {
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // NEW_TASK starts the target in its own task, and SINGLE_TOP
                                // reuses it if it is already on top.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } catch (Exception e) {
                                toast("没有可执行此操作的客户端");
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            toast("没有可执行此操作的客户端");
                        }
                    }
                    return true;
                }
            });


            // Rows with a null name, price or description keep the layout's default text and get
            // no buy listener.
            if (eachDate.getName() != null && eachDate.getPrice() != null && eachDate.getDescription() != null) {
                binding.vipId.setText("ID："+eachDate.getId());
                binding.vipName.setText(eachDate.getName());
                binding.vipPrice.setText("价格："+eachDate.getPrice()+"元");
                binding.vipDescription.setText("备注："+eachDate.getDescription());


                binding.aMainBtnUser.setOnClickListener((v) ->{

                    // gid is the plan id; the bearer token is the one stored with this plan's
                    // data.
                    GetRequest purchaseVip = (GetRequest) OkHttpUtils.get("https://api.example/api/pay/create")
                            .headers("Authorization", "Bearer "+ eachDate.getAccess_token())
                            .params("gid", eachDate.getId())
                            .params("type","alipay");
                    purchaseVip.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String number, Call call, Response response) {
                            // Success is judged by the HTTP status, not by a JSON code.
                            String status_code = String.valueOf(response.code());

                            if(status_code.equals("200")){

                                // The body is rendered as HTML with the API host as base URL, so
                                // relative links resolve against it.
                                binding.web.loadDataWithBaseURL("http://api.example/",number,"text/html","utf-8",null);
                            }else{
                                // Otherwise the raw body is shown as a toast.
                                toast(number);
                            }


                        }
                    });
                });

            }

        }

        @Override
        public int getItemCount() {
            // One row per plan in the list given to the constructor.
            return lists.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the row's views.
         */
        class ViewControl extends RecyclerView.ViewHolder {
            UserVipListBinding binding;

            public ViewControl(UserVipListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
