/*
 * Shows a screen asking the user to log in again: on setup it clears the stored access token and
 * user, then offers two actions, one going back to the guide screen and one opening the login
 * screen. initView registers the activity itself as the listener for both, so every tap goes
 * through onClick.
 */
package com.telvebex.module.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.SplashGuideActivity;
import com.mirkowu.basetoolbar.BaseToolbar;

public class ReLoginActivity extends ToolbarActivity {

    private String title = "";
    private TextView textTitle;
	private TextView textExit;
	private TextView textReLogin;
	private View rlRoot;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_login;
    }

    @Override
    protected void initialize() {
        initView();
    }

    private void initView() {
        rlRoot=findViewById(R.id.rlRoot);
		textTitle=findViewById(R.id.textTitle);
		textExit=findViewById(R.id.textExit);
		textExit.setOnClickListener(this);
		textReLogin=findViewById(R.id.textReLogin);
		textReLogin.setOnClickListener(this);
	

        // A missing or empty title extra leaves the layout's own title text in place.
        title = getIntent().getStringExtra("title");
		if(!TextUtils.isEmpty(title)){
            textTitle.setText(title);
        }
    
        // The session is cleared as soon as the screen opens, so it stays logged out even if the
        // user leaves without pressing either action.
        SPUtil.put("accessToken", "");
    		SPUtil.putSerializableObject("user",null);
    }

    @Override
    public void onClick(View v) {
       if(v.getId()==R.id.textExit){
		   	SPUtil.put("accessToken", "");
    		SPUtil.putSerializableObject("user",null);
                        Intent intent = new Intent(getActivity(), SplashGuideActivity.class);
                        // CLEAR_TOP drops any activities above an existing guide screen instance
                        // in the task, if there is one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
       }else if(v.getId()==R.id.textReLogin){
           startActivity(new Intent(this, LoginOtherActvity.class));
       }
    }

	
	@Override
	protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
		return  null;
	}

}
