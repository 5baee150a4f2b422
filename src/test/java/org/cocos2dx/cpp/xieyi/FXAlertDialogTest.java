/*
 * Robolectric tests tap each of four views in FXAlertDialog and check what comes back. tapEach
 * builds a fresh dialog per view, presses back, taps the view, and appends the listener output to
 * one buffer. It then adds the view's text and whether the dialog still shows, and each test
 * compares the whole string.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.rysjaabb.zbw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * Collects one ordered trace across all four dialogs. JUnit makes a new instance per test, so
     * the two tests never share it.
     */
    private final StringBuilder seen = new StringBuilder();

    // Per view, on a new dialog: back, tap, what it reported, the view's text, if it still shows.
    private String tapEach(boolean isAgree) {
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule,
                R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            FXAlertDialog dialog = new FXAlertDialog(
                    Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
            dialog.setListener(seen::append);
            dialog.show();
            dialog.onBackPressed();
            assertTrue(dialog.<TextView>findViewById(R.id.fx_tv_new_rule).getMovementMethod()
                    instanceof LinkMovementMethod);
            TextView view = dialog.findViewById(id);
            view.performClick();
            // A boolean appears before the space only when the click reached the listener. The
            // title and rule views add none, and the dialog stays open after back.
            seen.append(" " + view.getText() + " " + dialog.isShowing() + ",");
        }
        return seen.toString();
    }

    @Test
    public void agreementDialogIgnoresBackAndReportsEachButton() {
        assertEquals(" 用户协议 true, 协议 true,true 同意 false,false 不同意 false,", tapEach(true));
    }

    @Test
    public void secondChanceDialogRelabelsButReportsTheSame() {
        assertEquals(" 温馨提示 true, 协议 true,true 我再想想 false,false 取消授权 false,", tapEach(false));
    }
}
