package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.ExpandImageBaseBinding;
import com.alveren.intellilaminating.viewModel.ExpandImageViewModel;

/**
 * Expand image activity to view the selected tool image in full size
 */
public class ExpandImageActivity extends UnitsActivity
{
    private ExpandImageBaseBinding binding;//binding class for the views
    private ExpandImageViewModel viewModel;//view model to get the close events

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        binding = DataBindingUtil.setContentView (this,R.layout.activity_expand_image);
        viewModel = ViewModelProviders.of (this).get (ExpandImageViewModel.class);
        binding.setViewModel (viewModel);
        // The drawable id comes from the "img" extra set by the caller. -1 is used when the extra
        // is missing.
        binding.toolFrame.setImageResource (getIntent ().getIntExtra ("img",-1));
        observeClose ();
    }

    /**
     * Observes the viewModel for the close events from the user and performs activity finish action
     */
    private void observeClose ()
    {
        // A true value closes the screen and false is ignored. A null value would throw on
        // unboxing.
        viewModel.closeEvent.observe (this , new Observer<Boolean> ()
        {
            @Override
            public void onChanged (Boolean s)
            {
                if (s)
                {
                    finish ();
                }
            }
        });
    }

    /**
     * No views here depend on the unit system.
     */
    @Override
    public void onUnitsReady () {}
}
