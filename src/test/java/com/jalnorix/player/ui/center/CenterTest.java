package com.jalnorix.player.ui.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalnorix.player.AppTestBase;
import com.jalnorix.player.R;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.net.HttpRequester;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.ServiceManager;
import com.jalnorix.player.ui.base.HomeActivity;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** User centre jobs, reached from the right menu of the home screen. */
public class CenterTest extends AppTestBase {
    /**
     * A counter appended to every generated nickname, so two accounts made in the same run always
     * differ even if their time parts match.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * The plain password of every test account. newAccount sends it hashed, while signIn and the
     * login screen get it as typed.
     */
    static final String PASSWORD = "secret1";

    /** A new account on the server replacement (the app's register call with its hashed password). */
    static String newAccount() {
        // The time part is nanoTime modulo 1000000, at most six digits. A nanoTime ending in
        // 123456789 gives 456789, and the third account of the run becomes that number, "_" and 3,
        // after the fixed prefix.
        String name = "玩家" + System.nanoTime() % 1000000 + "_" + SEQ.incrementAndGet();
        Map<String, Object> form = new HashMap<String, Object>();
        form.put("Nickname", name);
        // The MD5 of the password plus a fixed suffix, built the same way as in
        // DownloadTest.servedFile.
        form.put("Password", Md5Utils.md5(PASSWORD + "community.example"));
        // A missing reply fails the test here rather than at a later login with this name.
        assertNotNull(new HttpRequester().postForm("http://community.example/api/User/dev", form));
        return name;
    }

    /** Logs in as LoginTask does, leaving the key saved as a previous session would. */
    static UserInfo.Message signIn(String name, boolean autoLogin) {
        // Signs in through the session object directly, without the login screen. It uses the
        // device id from AppContext, and the caller's autoLogin flag decides whether the key stays
        // saved for the next start. Callers ignore the returned message.
        return AppContext.getInstance().userSession.loginWithPassword(AppContext.openUdid, name, PASSWORD, autoLogin);
    }

