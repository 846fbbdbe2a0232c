/*
 * Shows the people the signed-in user has invited, their invite totals, and a share action for the
 * user's invite code. onCreate builds the view binding, then init reads the vipDay preference and
 * requests the invite list with the access_token from the launching intent. When that reply has
 * code 200, init parses the nested array into InviteInfoData rows, requests the user's profile to
 * fill the counters, and hands the rows to loadInviteView. loadInviteView attaches InviteAdapter
 * to the RecyclerView on the UI thread. The share button builds its text from the stored user id
 * and vipDay.
 */
package com.belvevan.study.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserInviteBinding;
import com.sellaria.app.databinding.UserInviteListBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserInviteActivity  extends AppCompatActivity {
    private UserInviteBinding binding;
    private InviteAdapter adapter;
    /**
     * Read from the "Invite" preferences in init; it is an empty string when nothing was stored,
     * and the share text then shows no day count.
     */
    private String vipDay;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_invite);

        binding = UserInviteBinding.inflate(getLayoutInflater());
        // The binding's root replaces the layout set just above, so every binding field refers to
        // views in this tree.
        setContentView(binding.getRoot());

        init();
        initView();
    }
    private void initView() {
        binding.aBtnGoback.setOnClickListener(v -> {
            // finishAfterTransition exists from API 21, so older devices fall back to a plain
            // finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        });
        binding.share.setOnClickListener(v -> {
            SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
            // The stored user id doubles as the invite code in the shared text; it is empty if the
            // "User" preferences hold no id.
            String userId = sp.getString("id", "");

            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            textIntent.putExtra(Intent.EXTRA_TEXT, "大学生网课不用愁，这款软件帮你拿高分，下载地址：https://app.example/，"
                    +"邀请码："+userId+"（填写邀请码获得"+vipDay+"天会员）");
            // createChooser shows the system share picker instead of opening a default app.
            startActivity(Intent.createChooser(textIntent, "分享"));
        });

    }
    private void init() {
        SharedPreferences sp = getSharedPreferences("Invite", MODE_PRIVATE);
        vipDay = sp.getString("vipDay", "");
        // getExtras() is null when the activity was started without extras, so callers must pass
        // "access_token".
        String access_token = getIntent().getExtras().getString("access_token");
        OkHttpUtils.get("https://api.example/api/invite")
                .headers("Authorization", "Bearer " + access_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        List<InviteInfoData> lists = new ArrayList<InviteInfoData>();
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        // The code is compared as a string, so a numeric 200 and the text "200"
                        // both pass.
                        if (jsonObject.get("code").toString().equals("200")) {
                            // The list sits two levels down: the outer "data" value is parsed
                            // again and its own "data" key holds the array.
                            JSONObject jsonObject2 = JSONObject.parseObject(jsonObject.get("data").toString());
                            JSONArray jsonArray = jsonObject2.getJSONArray("data");
                            for(int i=0;i<jsonArray.size();i++) {
                                JSONObject job = jsonArray.getJSONObject(i);
                                String uid= job.getString("uid");
                                String createdAt= job.getString("created_at");
                                // Each element must carry a "user" object; only its name is kept,
                                // with uid and created_at from the element itself.
                                JSONObject user = job.getJSONObject("user");
                                String name= user.getString("name");
                                lists.add(new InviteInfoData(uid,name,createdAt));
                            }
                            // The profile request starts only after the list request succeeds, but
                            // loadInviteView below runs without waiting for it, so the counters
                            // and the list fill independently.
                            OkHttpUtils.post("https://api.example/api/auth/me")
                                    .params("token", access_token)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            JSONObject jsonObject = JSONObject.parseObject(s);
                                            if (jsonObject.get("code").toString().equals("200")) {
                                                JSONObject jsonObject2 = JSONObject.parseObject(jsonObject.get("data").toString());
                                                String invite =jsonObject2.get("invite").toString();
                                                binding.userNumber.setText(invite);
                                                // Integer division counts whole groups of three; for
                                                // an invite total of "7", inviteInt is 2, so
                                                // savingMoney shows 6 and getVipData shows 60. A
                                                // total that is not a number throws
                                                // NumberFormatException.
                                                int inviteInt = Integer.parseInt(invite)/3;
                                                binding.savingMoney.setText(String.valueOf(inviteInt*3));
                                                binding.getVipData.setText(String.valueOf(inviteInt*30));
                                            }else {
                                                toast("用户信息获取失败！");
                                            }
                                        }
                                    });
                            loadInviteView(lists);
                        }else {
                            toast(jsonObject.get("msg").toString());
                        }
                    }
                });


    }
    /**
     * A null or empty list leaves the RecyclerView without a layout manager or adapter, so nothing
     * is drawn.
     */
    private void loadInviteView(List<InviteInfoData> lists) {
        if (lists != null) {
            if(lists.size()>=1){
                // View setup is posted to the main thread because it is called from the network
                // callback.
                runOnUiThread(new Runnable() {
                    public void run() {

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
                        binding.inviteList.setLayoutManager(linearLayoutManager);

                        adapter = new InviteAdapter(lists);
                        binding.inviteList.setAdapter(adapter);
                    }
                });
            }
        }
    }
    /**
     * Posts the toast to the main thread so the network callbacks can call it directly.
     */
    void toast(String msg){
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Inner class so it can use the activity's getLayoutInflater; it shows the list it was given
     * and does not copy it.
     */
    class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewControl>{

        List<InviteInfoData> lists;

        public InviteAdapter(List<InviteInfoData> lists) {
            this.lists=lists;
        }

        @NonNull
        @Override
        public ViewControl onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row binding is inflated without a parent ViewGroup.
            UserInviteListBinding binding = UserInviteListBinding.inflate(getLayoutInflater());
            return new ViewControl(binding);
        }

        @Override
        public void onBindViewHolder(ViewControl holder, int position) {
            InviteInfoData inviteInfoData = lists.get(position);
            UserInviteListBinding bindingItem = holder.binding;

            // A row is filled only when uid, name and created_at are all non-null; otherwise its
            // text views are left untouched.
            if(inviteInfoData.getUid()!=null && inviteInfoData.getName()!=null && inviteInfoData.getCreated_at()!=null){
                bindingItem.inviteUid.setText("UID:"+inviteInfoData.getUid());
                bindingItem.inviteName.setText("昵称："+inviteInfoData.getName());
                bindingItem.inviteCreatedAt.setText("邀请时间："+inviteInfoData.getCreated_at());
            }


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Keeps the row's binding so onBindViewHolder reaches its views without lookups.
         */
        class ViewControl extends RecyclerView.ViewHolder{

            UserInviteListBinding binding;

            public ViewControl(@NonNull UserInviteListBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }
    }

}
