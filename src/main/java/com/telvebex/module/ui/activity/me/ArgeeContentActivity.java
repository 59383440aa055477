/*
 * Shows a WebView and, when save_sign is tapped, exports its content to a PDF on a worker thread.
 * It then reports success or failure with a toast back on the UI thread.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.utils.PDFUtils;
import com.mirkowu.basetoolbar.BaseToolbar;

public class ArgeeContentActivity extends ToolbarActivity {
    @BindView(R2.id.argee_wb)
    WebView argee_wb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_argee;
    }


    @OnClick({R2.id.save_sign})
    public void OnClick(View view) {
        if (view.getId() == R.id.save_sign) {
            // The export runs off the main thread so the screen stays responsive while the PDF is
            // written.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Declared final so the inner Runnable can read the result.
                    final boolean pdfFromView = PDFUtils.createPdfFromView(argee_wb, "痕迹导出文件夹","exportPDF", true);
                    // Toasts are shown from the UI thread, so the result is passed back through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pdfFromView) {
                                Toast.makeText(ArgeeContentActivity.this, "PDF 保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ArgeeContentActivity.this, "PDF 保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            }).start();
        }
    }


    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