    /** The next started activity of that class, built and shown as the system would. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextStarted(cls);
        assertNotNull("not started: " + cls.getSimpleName(), next);
        // setup runs create, start and resume, so the returned activity has its views and can be
        // clicked at once.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The next started activity with that action or class name (null when none was started). */
    public static Intent nextStarted(String name) {
        Intent next;
        // Each call to getNextStartedActivity removes an intent from the queue, so non-matching
        // intents are lost. Null is returned once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Matches either the action or the component's class name. && binds tighter than ||,
            // so the null check guards only the class-name test.
            if (name.equals(next.getAction()) || next.getComponent() != null && name.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    public static Intent nextStarted(Class<?> cls) {
        // Uses the fully qualified class name, which is what the component's getClassName returns.
        return nextStarted(cls.getName());
    }

    /** Opens the right menu from the header and clicks one of its views. */
    static void rightMenu(HomeActivity home, int id) {
        // The header click comes first, and only then is the menu view clicked.
        home.findViewById(R.id.home_headuser).performClick();
        home.findViewById(id).performClick();
    }

    static void resume(Activity a) {
        // A pause followed by a resume, as when the user comes back to this screen, so whatever
        // the screen refreshes on resume runs again.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(a);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(a);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String lastToast() {
        // Returns null when no toast was shown yet, so checks such as "x".equals(lastToast())
        // simply stay false.
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** A picture where the picker or the camera would leave it. */
    static void writePicture(File file) throws Exception {
        // Creates the parent folders first, since the picture may go into a folder that does not
        // exist yet.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // A blank 200×200 ARGB bitmap saved as PNG. Its content does not matter, only that a
        // readable image file exists.
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Hands the web shell a link as its WebView would. */
    static void link(Activity shell, String url) {
        WebView web = (WebView) shell.findViewById(R.id.center_webcenter_webview);
        // Asserts that the client takes the URL itself (returns true) instead of letting the
        // WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
    }

    @Test
    public void loginShowsUserInRightMenu() throws Exception {
        String name = newAccount();
        HomeActivity home = startApp();
        rightMenu(home, R.id.smr_iv_user_space_login);
        final CenterLoginActivity login = follow(CenterLoginActivity.class);
        type(login, R.id.center_login_name, name);
        type(login, R.id.center_login_pwd, PASSWORD);
        login.findViewById(R.id.center_login_login).performClick();
        // The login request runs asynchronously, and the screen finishing is the sign of success.
        waitFor(() -> login.isFinishing());
        // A successful login also starts the user-centre shell.
        assertNotNull(nextStarted(CenterHomeActivity.class));
        // Home is resumed so its right menu shows the new user's name and info view.
        resume(home);
        assertEquals(name, text(home, R.id.smr_tv_user_space_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.smr_v_user_space_info).getVisibility());
    }

    @Test
    public void loginAnswersEmptyFieldsAndWrongPassword() throws Exception {
        String name = newAccount();
        rightMenu(startApp(), R.id.smr_iv_user_space_login);
        CenterLoginActivity login = follow(CenterLoginActivity.class);
        // An empty nickname gets a toast at once, with no request made.
        type(login, R.id.center_login_name, "");
        login.findViewById(R.id.center_login_login).performClick();
        assertEquals("请输入昵称！", lastToast());
        type(login, R.id.center_login_name, name);
        // The nickname is filled now, but the password field is still empty, so a different toast
        // follows.
        login.findViewById(R.id.center_login_login).performClick();
        assertEquals("请输入密码！", lastToast());
        type(login, R.id.center_login_pwd, "wrong");
        login.findViewById(R.id.center_login_login).performClick();
        // The wrong password is answered by the server asynchronously. Afterwards the screen stays
        // open and no user is logged in.
        waitFor(() -> "昵称或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertNull(AppContext.getInstance().getLoginUser());
    }

    @Test
    public void thirdPartySignInMakesAnAccountThatAnotherMayMergeByBinding() throws Exception {
        // A platform user id unique to this run, so the sign-in always makes a new account.
        String uid = "" + System.nanoTime();
        HomeActivity home = startApp();
        rightMenu(home, R.id.smr_iv_user_space_login);
        ActivityController<CenterLoginActivity> login = Robolectric.buildActivity(CenterLoginActivity.class,
                nextStarted(CenterLoginActivity.class)).setup();
        // the answer of a platform sign-in, as the sign-in SDK's callback passes it on: a new
        // account, given the platform's nickname
        Navigator.sendLoginBroadcast(login.get(), "qq", uid, "token", "1500000000", "Q友" + uid, 1, "");
        // Finishing means the sign-in was taken. The new account's nickname comes from the
        // broadcast's nickname argument.
        waitFor(() -> login.get().isFinishing());
        login.pause().stop().destroy();
        assertNotNull(nextStarted(CenterHomeActivity.class));
        assertEquals("Q友" + uid, AppContext.getInstance().userSession.refreshCurrentUser().Nickname);

        // another account binds the same platform account: asked, then merged
        signIn(newAccount(), false);
        rightMenu(home, R.id.smr_civ_user_avatar);
        // The shell's thirdparty-bind link opens the login screen in binding mode.
        link(follow(CenterHomeActivity.class), "tq://thirdparty-bind");
        CenterLoginActivity bind = follow(CenterLoginActivity.class);
        Navigator.sendLoginBroadcast(bind, "qq", uid, "token", "1500000000", "Q友", 1, "");
        // Since the platform id already belongs to the first account, the app asks before going
        // on. The positive button confirms.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "绑定成功".equals(lastToast()));
        assertTrue(bind.isFinishing());
        // The current user's first open login now carries the platform id.
        assertEquals(uid, AppContext.getInstance().userSession.refreshCurrentUser().OpenLogins.get(0).ChannelId);
    }

    @Test
    public void autoLoginUsesSavedKeyAndAsksAgainWhenItExpired() throws Exception {
        // autoLogin true keeps the key saved, as a previous session would have left it.
        signIn(newAccount(), true);
        HomeActivity home = startApp();
        rightMenu(home, R.id.smr_civ_user_avatar);
        CenterHomeActivity shell = follow(CenterHomeActivity.class);
        // With a saved key, the login link shows a loading dialog while the key is checked. Once
        // that dialog is hidden the web centre starts.
        link(shell, "tq://login/");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginLoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(nextStarted(CenterWebCenterActivity.class));

        // the key was dropped on the server (signed out elsewhere): the login screen with its message
        new HttpRequester().delete("http://community.example/api/AccessKey/" + AppContext.openUdid + "/"
                + AppContext.getInstance().userSession.getAccessKey());
        // The same link again: this time the check fails, so a toast is shown and the login screen
        // opens.
        link(shell, "tq://login/");
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertNotNull(nextStarted(CenterLoginActivity.class));
    }

    @Test
    public void registerChecksNicknameThenShowsSuccessAndUploadsAvatar() throws Exception {
        String taken = newAccount();
        rightMenu(startApp(), R.id.smr_iv_user_space_login);
        // The register button on the login screen opens the registration screen.
        follow(CenterLoginActivity.class).findViewById(R.id.center_login_register).performClick();
        final CenterRegisterActivity reg = follow(CenterRegisterActivity.class);
        EditText nameEdit = (EditText) reg.findViewById(R.id.center_register_name);
        // The nickname is checked when the focus leaves the name field. Focusing it, typing and
        // then focusing the password field starts the check.
        nameEdit.requestFocus();
        nameEdit.setText(taken);
        reg.findViewById(R.id.center_register_pwd).requestFocus();
        waitFor(() -> "该昵称已被使用！".equals(lastToast()));

        // The taken name with a "b" appended, which no account was made with, so the check reports
        // it as free.
        String name = taken + "b";
        nameEdit.requestFocus();
        nameEdit.setText(name);
        reg.findViewById(R.id.center_register_pwd).requestFocus();
        waitFor(() -> "该昵称可用！".equals(lastToast()));
        type(reg, R.id.center_register_pwd, PASSWORD);
        type(reg, R.id.center_register_pwd2, PASSWORD);
        reg.findViewById(R.id.center_register_reg).performClick();
        // loadingDialog is a package-visible field. Registration is over once it is hidden.
        waitFor(() -> !reg.loadingDialog.isShowing());
        assertEquals(name, AppContext.getInstance().userSession.user.Nickname);

        // the success screen: the gallery choice (item 0) picks a picture, which is uploaded
        CenterRegisterSuccessActivity success = follow(CenterRegisterSuccessActivity.class);
        // External storage is reported as mounted before the portrait click.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        success.findViewById(R.id.center_register_portrait).performClick();
        // Item 0 is the gallery choice. It starts a chooser that wraps an ACTION_PICK intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = nextStarted(Intent.ACTION_CHOOSER);
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The picture is written where the screen expects it before the result arrives, because
        // the result carries no data and the screen reads the file itself.
        writePicture(success.portraitFile);
        shadowOf(success).receiveResult(pick, Activity.RESULT_OK, null);
        waitFor(() -> "上传头像成功！".equals(lastToast()));
        // The user's avatar now points under the server's upload path.
        assertTrue(AppContext.getInstance().userSession.user.Profile.Avatar.startsWith("http://community.example/upload/"));
    }

    /** Opens the profile screen as the web shell's tq://profile link does. */
    static CenterSettingActivity openProfile(HomeActivity home) {
        // Three steps: the avatar opens the shell, the profile link opens the settings screen, and
        // follow returns it.
        rightMenu(home, R.id.smr_civ_user_avatar);
        link(follow(CenterHomeActivity.class), "tq://profile");
        return follow(CenterSettingActivity.class);
    }

    @Test
    public void profileIsSavedAndReadBack() throws Exception {
        String name = newAccount();
        signIn(name, false);
        HomeActivity home = startApp();
        CenterSettingActivity profile = openProfile(home);
        assertEquals(name, text(profile, R.id.center_setting_name));
        type(profile, R.id.center_setting_name, name + "x");
        type(profile, R.id.center_setting_email, "me@example.org");
        type(profile, R.id.center_setting_phone, "13800000000");
        // Choosing the women radio button. The server then reports Gender 2, as checked below.
        profile.findViewById(R.id.center_setting_sex_women).performClick();
        profile.findViewById(R.id.center_setting_save).performClick();
        // Saving returns to the web centre. Each poll drains the started-activity queue until that
        // screen shows up.
        waitFor(() -> nextStarted(CenterWebCenterActivity.class) != null);

        UserInfo server = AppContext.getInstance().userSession.refreshCurrentUser();
        assertEquals(name + "x", server.Profile.Nickname);
        assertEquals("me@example.org", server.Profile.Email);
        assertEquals(2, server.Profile.Gender);
        // A second profile screen reads the saved values again, including the phone, which the
        // server check above does not cover.
        CenterSettingActivity again = openProfile(home);
        assertEquals(name + "x", text(again, R.id.center_setting_name));
        assertEquals("13800000000", text(again, R.id.center_setting_phone));
        assertTrue(((RadioButton) again.findViewById(R.id.center_setting_sex_women)).isChecked());
    }

    @Test
    public void logoutDropsKeyAndShowsLogin() throws Exception {
        signIn(newAccount(), true);
        HomeActivity home = startApp();
        CenterSettingActivity profile = openProfile(home);
        // The key is read before logout, because logout drops it from the session.
        final String key = AppContext.getInstance().userSession.getAccessKey();
        profile.findViewById(R.id.center_setting_logout).performClick();
        // Logout finishes the profile screen at once and opens the login screen, while the key is
        // dropped asynchronously.
        assertTrue(profile.isFinishing());
        assertNotNull(nextStarted(CenterLoginActivity.class));
        waitFor(() -> AppContext.getInstance().getLoginUser() == null);
        // Asks the server about the old key again. The test requires result code 2 for it after
        // logout.
        assertEquals(2, AppContext.getInstance().userSession.loadAccessKey(AppContext.openUdid, key).ResultCode);
        resume(home);
        // After a resume, home's right menu shows its login view again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.smr_v_user_space_login).getVisibility());
    }

    @Test
    public void webShellRunsTqCommands() throws Exception {
        signIn(newAccount(), false);
        HomeActivity home = startApp();
        rightMenu(home, R.id.smr_civ_user_avatar);
        final CenterHomeActivity shell = follow(CenterHomeActivity.class);
        // the avatar opens the user's home page, with the device and the key
        waitFor(() -> AppContext.getInstance().userSession.getHomeUrl().equals(shadowOf(shell.webView).getLastLoadedUrl()));
        // The toast text is percent-encoded UTF-8 in the path and is shown decoded.
        link(shell, "tq://toast/%E7%AD%BE%E5%88%B0%E6%88%90%E5%8A%9F");
        assertEquals("签到成功", lastToast());
        // The nav command carries URL-encoded JSON. Its title goes to the header, and the point
        // value 120 shows up in the header's point text.
        link(shell, "tq://nav/" + URLEncoder.encode(
                "{\"title\":\"个人中心\",\"u\":{\"level\":3,\"point\":120,\"checkin\":true}}", "utf-8"));
        assertEquals("个人中心", text(shell, R.id.home_head_title));
        assertEquals("积分:120", text(shell, R.id.home_head_point));
        assertEquals(View.VISIBLE, shell.findViewById(R.id.home_head_signin).getVisibility());
        // tq://uploadimage: a picture picked from the gallery goes up as an attachment
        link(shell, "tq://uploadimage/?g=page1");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = nextStarted(Intent.ACTION_CHOOSER);
        writePicture(new File(Environment.getExternalStorageDirectory(), "shot.png"));
        // The result's data is a file URI, unlike the portrait upload, which reads a fixed file.
        shadowOf(shell).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/shot.png")));
        waitFor(() -> "上传图片成功！".equals(lastToast()));
        // tq://launch runs an installed game, named before "/?url="
        installGame("com.demo.racer", "极速赛车");
        // The package name sits between launch/ and /?url=, and the encoded game URL follows.
        link(shell, "tq://launch/com.demo.racer/?url=http%3A%2F%2Fcommunity.example%2FGame%2F2");
        // The launcher entry that installGame registered resolves to the package name plus
        // ".Main".
        assertEquals("com.demo.racer.Main", nextStarted("com.demo.racer.Main").getComponent().getClassName());
        // The close command finishes the shell.
        link(shell, "tq://close");
        assertTrue(shell.isFinishing());
    }

    @Test
    public void checkinDialogOpensCheckinPage() throws Exception {
        signIn(newAccount(), false);
        HomeActivity home = startApp();
        // the splash ad slides out after 5 s (one frame of its animation stepped as a draw would);
        // then a signed-in user who has not checked in is asked to
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Steps the animation once at the current time, as a draw would, so it can end. The idle
        // then runs what its end posted, which shows the check-in dialog.
        home.findViewById(R.id.home_view_ad).getAnimation().getTransformation(SystemClock.uptimeMillis(), new Transformation());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckinDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's button dismisses it and opens the shell with the check-in page as
        // redirect_url.
        dialog.findViewById(R.id.dialog_checkin).performClick();
        assertFalse(dialog.isShowing());
        Intent page = nextStarted(CenterHomeActivity.class);
        assertEquals("http://portal.example/Account/Checkin", page.getStringExtra("redirect_url"));
    }

    /** A game the server knows, installed on the device with a launcher entry. */
    public static void installGame(String pkg, String label) {
        // The label gives the game's display name, and the version name is fixed at 2.1.
        PackageInfo game = new PackageInfo();
        game.packageName = pkg;
        game.versionName = "2.1";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = pkg;
        game.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Adding the package alone is not enough to launch it. The resolve info below answers the
        // launcher query for this package.
        pm.installPackage(game);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        // Keyed on MAIN plus LAUNCHER restricted to the package, so a launch intent for pkg
        // resolves to the activity pkg + ".Main".
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    /** Starts the app and runs the service it started (as the system would) until home has its games. */
    public static HomeActivity startWithGames() throws Exception {
        HomeActivity home = startApp();
        // The app started ServiceManager during startup. The test builds it from that queued
        // intent, and create runs it as the system would.
        Robolectric.buildService(ServiceManager.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // Waits until the refresh is over and the shared app list has something in it.
        waitFor(() -> !AppContext.homeRefreshing && !AppContext.getInstance().sharedApps.isEmpty());
        return home;
    }

    @Test
    public void myGamesRunsAGame() throws Exception {
        installGame("com.demo.citybuilder", "城市建造");
        HomeActivity home = startWithGames();
        // The second header title switches home to the my-games page.
        home.findViewById(R.id.home_headtitle2).performClick();
        ListView games = (ListView) home.findViewById(R.id.home_scrolllayout).findViewById(R.id.games_listview);
        assertEquals(View.VISIBLE, games.getVisibility());
        // Adapter position 1 is expected to be the installed game.
        View row = games.getAdapter().getView(1, null, games);
        assertEquals("城市建造", ((TextView) row.findViewById(R.id.itemName)).getText().toString());
        // a tap opens the row's more bar: uninstall asks the system to remove the game
        games.performItemClick(row, 1, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemMore).getVisibility());
        row.findViewById(R.id.itemMoreSubXz).performClick();
        // Uninstall starts ACTION_DELETE with a package: URI for the game.
        assertEquals("package:com.demo.citybuilder", nextStarted(Intent.ACTION_DELETE).getDataString());
        row.findViewById(R.id.itemExec).performClick();
        // Each poll first moves the main looper 200 ms ahead, so delayed work runs before the
        // check for a MAIN intent.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return nextStarted(Intent.ACTION_MAIN) != null;
        });
    }
}
