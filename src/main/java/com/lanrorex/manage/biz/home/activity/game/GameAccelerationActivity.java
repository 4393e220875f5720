/*
 * Shows the game acceleration screen by inflating activity_game_acceleration twice. The second
 * inflation, through DataBindingUtil, replaces the content view, and its binding is held only in a
 * local variable.
 */
package com.lanrorex.manage.biz.home.activity.game;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding.PageListBinding;

public class GameAccelerationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_acceleration);

        PageListBinding databinding = DataBindingUtil.setContentView(this, R.layout.activity_game_acceleration);
    }

}
