/*
 * Shows the page named by the launching intent's "url" extra in a data-bound web view, with a
 * black status bar, and finishes when the title bar's left button is tapped.
 */
package com.braranor.elder

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.databinding.ActivitySplashDetailWebBinding

import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.base.BaseFragment

class SplashDetailsWebActivity : BaseActivity() {
    private lateinit var mBinding : ActivitySplashDetailWebBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        // The binding has to exist before the web view is reached, so this must come before
        // `loadUrl`.
        mBinding = DataBindingUtil.setContentView(this ,R.layout.activity_splash_detail_web_layout)

        val url = intent.getStringExtra("url")
        mBinding.x5WebView.loadUrl(url)

        //返回键绑定
        mBinding.titleBarLayout.setLeftTitleClickListener(View.OnClickListener { finish()
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the web view when the activity is destroyed.
        mBinding.x5WebView.onDestroy()
    }
}
