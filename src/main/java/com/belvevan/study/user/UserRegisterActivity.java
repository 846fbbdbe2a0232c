/*
 * Registers an account by email. One button asks the server to send a verification code and, on
 * success, starts a 60-second countdown that keeps that button disabled. Another button posts the
 * email, name, password and code. On success it stores the credentials and a logged-in flag in the
 * "Login" preferences and opens the login screen.
 */
package com.belvevan.study.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserRegisterBinding;
import com.belvevan.study.user.bean.Data_GetCode;
import com.belvevan.study.utils.JsonUtil;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class UserRegisterActivity extends AppCompatActivity {

    UserRegisterBinding binding;

    /**
     * Countdown state shared with runnable; it is set back to 60 after the last tick, so the next
     * send starts fresh.
     */
    private int seconds = 60;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick shows the remaining seconds and enables the button only at zero. Trace: 60
            // shows "60s" with the button disabled, and 1 shows "1s". At 0 it shows the retry
            // label and enables the button.
            binding.getCode.setText(seconds <= 0 ? "重新获取" : String.format(Locale.CHINA, "%ds", seconds));

            binding.getCode.setEnabled(seconds <= 0);
            seconds--;
            // After the zero tick, seconds is -1, so there is no repost and the counter resets to
            // 60; every earlier tick reposts itself one second later.
            if (seconds >= 0) {
                binding.getCode.postDelayed(runnable, 1000);
            } else {
                seconds = 60;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register);

        binding = UserRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        binding.getCode.setOnClickListener((v) -> {
            // Sends type "0" and the typed email; the countdown starts only when the reply's code
            // is "200".
            PostRequest getcode= (PostRequest) OkHttpUtils.post("http://api.example/api/auth/send")
                    .params("type","0")
                    .params("email",binding.username.getText().toString());
            getcode.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Parses the reply into Data_GetCode through JsonUtil and compares its code as
                    // a string.
                    Data_GetCode data_getCode = JsonUtil.parseJsonToBean(s, Data_GetCode.class);
                    if (data_getCode.getCode().equals("200")) {
                        toast("发送验证码成功");
                        // post runs the first tick on the UI thread, which immediately disables
                        // the button against repeat sends.
                        binding.getCode.post(runnable);
                    } else {
                        toast(data_getCode.getMsg());
                    }
                }
            });

        });

        binding.register.setOnClickListener((v) -> {
            PostRequest registerData= (PostRequest) OkHttpUtils.post("https://api.example/api/auth/reg")
                    .params("email",binding.username.getText().toString())
                    .params("name",binding.name.getText().toString())
                    .params("password",binding.password.getText().toString())
                    .params("code",binding.code.getText().toString())
                    ;
            registerData.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    String code = jsonObject.get("code").toString();
                    if(code.equals("200")){

                        toast("注册成功！");

                        //存储登录参数
                        SharedPreferences loginData = getSharedPreferences("Login", Context.MODE_PRIVATE);
                        // Stores the typed email and password with LoginBool set to true.
                        SharedPreferences.Editor editor = loginData.edit();
                        editor.putString("Account", binding.username.getText().toString());
                        editor.putString("Password", binding.password.getText().toString());
                        editor.putBoolean("LoginBool", true);
                        editor.commit();

                        login();
                        finish();
                    }else{
                        toast(jsonObject.get("msg").toString());
                    }

                }
            });
        });
        // Lets a user who already has an account go straight to the login screen.
        binding.login.setOnClickListener((v) -> login());
    }

    //跳转登录界面
    private void login(){
        // Opens the login screen and closes this one, so Back does not return to registration.
        startActivity(new Intent(this,UserLoginActivity.class));
        this.finish();
    }

    void toast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
