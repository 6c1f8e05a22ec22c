/*
 * Shows the footprint layout with no data wiring, so the list stays empty; the only behaviour is
 * closing the Activity when the view with id nq is clicked.
 */
package com.quaravel.shoppingguide.page.footprint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app475340.R;

/**
 * 我的足迹：不保存浏览记录，列表为空
 */
public class BrowseGoodsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
        findViewById(R.id.nq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
