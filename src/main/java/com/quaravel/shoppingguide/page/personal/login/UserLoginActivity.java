/*
 * Shows a login form and, on submit, records the trimmed user name through LoginChecker as the
 * current user, then closes the screen.
 */
package com.quaravel.shoppingguide.page.personal.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.util.common.LoginChecker;

/**
 * 登录（替身）：登录服务不在本项目中重建，只记录输入的用户名为已登录用户
 */
public class UserLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = ((EditText) findViewById(R.id.login_user_name)).getText().toString().trim();
                // Input of only spaces trims to empty, so it shows the toast and keeps the screen
                // open.
                if (userName.equals("")) {
                    Toast.makeText(UserLoginActivity.this, R.string.login_name_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginChecker.setUser(UserLoginActivity.this, userName);
                // Closing returns to whichever screen opened login.
                finish();
            }
        });
    }
}
