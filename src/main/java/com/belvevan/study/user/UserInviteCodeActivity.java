/*
 * Lets the signed-in user enter an inviter's code and share their own. init fetches an app config
 * whose "msg" fills tvInviteCode and whose "vipday" replaces vipDay. The confirm button posts the
 * typed code with the bearer token from the launching intent and toasts the server's message. The
 * share button builds the same invite text as the invite list screen, reading vipDay at click
 * time.
 */
package com.belvevan.study.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserInviteCodeBinding;

import okhttp3.Call;
import okhttp3.Response;

public class UserInviteCodeActivity  extends AppCompatActivity {
    private  String strAccount="";
    private String strPassword="";
    /**
     * Starts at "0" until the config reply arrives, so sharing before then advertises 0 days.
     */
    String vipDay="0";
    private static final int MESSAGE_WHAT_2 = 2;
    private UserInviteCodeBinding binding;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_invite_code);

        binding = UserInviteCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        init();
        initView();
    }
    private void init() {
        // The config request sends no token; its reply must contain both "msg" and "vipday", or
        // toString on a missing value throws.
        OkHttpUtils.get("http://tool.example/api/appConfig.php?id=4&action=useConfig")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        binding.tvInviteCode.setText(jsonObject.get("msg").toString());
                        vipDay = jsonObject.get("vipday").toString();
                    }
                });
    }

    private void initView() {
        // Read once when the listeners are set up; the activity must be started with an
        // "access_token" extra.
        String access_token = getIntent().getExtras().getString("access_token");
        binding.btnConfirm.setOnClickListener(v ->
                OkHttpUtils.post("https://api.example/api/invite")
                        .headers("Authorization", "Bearer "+access_token)
                        .params("inviter", binding.editInputCode.getText().toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                JSONObject jsonObject = JSONObject.parseObject(s);
                                String code = jsonObject.get("code").toString();
                                // The server's msg is shown whatever the code value, so success
                                // and failure are reported the same way.
                                toast(jsonObject.get("msg").toString());
                            }
                        })
        );

        binding.btnShare.setOnClickListener(v -> {
            SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
            String userId = sp.getString("id", "");
            
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            // vipDay is read when the button is clicked, so it reflects the config reply if that
            // has already arrived.
            textIntent.putExtra(Intent.EXTRA_TEXT, "大学生网课不用愁，这款软件帮你拿高分，下载地址：https://app.example/，"
                    +"邀请码："+userId+"（填写邀请码获得"+vipDay+"天会员）");
            startActivity(Intent.createChooser(textIntent, "分享"));
        });
        binding.aBtnGoback.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        });
    }
    void toast(String msg){
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
