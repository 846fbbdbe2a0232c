/*
 * Shows the signed-in user's account page. It takes an access token from the launching intent,
 * asks the server for the profile, caches its fields in the "User" preferences and fills the
 * header views. Once the profile reply succeeds, a follow-up request decides whether the friend
 * invite-code button is shown. A separate config request caches the invite bonus day count in the
 * "Invite" preferences for the share text. The click handlers forward the same token to the
 * invite, VIP and invite-code screens, clear the login flag on logout, and rerun init on refresh.
 */
package com.belvevan.study.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserMainBinding;
import com.belvevan.study.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class UserMainActivity extends AppCompatActivity {

    /**
     * View binding for the layout that is actually shown; every view access goes through it.
     */
    private UserMainBinding binding;

    /**
     * Token read from the intent extras in init; the profile call sends it as a form parameter and
     * the invite call as a bearer header.
     */
    String access_token = "";
    /**
     * Set from the profile reply; shown in the header and stored under "id".
     */
    private  String id ;
    /**
     * Bonus day count from the config request; it stays "0" until that reply arrives, so a share
     * tapped before then offers 0 days.
     */
    String vipDay = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_main);

        binding = UserMainBinding.inflate(getLayoutInflater());

        // Replaces the layout set just above with the binding's root, so the binding's views are
        // the ones on screen.
        setContentView(binding.getRoot());

        // init starts the network loads, while initView only wires click handlers, which read the
        // token from the intent themselves.
        init();
        initView();
    }

    private void init() {
        // Requires the launching intent to carry an "access_token" extra; getExtras() returns null
        // when no extras were attached.
        access_token = getIntent().getExtras().getString("access_token");

        PostRequest postRequest= (PostRequest) OkHttpUtils.post("https://api.example/api/auth/me")
                .params("token",access_token);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String number, Call call, Response response) {
                // Expects a JSON object whose "code" field is the status as text; "200" loads the
                // profile and any other code toasts the server's "msg".
                JSONObject jsonObject = JSONObject.parseObject(number);
                String code = jsonObject.get("code").toString();

                if(code.equals("200")){
                    // "data" is turned back into text and reparsed as an object; each key read
                    // below must be present for toString to work.
                    JSONObject date = JSONArray.parseObject(jsonObject.get("data").toString());
                    id = date.get("id").toString();
                    String name = date.get("name").toString();
                    String email = date.get("email").toString();
                    String utype = date.get("utype").toString();
                    String lasting = date.get("lasting").toString();   //结束时间
                    String invite = date.get("invite").toString();
                    String status = date.get("status").toString();     //用户状态

                    // Profile fields go to the "User" file that UserMaterialActivity and
                    // UserVipActivity read back; nothing is written until the commit below, which
                    // also writes the vip flag.
                    SharedPreferences userdata = getSharedPreferences("User",MODE_PRIVATE);
                    SharedPreferences.Editor editor = userdata.edit();
                    editor.putString("id",id);
                    editor.putString("name",name);
                    editor.putString("email",email);
                    editor.putString("utype",utype);
                    editor.putString("invite",invite);
                    editor.putString("lasting",lasting);        //会员到期时间
                    editor.putString("status",status);


                    binding.id.setText("ID:"+ id);
                    binding.name.setText(name);

                    //邀请码是否为空
                    PostRequest invite_user= (PostRequest) OkHttpUtils.post("https://api.example/api/invite")
                            .headers("Authorization","Bearer "+access_token)
                            .params("inviter","99999999999");
                    // A reply code of "404" shows the friends button; any other code hides it.
                    invite_user.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            // This local status shadows the profile status string and holds the
                            // invite reply's code.
                            String status = JSONObject.parseObject(s).get("code").toString();
                            if(status.equals("404")){
                                binding.friends.setVisibility(View.VISIBLE);
                            }else{
                                binding.friends.setVisibility(View.GONE);
                            }
                        }
                    });

                    //判断会员时间是否到期
                    long thisTime = new Date().getTime();
                    // The "lasting" expiry must match this pattern; it is parsed in the device's
                    // default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date date1 = null;
                    try {
                        date1 = simpleDateFormat.parse(lasting);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long lastingTime = date1.getTime();
                    // Expired only when now is strictly later than the expiry, so an expiry equal
                    // to now still counts as VIP.
                    if(thisTime>lastingTime){
                        // The "vip" flag written here is what UserMaterialActivity reads to label
                        // the account type.
                        editor.putString("vip","no");
                    }else{
                        editor.putString("vip","yes");

                        //判断会员时间，修改用户icon状态
                        binding.vipIcon.setImageResource(R.drawable.vip_log);
                    }
                    // commit writes the profile fields and the vip flag together in one
                    // synchronous step.
                    editor.commit();
                }else{
                    // toast posts to the UI thread, so it can be called from this callback.
                    toast(jsonObject.get("msg").toString());
                }


            }
        });

        //得到邀请服务器数据
        OkHttpUtils.get("http://config.example/api/appConfig.php?id=4&action=useConfig").execute(new com.lzy.okhttputils.callback.StringCallback() {
            // The config reply must hold a "vipday" field; its value updates the share text and is
            // saved as "vipDay" in the "Invite" preferences.
            @Override
            public void onSuccess(String json, Call call, Response response) {
                JSONObject data = JSONObject.parseObject(json);
                vipDay = data.get("vipday").toString();
                SharedPreferences share = getSharedPreferences("Invite", Context.MODE_PRIVATE);
                SharedPreferences.Editor sp = share.edit();
                sp.putString("vipDay",vipDay);
                sp.commit();
            }
        });


    }


    private void initView() {
        // Local copy that shadows the field; each click handler below forwards this value.
        String access_token = getIntent().getExtras().getString("access_token");

        //管理我的邀请码
        binding.invite.setOnClickListener((v) -> {
            // Each navigation handler builds an intent whose only extra is the token, which the
            // target screen reads.
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putString("access_token", access_token);
            intent.putExtras(extras);

            intent.setClass(UserMainActivity.this, UserInviteActivity.class);
            startActivity(intent);
        });

        //点击购买会员
        binding.pay.setOnClickListener((v) -> {
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putString("access_token", access_token);
            intent.putExtras(extras);
            intent.setClass(UserMainActivity.this, UserVipActivity.class);
            startActivity(intent);
        });

        // The VIP icon opens the same purchase screen as the pay button.
        binding.vipIcon.setOnClickListener((v) -> {
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putString("access_token", access_token);
            intent.putExtras(extras);
            intent.setClass(UserMainActivity.this, UserVipActivity.class);
            startActivity(intent);
        });

        //填写我的好友邀请码
        binding.friends.setOnClickListener((v) -> {
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putString("access_token", access_token);
            intent.putExtras(extras);
            intent.setClass(UserMainActivity.this, UserInviteCodeActivity.class);
            startActivity(intent);
        });

        //退出登录
        binding.logout.setOnClickListener((v) -> {
            // Logging out only sets "LoginBool" to false; the cached "User" profile is left in
            // place.
            SharedPreferences userdata = getSharedPreferences("Login",MODE_PRIVATE);
            SharedPreferences.Editor editor = userdata.edit();
            editor.putBoolean("LoginBool",false);
            editor.commit();
            startActivity(new Intent(this, MainActivity.class));

            // Finishing removes this screen, so Back from MainActivity does not return here.
            finish();
        });

        //分享应用
        binding.btnShare.setOnClickListener((v) -> {
            SharedPreferences userdata = getSharedPreferences("User", Context.MODE_PRIVATE);
            // Uses the id from the last successful profile load, or empty text if none has been
            // stored.
            String userId = userdata.getString("id","");

            Intent textIntent = new Intent(Intent.ACTION_SEND);
            textIntent.setType("text/plain");
            textIntent.putExtra(Intent.EXTRA_TEXT, "大学生网课不用愁，" +
                    "这款软件帮你拿高分，下载地址：https://download.example/，邀请码："+userId+"（填写邀请码获得"+vipDay+"天会员）");
            startActivity(Intent.createChooser(textIntent, "分享"));
        });

        //返回菜单
        binding.aBtnGoback.setOnClickListener(v -> {
            // finishAfterTransition exists from API 21, so older devices use a plain finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            else
                finish();
        });

        //个人资料
        binding.userMaterial.setOnClickListener((v) -> {
            Intent intent = new Intent(UserMainActivity.this, UserMaterialActivity.class);
            startActivity(intent);
        });

        binding.refresh.setOnClickListener((v) -> {
            // init reruns all the network loads, but the success toast appears at once, before any
            // reply arrives.
            init();
            toast("刷新成功");
        });
    }

    /**
     * Posts the toast to the UI thread, so callers on any thread can use it.
     */
    void toast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
