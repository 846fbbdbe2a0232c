/*
 * Shows the profile that UserMainActivity cached in the "User" preferences, without any network
 * call; a missing key shows as empty text.
 */
package com.belvevan.study.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaria.app.R;
import com.sellaria.app.databinding.UserMaterialBinding;

public class UserMaterialActivity extends AppCompatActivity {

    private UserMaterialBinding binding;
    /**
     * Filled once in init from preferences; nothing updates them afterwards.
     */
    private String id,name,email,vip,lasting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_material);

        binding = UserMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        initView();
    }

    private void init() {
        SharedPreferences userData = getSharedPreferences("User",Context.MODE_PRIVATE);
        id = userData.getString("id","");
        name = userData.getString("name","");
        email = userData.getString("email","");
        vip = userData.getString("vip","");
        lasting = userData.getString("lasting","");

        binding.id.setText(id);
        binding.name.setText(name);
        binding.email.setText(email);
        // Shows the expiry string exactly as stored.
        binding.vipData.setText(lasting);

        // Only the exact string "yes" counts as VIP; a missing flag defaults to "" and shows the
        // regular user label.
        if(vip.equals("yes")){
            binding.types.setText("VIP用户");
        }else{
            binding.types.setText("普通用户");
        }

    }

    private void initView() {
        binding.aBtnGoback.setOnClickListener(v -> {
            // finishAfterTransition exists from API 21, so older devices use a plain finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            else
                finish();
        });
    }

    /**
     * Runs the toast on the UI thread, so callers on any thread can use it.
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
