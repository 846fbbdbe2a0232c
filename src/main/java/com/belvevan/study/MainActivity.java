/*
 * Home screen: inflates its layout through view binding and wires two buttons, one opening the
 * login page and one opening the online-course helper screen.
 */
package com.belvevan.study;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaria.app.databinding.ActivityMainBinding;
import com.belvevan.study.user.UserLoginActivity;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView uses the binding's buttons, so it must run after the binding is inflated and
        // set as the content view.
        initView();
    }

    private void initView() {
        //用户中心
        binding.aMainBtnUser.setOnClickListener(v ->
                startActivity(new Intent(this, UserLoginActivity.class)));
        //网课助手：悬浮搜题、通知栏搜题、悬浮球工具箱
        binding.aMainTabOnlineCourse.setOnClickListener(v ->
                startActivity(new Intent(this, ClickActivity.class)));
    }
}
