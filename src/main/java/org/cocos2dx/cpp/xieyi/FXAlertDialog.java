/*
 * Shows a modal dialog that the user cannot cancel, with a title, a body of text containing
 * clickable links and two buttons, and reports the choice through a callback. The constructor sets
 * the layout and then looks up the views, fills in the text and wires the listeners, in that
 * order, because each step needs the views found before it. setListener must be called before
 * either button is tapped, since both handlers call the callback without a null check.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rysjaabb.zbw.R;

public class FXAlertDialog extends Dialog {

    private FXCallback fxCallback;
    private Context context;

    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;

    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps cannot close the dialog, so the user has to answer with
        // one of the buttons.
        setCancelable(false);

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        setContentView(R.layout.fx_dialog_content);

        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        tv_content = this.findViewById(R.id.fx_tv_new_rule);
        tv_title = this.findViewById(R.id.fx_id_real_tip);
    }
    private void initData() {
        // When isAgree is false, the layout's default title and button labels are replaced with
        // other wording, but btn_ok still reports true and btn_cancel still reports false.
        if (!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would be drawn but would not respond
        // to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is delivered before dismiss(), so the callback runs while the dialog
                // is still showing.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
