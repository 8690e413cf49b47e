/*
 * Shows a single switch that reads and writes PrefsManager's disclaimer-accepted flag, with a text
 * line that follows the switch's state.
 */
package com.valvidex.file.app.clipboardmanager;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;

import unnamed.PrefsManager;

public class ClipboardSettingActivity extends ToolBarActivity {
  @BindView(R.id.ab2)
  Toolbar toolbar;
  @BindView(R.id.jr)
  SwitchCompat clipboard_switch;
  @BindView(R.id.aci)
  TextView tv_clipboardEnableText;



  private void initData() {
  }

  private void setupViews() {
    // The layout and the ButterKnife binding must come before any bound field, including toolbar,
    // is used.
    setContentView(R.layout.ab);
    ButterKnife.bind(this);
    setupToolbar(toolbar,getString(R.string.fa));
    // This runs before the listener is attached, so showing the stored value writes nothing back.
    updateSwitchState(PrefsManager.getInstance().isDisclaimerAccepted());
    clipboard_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      Tracker.onCheckedChanged(buttonView, isChecked);
      PrefsManager.getInstance().setDisclaimerAccepted(isChecked);
      // setChecked with the value the switch already holds does not fire the listener again, so
      // this cannot loop.
      updateSwitchState(isChecked);
    });
  }

  private void updateSwitchState(boolean status){
    if(status){
      tv_clipboardEnableText.setText(R.string.f_);
      clipboard_switch.setChecked(true);
    }else{
      tv_clipboardEnableText.setText(R.string.f9);
      clipboard_switch.setChecked(false);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
    setupViews();

  }
}
