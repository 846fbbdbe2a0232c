/*
 * Drives the register, login, account, invite-code, invite-list and VIP screens end to end in
 * Robolectric, with Stub.start() run before each test and Stub standing in for the server: it
 * hands out verification codes and keeps the request log the tests check. Screens react to replies
 * asynchronously, so each check on a toast, a view, a preference or the next started activity goes
 * through Stub.waitFor with a condition. register() ends on the login screen with the login saved;
 * login() clears that saved login, signs in through the form and returns the account screen, whose
 * intent extras later screens reuse.
 */
package com.belvevan.study.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvevan.study.MainActivity;
import com.belvevan.study.Stub;
import com.sellaria.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * Static, so it keeps counting across tests in the same run; together with System.nanoTime()
     * it keeps every registered email different.
     */
    private static int accounts;

    @Before
    public void setUp() {
        Stub.start();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The one-slot array lets the lambda keep the intent it polled. Because getNextStartedActivity
     * removes what it returns, the condition must capture the intent in the same call that tests
     * it, or the intent would be lost.
     */
    private static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        Stub.waitFor(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Only the latest toast counts, so a matching toast that is already showing ends the wait at
     * once.
     */
    private static void waitForToast(String toast) {
        Stub.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Makes an account on the register screen, which then goes to the login screen. */
    private static String register(String name) {
        // The first call of a run gives "user1." followed by the nanosecond time and
        // "@example.com".
        String email = "user" + (++accounts) + "." + System.nanoTime() + "@example.com";
        UserRegisterActivity activity = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        type(activity, R.id.username, email);
        type(activity, R.id.name, name);
        type(activity, R.id.password, "secret");
        activity.findViewById(R.id.getCode).performClick();
        waitForToast("发送验证码成功");
        // After a successful send the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.getCode).isEnabled());
        // Stub.codeFor supplies the code sent to this email.
        type(activity, R.id.code, Stub.codeFor(email));
        activity.findViewById(R.id.register).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        return email;
    }

    /** Logs in on the login screen and opens the account screen it leads to. */
    private static UserMainActivity login(String email) {
        // Clears the login that register() saved, since a saved login makes the login screen sign
        // in by itself and start a second account screen ahead of the one this form starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", 0).edit().clear().commit();
        UserLoginActivity activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(activity, R.id.username, email);
        type(activity, R.id.password, "secret");
        activity.findViewById(R.id.login).performClick();
        Intent main = nextStarted("the account screen");
        assertEquals(UserMainActivity.class.getName(), main.getComponent().getClassName());
        // The started intent is passed on so the account screen gets its extras, which withToken
        // later copies.
        UserMainActivity account = Robolectric.buildActivity(UserMainActivity.class, main).setup().get();
        // The id view only starts with "ID:" once the account data has come back.
        Stub.waitFor("the account", () -> text(account.getWindow().getDecorView(), R.id.id).startsWith("ID:"));
        return account;
    }

    private static Intent withToken(Class<?> screen, Activity account) {
        // Copies every extra of the account screen's intent onto the new intent, for screens that
        // need the same extras.
        return new Intent(account, screen).putExtras(account.getIntent().getExtras());
    }

    @Test
    public void registeredAccountLogsInAgainAndFillsTheAccountScreen() {
        String email = register("小红");
        // The register screen saved the login: the login screen logs in by itself.
        Robolectric.buildActivity(UserLoginActivity.class).setup();
        Intent main = nextStarted("the account screen");
        UserMainActivity account = Robolectric.buildActivity(UserMainActivity.class, main).setup().get();
        Stub.waitFor("the account", () -> "小红".equals(text(account.getWindow().getDecorView(), R.id.name)));
        SharedPreferences user = account.getSharedPreferences("User", Context.MODE_PRIVATE);
        // The saved "vip" value only appears once the account reply has been stored, so the id and
        // email below are read after that.
        Stub.waitFor("the saved user", () -> "no".equals(user.getString("vip", null)));
        assertEquals("ID:" + user.getString("id", ""), text(account.getWindow().getDecorView(), R.id.id));
        assertEquals(email, user.getString("email", ""));
        // The password and the token go over https only.
        assertTrue(Stub.log().contains("POST https://api.example/api/auth/login "));
        assertFalse(Stub.log().contains("http://api.example/api/auth/login"));
        assertFalse(Stub.log().contains("http://api.example/api/auth/me"));
        Stub.waitFor("vipday", () -> "3".equals(account.getSharedPreferences("Invite", 0).getString("vipDay", "")));

        UserMaterialActivity profile = Robolectric.buildActivity(UserMaterialActivity.class).setup().get();
        assertEquals("普通用户", text(profile.getWindow().getDecorView(), R.id.types));
        assertEquals("小红", text(profile.getWindow().getDecorView(), R.id.name));

        account.findViewById(R.id.logout).performClick();
        // The default true makes the check fail if logout never wrote LoginBool.
        assertFalse(account.getSharedPreferences("Login", 0).getBoolean("LoginBool", true));
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalsShowTheServersMessage() {
        UserRegisterActivity registerScreen = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        type(registerScreen, R.id.username, "nobody@example.com");
        // No code was requested for this address, so the server refuses the registration.
        type(registerScreen, R.id.code, "000000");
        registerScreen.findViewById(R.id.register).performClick();
        waitForToast("验证码错误");

        // A saved login that the server refuses leaves the login form open.
        String email = register("小李");
        // Only the saved password is spoiled, so the automatic login is refused and the form stays
        // open with the saved email.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", 0).edit()
                .putString("Password", "wrong").commit();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        waitForToast("邮箱或密码错误");
        assertFalse(login.isFinishing());
        assertEquals(email, ((EditText) login.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void friendCodeCardShowsUntilAnInviterIsEnteredAndTheInviterListsTheUser() {
        UserMainActivity inviter = login(register("邀请人"));
        View inviterScreen = inviter.getWindow().getDecorView();
        // Drops the three-character "ID:" prefix, so "ID:17" gives "17", the value then typed as
        // the invite code.
        String inviterId = text(inviterScreen, R.id.id).substring(3);

        UserMainActivity invitee = login(register("新朋友"));
        View friends = invitee.findViewById(R.id.friends);
        Stub.waitFor("the friend-code card", () -> friends.getVisibility() == View.VISIBLE);
        friends.performClick();
        Intent codeIntent = shadowOf(invitee).getNextStartedActivity();
        UserInviteCodeActivity code = Robolectric.buildActivity(UserInviteCodeActivity.class, codeIntent).setup().get();
        Stub.waitFor("the config text", () -> "填写好友的邀请码，领取会员天数".equals(text(code.getWindow().getDecorView(), R.id.tv_invite_code)));
        // An invite code that belongs to no account.
        type(code, R.id.edit_input_code, "424242");
        code.findViewById(R.id.btn_confirm).performClick();
        waitForToast("邀请码不存在");
        type(code, R.id.edit_input_code, inviterId);
        code.findViewById(R.id.btn_confirm).performClick();
        waitForToast("邀请码填写成功");
        // A second confirm is refused once an inviter has been accepted.
        code.findViewById(R.id.btn_confirm).performClick();
        waitForToast("已经填写过邀请码");

        invitee.findViewById(R.id.refresh).performClick();
        // After a refresh the friend-code card hides, since this account now has an inviter.
        Stub.waitFor("the card to hide", () -> friends.getVisibility() == View.GONE);

        inviter.findViewById(R.id.invite).performClick();
        UserInviteActivity invites = Robolectric.buildActivity(UserInviteActivity.class,
                shadowOf(inviter).getNextStartedActivity()).setup().get();
        List<View> rows = Stub.rows(invites.findViewById(R.id.invite_list));
        // Exactly one invitee is listed: the account registered as 新朋友.
        assertEquals(1, rows.size());
        assertEquals("昵称：新朋友", text(rows.get(0), R.id.invite_name));
        Stub.waitFor("the count", () -> "1".equals(text(invites.getWindow().getDecorView(), R.id.user_number)));
        assertTrue(Stub.log().contains("GET https://api.example/api/invite "));
        assertFalse(Stub.log().contains("http://api.example/api/invite"));
    }

    @Test
    public void vipListsTheOffersAndBuyingShowsTheUnpaidOrder() {
        UserMainActivity account = login(register("买家"));
        UserVipActivity vip = Robolectric.buildActivity(UserVipActivity.class, withToken(UserVipActivity.class, account))
                .setup().get();
        List<View> rows = Stub.rows(vip.findViewById(R.id.vip_list));
        // Two offers are listed, and the first is the monthly one at 9.90 yuan.
        assertEquals(2, rows.size());
        assertEquals("月度会员", text(rows.get(0), R.id.vip_name));
        assertEquals("价格：9.90元", text(rows.get(0), R.id.vip_price));
        rows.get(0).findViewById(R.id.a_main_btn_user).performClick();
        WebView web = rows.get(0).findViewById(R.id.web);
        // The buy button's order page loads through loadDataWithBaseURL into the row's own
        // WebView.
        Stub.waitFor("the order page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("状态：未支付"));
    }
}
