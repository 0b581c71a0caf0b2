/*
 * Shows the terms of use as HTML-formatted text with tappable links, below a toolbar whose up
 * arrow acts as back. onCreate binds the layout before setupTermsText writes into it.
 */
package com.alveren.intellilaminating.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.TermsOfUseBinding;

public class TermsOfUse extends UnitsActivity {
    private TermsOfUseBinding binding;

    private void setupTermsText() {

        binding.termsText.setText(
                Html.fromHtml(getString(R.string.terms_of_use_text)),
                    TextView.BufferType.SPANNABLE);
        // A link movement method makes the links in the parsed text respond to taps and also lets
        // the text scroll.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes straight to the base back handling.
        super.onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_use);

        binding.toolbarTitle.setText(getString(R.string.terms_of_use));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupTermsText();
    }

    @Override
    public void onUnitsReady() {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The units item stays visible here but cannot be used.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }
}
