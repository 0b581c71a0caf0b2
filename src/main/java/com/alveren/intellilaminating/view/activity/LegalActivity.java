/*
 * Shows a version line, an imprint text and a privacy text, each parsed from HTML string
 * resources, under a toolbar whose up arrow acts as back. onCreate must bind the layout before
 * setupLegalText runs, because that method writes into the bound views.
 */
package com.alveren.intellilaminating.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.AboutScreenBinding;

public class LegalActivity extends UnitsActivity {
    private AboutScreenBinding binding;

    private void setupLegalText() {

        // Concatenation turns the parsed version label into a plain string, which is followed by a
        // fixed version number.
        binding.versionText.setText(Html.fromHtml(getString(R.string.version)) + " 1.0.1");

        binding.imprintText.setText(
                Html.fromHtml(getString(R.string.imprint)),
                    TextView.BufferType.SPANNABLE);

        binding.privacyText.setText(
                Html.fromHtml(getString(R.string.privacy_one_pager)),
                    TextView.BufferType.SPANNABLE);
        // Only the privacy text gets a link movement method, so only its links respond to taps.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal);

        binding.toolbarTitle.setText(getString(R.string.privacy));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupLegalText();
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
