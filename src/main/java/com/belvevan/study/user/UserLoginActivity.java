/*
 * Signs the user in by email and password and opens UserMainActivity with the returned token. init
 * restores the account and password from the "Login" preferences and, when LoginBool was saved as
 * true, fills the fields and calls login at once. login posts the field contents; on code 200 it
 * stores both values and sets LoginBool, then passes the token as the "access_token" extra and
 * finishes. Any other code shows the server's msg.
 */
package com.belvevan.study.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.sellaria.app.R;
import com.sellaria.app.databinding.UserLoginBinding;

import okhttp3.Call;
import okhttp3.Response;

public class UserLoginActivity  extends AppCompatActivity  {
    private  String strAccount="";
    private String strPassword="";
    private static final int MESSAGE_WHAT_2 = 2;
    private UserLoginBinding binding;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);

        binding = UserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        initView();
    }

    private void init() {
        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        strAccount = sharedPreferences.getString("Account", "");
        strPassword = sharedPreferences.getString("Password", "");
        // When LoginBool is false, the saved values only prefill the fields and the user must
        // press login.
        if (!(strAccount == "" && strPassword == "")) {
            if (sharedPreferences.getBoolean("LoginBool", false)) {
                binding.username.setText(strAccount);
                binding.password.setText(strPassword);
                // login reads the text fields, so they must be filled before this call.
                login();
            }else {
                binding.username.setText(strAccount);
                binding.password.setText(strPassword);
            }
        }
    }

    private void initView() {
        binding.login.setOnClickListener(v ->
                login()
        );
        binding.register.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserRegisterActivity.class);
            startActivity(intent);
            // Finishing here keeps the login screen off the back stack behind registration.
            finish();
        });
        binding.tvRetrieve.setOnClickListener(v ->
                toast("暂未开放！")
        );
    }

    private void login() {
        OkHttpUtils.post("https://api.example/api/auth/login")
                .params("email", binding.username.getText().toString())
                .params("password", binding.password.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        // The code is compared as a string, so a numeric 200 and the text "200"
                        // both pass.
                        if (jsonObject.get("code").toString().equals("200")) {
                            JSONObject jsonObject2 = JSONObject.parseObject(jsonObject.get("data").toString());
                            // The token is read from the nested "data" object, parsed again from
                            // its string form.
                            String token =jsonObject2.get("access_token").toString();
                            SharedPreferences.Editor ed = getSharedPreferences("Login", MODE_PRIVATE).edit();
                            ed.putString("Account", binding.username.getText().toString());
                            ed.putString("Password", binding.password.getText().toString());
                            ed.putBoolean("LoginBool",true);
                            // commit writes synchronously, so the saved credentials and LoginBool
                            // are stored before the next screen starts and the next launch logs in
                            // automatically.
                            ed.commit();

                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // Uses the "access_token" key that the invite screens read from their
                            // launching intent.
                            bundle.putString("access_token", token);
                            intent.putExtras(bundle);
                            intent.setClass(UserLoginActivity.this, UserMainActivity.class);
                            startActivity(intent);
                            // Removes the login screen so Back from the main screen does not
                            // return here.
                            finish();
                        }else {
                            toast(jsonObject.get("msg").toString());
                        }
                    }
                });
    }

    /**
     * Posts the toast to the main thread so the network callback and click handlers can all call
     * it.
     */
    void toast(String msg){
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
