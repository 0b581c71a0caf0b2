/*
 * Shows the splash layout while the view model loads, then moves on to the home screen. onCreate
 * starts loading before it binds the view model and observes the loading status.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.SplashScreenBinding;
import com.alveren.intellilaminating.viewModel.SplashScreenViewModel;

public class SplashScreenActivity extends AppCompatActivity {

    private SplashScreenViewModel viewModel;
    private SplashScreenBinding binding;
    private Context context;

    /**
     * Any value posted to the loading status, true or false, opens HomeActivity. finish removes
     * the splash from the back stack, so back does not return to it.
     */
    private void navigateToHome() {
        viewModel.getLoadingStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        viewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);
        viewModel.startLoading();
        binding.setViewModel(viewModel);
        context = this;
        navigateToHome();
    }
}
