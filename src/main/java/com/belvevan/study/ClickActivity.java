/*
 * Settings screen that turns on and off a floating question-search panel, a floating tool ball
 * with a circular menu, screenshot recognition and an accessibility-based notification-bar search,
 * and it edits a stored delay and key setting. The switches hand work to onFloat, showBall and
 * showToolsBall, which build windows through the FloatWindow library. The search panel and its
 * small ball share the library's untagged window, and the tool ball uses the tag "tools". onResume
 * re-reads the real state of the service and of both windows so the switches match it after the
 * user comes back from system settings. The fields vX/vY and bX/bY keep window positions between
 * rebuilds, and isBall records whether onFloat should next show the panel or the ball.
 */
package com.belvevan.study;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import cn.obbevan.ocr.FloatBall;
import cn.obbevan.ocr.FloatFrameSelector;
import cn.obbevan.ocr.OCRCon;

import com.bumptech.glide.Glide;
import com.sellaria.app.R;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.belvevan.study.search.AnswerDao;
import com.belvevan.study.search.AnswerInfoData;
import com.belvevan.study.search.MyImageGetter;
import com.belvevan.study.utils.AccessibillityManagerC;
import com.belvevan.study.view.CircularActionMenu;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.XMLReader;

/**
 * Every floating window is created with the application context, so the windows are not tied to
 * this activity's own window.
 */
public class ClickActivity extends AppCompatActivity {
   String TAG="ClickActivity";
    ImageButton mPageBack;
    SwitchCompat mAuxiliary;
    SwitchCompat mSuspension;
    SwitchCompat mScreenshot;
    LinearLayout mSetAuxiliary;

    SwitchCompat mToolsBall;
    /**
     * 对话框
     */
    private AlertDialog dialog;
    /*
     * 裁剪相关
     */
    private static final String CUT_AREA = "CUT_AREA";
    private static final String OCR_BALL = "OCR";

    /**
     * Last saved position of the search panel. The pair (30, 30) means none is saved yet, so
     * onFloat then places the panel by screen ratios.
     */
    private int vX = 30,  vY = 30;
    /**
     * Last saved position of a ball window, shared by the small search ball and the tool ball. The
     * pair (0, 0) means none is saved, so the builders fall back to 0% of screen width and 20% of
     * screen height.
     */
    private int bX = 0,  bY  = 0;

    boolean isToolsBallUnfold =false;
    /**
     * 截屏识别绑定的框选服务连接
     */
    private OCRCon con;
    /**
     * 是否悬浮小球  默认是小球形式
     */
    boolean isBall = true;

    /**
     * 停顿时间
     */
    int   dDelayMs=300;

    /**
     * 模拟的按键
     */
    String dPressKey="";

    /**
     * Returns true only if every character lies in the range 0x4e00 up to but not including
     * 0x9fa5. For example, "中a" returns false at 'a' (0x61). An empty string never enters the
     * loop, so it returns true.
     */
    public static boolean isChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ((c < 0x4e00) || (c >=  0x9fa5)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click);
        initView();
    }

    private void initView() {
        mPageBack= findViewById(R.id.a_click_btn_goback);
        mSuspension= findViewById(R.id.click_sw_suspension);
        mAuxiliary= findViewById(R.id.click_sw_auxiliary);
        mScreenshot= findViewById(R.id.click_sw_screenshot);
        mSetAuxiliary= findViewById(R.id.click_set_auxiliary);
        mToolsBall= findViewById(R.id.click_sw_toolsball);

        mPageBack.setOnClickListener((v)->{
            finish();
        });
        /**
         * dialog
         */
        dialog = new AlertDialog.Builder(this)
                .setTitle("开启服务")
                .setMessage("请确保 \"试题大全\" 辅助服务开启才能启用通知栏搜题，\n点击确定到辅助功能内开启\"试题大全\"服务")
                .setCancelable(false) //将AlertDialog的cancelable设置成false，使用户按Back键时消不掉dialog
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    }
                })
                .create();
        // Sets the switch before its listener is attached, so this first sync does not fire the
        // listener or open the dialog.
        isOpenAccessibillity();
        /**
         * 无障碍辅助服务
         */
        mAuxiliary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                // Turning the switch on while the service is off shows the dialog, but the switch
                // stays on. onResume corrects it through isOpenAccessibillity after the user
                // returns.
                if (b){
                    if (!AccessibillityManagerC.isAccessibilitySettingsOn(getApplicationContext())){
                        dialog.show();
                    }else{
                        mAuxiliary.setText("停用通知栏选题功能");
                    }
                }else {
                    mAuxiliary.setText("启用通知栏选题功能");
                }
            }
        });
        mSetAuxiliary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSetupAuxiliary();
            }
        });
        /**
         * 悬浮窗
         */
        mSuspension.setOnCheckedChangeListener((compoundButton, b) -> {
            // setChecked only calls this listener when the state actually changes, so these helper
            // calls can run this listener again. The overlay dialog from requestPermission does
            // not wait, so onFloat runs whether or not permission has been granted.
            isOpenCanDrawOverlays();
            /**
             * 申请权限
             */
            requestPermission();
            onFloat();
            isOpenCanDrawOverlays();
        });

        /**
         * 设置悬浮球
         */
        mToolsBall.setOnCheckedChangeListener((compoundButton, b) -> {
            // Below Android M the overlay permission is granted at install time, so the ball is
            // shown right away. From M on, it is shown only if Settings.canDrawOverlays is already
            // true.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                if(!Settings.canDrawOverlays(this)){
                    new AlertDialog.Builder(this).setTitle("开启服务")
                            .setMessage("请确保 \"试题大全\" 悬浮窗权限开启才能启用悬浮球工具箱，\n点击确定到权限设置中打开\"试题大全\"悬浮权限")
                            .setCancelable(false) //将AlertDialog的cancelable设置成false，使用户按Back键时消不掉dialog
                            .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialogInterface, final int i) {
                                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                                    Toast.makeText(ClickActivity.this,"需要取得权限以使用悬浮窗",Toast.LENGTH_SHORT).show();
                                }
                            })
                            .create().show();
                }else {
                    // showToolsBall hides the ball if it is showing and shows it if not.
                    // isOpenToolsBall then sets the switch and its text to match the result.
                    showToolsBall();
                    isOpenToolsBall();
                }
            }else {
                showToolsBall();
                isOpenToolsBall();
            }
        });

        /**
         * 截屏识别：绑定框选服务
         */
        mScreenshot.setOnCheckedChangeListener((compoundButton, b) -> {
            /**
             * 请求权限
             */
            requestPermission();
            // Runs on every change, on or off. The first change binds, and the binding lasts until
            // onDestroy. BIND_AUTO_CREATE starts the service if it is not running.
            if (con == null) {
                con = new OCRCon();
                Intent intent = new Intent(this, FloatFrameSelector.class);
                bindService(intent, con, BIND_AUTO_CREATE);
            }
            // This runs on every change of the switch, including turning it off.
            startService(new Intent(this, FloatBall.class));

        });


    }



    /**
     * 判断服务是是否开启
     */

    private void isOpenAccessibillity() {
        // The result comes from AccessibillityManagerC, so the switch reflects whether the service
        // is actually running, not what the user last tapped.
        boolean isOpenAccessibillity = AccessibillityManagerC.isAccessibilitySettingsOn(getApplicationContext());
        if (isOpenAccessibillity){
            mAuxiliary.setChecked(true);
            mAuxiliary.setText("停用通知栏选题功能");
        }else {
            mAuxiliary.setChecked(false);
            mAuxiliary.setText("启用通知栏选题功能");
        }
    }

    /**
     * 判断悬浮窗是否开启
     */

    private void isOpenCanDrawOverlays() {
        // FloatWindow.get() with no tag returns the window shared by the search panel and the
        // small ball. The switch therefore shows "on" while either one is visible.
        if (FloatWindow.get() != null && FloatWindow.get().isShowing() ) {
            mSuspension.setChecked(true);
            mSuspension.setText("停用悬浮搜题功能");
        }else {
            mSuspension.setChecked(false);
            mSuspension.setText("启用悬浮搜题功能");
        }
    }

    /**
     * * 判断工具箱是否开启
     */

    private void isOpenToolsBall() {
        // Checks the separate window tagged "tools", so the search window has no effect on this
        // switch.
        if (FloatWindow.get("tools") != null && FloatWindow.get("tools").isShowing() ) {
            mToolsBall.setChecked(true);
            mToolsBall.setText("停用悬浮球工具箱");
        }else {
            mToolsBall.setChecked(false);
            mToolsBall.setText("启用悬浮球工具箱");
        }
    }

    @Override
    protected void onResume() {
        // Runs after returning from the accessibility or overlay settings pages, so the three
        // switches match the system state as it is now.
        super.onResume();
        //开启服务之后只需要在这刷新一下状态就可以了
        isOpenAccessibillity();
        isOpenCanDrawOverlays();
        isOpenToolsBall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // con is set only after the screenshot switch has been changed, so an unchanged switch
        // means there is nothing to unbind.
        if (con != null) {
            unbindService(con);
        }
    }

    /*悬浮球*/
    private void showToolsBall(){
        // Acts as a toggle: a visible tool ball is destroyed and nothing new is built.
        if (FloatWindow.get("tools") != null && FloatWindow.get("tools").isShowing() ) {
            FloatWindow.destroy("tools");
            return;
        }

        RelativeLayout layout= (RelativeLayout) View.inflate(getApplicationContext(), R.layout.menu_ball, null);
        ImageView view = layout.findViewById(R.id.menu_ball);
        Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.invitelist_img_src)).into(view);
        // The menu is added inside the ball's RelativeLayout, so moving the floating window moves
        // the ball and the menu together.
        CircularActionMenu menu = (CircularActionMenu)View.inflate(getApplicationContext(), R.layout.menu_suspension, null);

        layout.addView(menu);
        menu.addOnStateChangeListener(new CircularActionMenu.OnStateChangeListenerAdapter() {
            @Override
            public void onCollapsed(CircularActionMenu menu) {
                Log.d(TAG, "onCollapsed: ");
            }
            @Override
            public void onExpanded(CircularActionMenu menu) {
                Log.d(TAG, "onExpanded: ");
            }
        });
        //搜题悬浮窗，暂未上线
        ImageView searchWindowTool = menu.findViewById(R.id.menu_tools_01);
        searchWindowTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                toast("【暂未上线】" + "打开搜题悬浮窗");
            }
        });

        //发送复制搜题广播
        ImageView copySearchTool = menu.findViewById(R.id.menu_tools_02);
        copySearchTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Uses the application-wide context from BaseApplication for the toast. Unlike the
                // search ball's long-press, the broadcast is still sent when the service is off.
                Context context = BaseApplication.context;
                if (!AccessibillityManagerC.isAccessibilitySettingsOn(context)) {
                    //服务未开启时提示
                    Toast.makeText(context, "无障碍权限未打开，请前往设置打开服务权限",Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent();
                intent.setAction("COPY_SHOW_RUN");
                sendBroadcast(intent);
            }
        });

        //OCR识别
        ImageView ocrTool = menu.findViewById(R.id.menu_tools_03);
        ocrTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                toast("【暂未上线】" + "打开 OCR 识别搜题");
            }
        });

        //采集页面题目，暂未上线
        ImageView collectTool = menu.findViewById(R.id.menu_tools_04);
        collectTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                toast("【暂未上线】" + "打开采集页面题目");
            }
        });

        //工具箱设置，暂未上线
        ImageView toolsSettingsTool = menu.findViewById(R.id.menu_tools_05);
        toolsSettingsTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                toast("【暂未上线】" + "打开工具箱设置");
            }
        });
        /**
         * 小球点击
         */
        layout.setOnClickListener((v)->{
            // Reads the window's current position at every click. This lets expand and collapse
            // each work from where the user last dragged the ball.
            IFloatWindow tag = FloatWindow.get("tools");
            if (tag!=null){
                bX=tag.getX();
                bY=tag.getY();
                 int ballX, ballY;

                /**
                 * 吸边
                 */
                if (bX <= 10){
                    view.setX(bX);
                    tag.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                }

                if (menu.isExpanded() == false){
                    // getWidth() is 0 until the menu has been laid out, so the window keeps its
                    // size until the menu has a real width.
                    if (menu.getWidth()/2!=0){
                        tag.setWidth(menu.getWidth()/2+view.getWidth()/2);
                    }
                    ballX = bX;
                    // Moves the window up so the menu is centred on the ball vertically. For
                    // example, with bY=500, ball height 110 and menu height 400, ballY = 500 + 55
                    // - 200 = 355.
                    ballY = bY + view.getHeight() / 2 - menu.getHeight() / 2;
                    if (bX<=10){
                        menu.expand(5);
                        menu.setX(ballX - menu.getWidth()/2+ view.getWidth()/2   );
                        tag.updateY(ballY);
                    }else {
                        menu.expand(3);
                        // In-window offsets: the ball at the window's right end and the menu
                        // centred on it, fanning out to the left.
                        menu.setX(0);
                        view.setX(menu.getWidth()/2- view.getWidth()/2   );
                        tag.updateY(ballY);
                    }
                    menu.setVisibility(View.VISIBLE);
                }else {
                    menu.setVisibility(View.GONE);
                    menu.collapse();
                    // Undoes the shift made on expand. Continuing the example, bY is now 355, so
                    // the window returns to 355 + 200 - 55 = 500.
                    tag.updateY(bY + menu.getHeight() / 2 - view.getHeight() / 2);
                }
            }
        });

        FloatWindow.B builder = FloatWindow
                .with(getApplicationContext())
                .setView(layout)
                .setTag("tools")
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                .setDesktopShow(true)
                .setMoveType(3)
                .setMoveStyle(500, new AccelerateInterpolator());
        // As the existing width and height comments show, the first argument picks screen width
        // (0) or height (1), and the float is a ratio of it. A ball dragged to exactly (0, 0) is
        // treated as having no saved position.
        if (bX==0 && bY==0){  //定义x ，y
            builder.setX(0, 0f)
                    .setY(1, 0.2f)
                    .build();
        }else
            builder.setX(bX ).setY(bY).build();
        // build() registers the window under the tag "tools", so get("tools") returns it here and
        // in the click handler.
        FloatWindow.get("tools").show();                                                             //显示悬浮窗
        toast("试题大全悬浮球工具箱功能目前还是一个实验性功能，可能会出现显示异常，导致应用闪退等问题，可以加入反馈群反馈给开发者们哦。");
    }

    //悬浮球1
    private WindowManager.LayoutParams createWindowLayoutParams() {
        // Layout for an overlay window: sized to its content, never takes key focus, and
        // FLAG_LAYOUT_NO_LIMITS lets it sit partly off screen. TRANSLUCENT keeps the alpha
        // channel.
        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT); // support alpha
        // With top-left gravity, x and y are offsets from the screen's top-left corner.
        windowLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        return windowLayoutParams;
    }
    /**
     * Android O and later only allow TYPE_APPLICATION_OVERLAY for app overlays, while older
     * versions use TYPE_PHONE.
     */
    public static int getWindowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    private void showBall(){
        // Setting isBall to true makes the next onFloat call rebuild the search panel instead of
        // the ball.
        mSuspension.setChecked(true);
        isBall =true;
        ImageView view = new ImageView(getApplicationContext());
        Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.search_ic_360)).into(view);

        view.setOnClickListener((v)->{

            // Saves the ball's position before destroying it, so the ball reappears in the same
            // place the next time showBall runs.
            if (FloatWindow.get() != null ) {
                bX=FloatWindow.get().getX();
                bY=FloatWindow.get().getY();
            }
            FloatWindow.destroy();                                                                              //销毁上一个悬浮窗
            onFloat();
        });
        view.setOnLongClickListener( new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                Context context = BaseApplication.context;
                // The broadcast is sent only when the accessibility service is on. Returning true
                // consumes the long press, so a normal click does not follow it.
                if (!AccessibillityManagerC.isAccessibilitySettingsOn(context)) {
                    //服务未开启时提示
                    Toast.makeText(context, "无障碍权限未打开，请前往设置打开服务权限",Toast.LENGTH_SHORT).show();
                    return true;
                }
                Intent intent = new Intent();
                intent.setAction("COPY_SHOW_RUN");
                sendBroadcast(intent);
                return true;
            }
        });
        // The panel and the ball share the untagged window, so any panel still showing is removed
        // before the ball is built.
        if (FloatWindow.get() != null && FloatWindow.get().isShowing() ) {
            FloatWindow.destroy();
        }
        FloatWindow.B builder = FloatWindow
                .with(getApplicationContext())
                .setView(view)
                .setWidth(110)
                .setHeight(110)
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                .setDesktopShow(true)
                .setMoveType(3)
                .setMoveStyle(500, new AccelerateInterpolator());
        // Same position rule as the tool ball, and it reads the same bX/bY. A position saved from
        // one ball is therefore reused by the other.
        if (bX==0 && bY==0){  //定义x ，y
            builder.setX(0, 0f)
                    .setY(1, 0.2f)
                    .build();
        }else
            builder.setX(bX ).setY(bY).build();
        // show() is needed after build() to make the window visible.
        FloatWindow.get().show();                                                             //显示悬浮窗
    }

    /*
    * 检查悬浮窗 , 权限
    * */
    private void requestPermission() {
        /**
         * 弹窗
         * */
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            // Only shows a non-cancelable prompt that can open the overlay settings. It does not
            // wait for an answer, so callers continue straight away.
            if(!Settings.canDrawOverlays(this)){
                new AlertDialog.Builder(this).setTitle("开启服务")
                        .setMessage("请确保 \"试题大全\" 悬浮窗权限开启才能启用悬浮窗搜题，\n点击确定到权限设置中打开\"试题大全\"悬浮权限")
                        .setCancelable(false) //将AlertDialog的cancelable设置成false，使用户按Back键时消不掉dialog
                        .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int i) {
                                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                                Toast.makeText(ClickActivity.this,"需要取得权限以使用悬浮窗",Toast.LENGTH_SHORT).show();
                            }
                        })
                        .create().show();
            }
        }
    }

    /**
     * 搜题悬浮窗
     */
    private void onFloat() {
        // isBall false means the panel is showing. Its position is saved to vX/vY and the ball
        // replaces it, so each call alternates between panel and ball.
        if (isBall == false){
            if (FloatWindow.get() != null ) {
                vX=FloatWindow.get().getX();
                vY=FloatWindow.get().getY();
            }
            showBall();
            return;
        }

        // Set before building, so the next onFloat call takes the branch above.
        isBall =false;
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.search_layout_xfc, null);       //使用xml布局文件设置悬浮窗界面
        EditText edt = view.findViewById(R.id.xfc_seek_edt);                                           //搜索框
        ImageView searchButton = view.findViewById(R.id.xfc_seek_btn);                                      //搜索按钮
        TextView mTT = view.findViewById(R.id.xfc_seek_tt);
        TextView mDN = view.findViewById(R.id.xfc_seek_dn);
        ImageView offButton= view.findViewById(R.id.xfc_off_btn);                                      //收起为小球
        ImageView exitButton= view.findViewById(R.id.xfc_exit_btn);                                      //关闭按钮
        // The collapse button calls onFloat while isBall is false, which saves the panel's
        // position and swaps in the ball.
        offButton.setOnClickListener((v) ->{
            onFloat();
        });
        exitButton.setOnClickListener((v) ->{
            // Resets the switch before destroying the window. The next onResume check then finds
            // no window and agrees with this state.
            mSuspension.setChecked(false);
            mSuspension.setText("启用悬浮搜题功能");
            FloatWindow.destroy();                                    //关闭当前的浮悬窗
        });
        // Text input needs focus. The search button's click sets FLAG_NOT_FOCUSABLE again, so
        // touches can reach the apps underneath.
        edt.setOnClickListener((v)->{
            //去掉不可获取焦点的标志，让输入框可以输入
            FloatWindow.get().updateFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 答案字符
             */
            String daStr="";
            // synchronized so results arriving at the same time from different threads don't lose
            // each other's appended lines. Lines appear in the order the searches finish, not in
            // call order.
            public synchronized void addDa(String answerLine){
                daStr=daStr+"\n"+ answerLine;
                loadDaView(daStr);
            }
            //刷新
            public void loadDaView(String daStr){
                // Removes or replaces fixed phrases in the answer text, then turns newlines into
                // <br> for Html.fromHtml. Because addDa adds "\n" before every line, "\nA：x\nB：y"
                // becomes "<br>A：x<br>B：y", starting with a line break.
                String dns = daStr.replace("王小明","查题君")
                        .replace("并发限制,请使用token(公众号:叛逆青年旅舍 申请)","")
                        .replace("\n","<br>");
                // addDa is called from worker threads, so the TextView is only updated on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            // MyImageGetter resolves any img tags in the answer HTML for mDN. The
                            // empty TagHandler ignores tags that Html does not handle.
                            MyImageGetter myImageGetter = new MyImageGetter(getApplicationContext(), mDN);
                            mDN.setText(Html.fromHtml(dns, myImageGetter, new Html.TagHandler() {
                                @Override
                                public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {

                                }
                            }));
                    }
                });

            }
            @Override
            public void onClick(View v) {
                /**
                 * 搜索内容
                 */
                daStr="";
                String tm = edt.getText().toString();
                edt.setText("");
                mDN.setText("");
                FloatWindow.get().updateFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                mTT.setText(tm);
                // The title is set before this check, so an empty query puts the placeholder title
                // back instead of leaving it blank.
                if (tm.equals("")){
                    mTT.setText("悬浮搜题");
                    Toast.makeText(getApplicationContext(),"题目不可为空！！！",Toast.LENGTH_LONG).show();
                    return;
                }
                // Four independent lookups, one thread each. A failing lookup only prints its
                // stack trace and adds no line, so the result shows whatever subset succeeds.
                new Thread(()->{
                    AnswerDao answerDao = AnswerDao.getInstance();
                    try {
                        AnswerInfoData answerInfoData = answerDao.apiSeekTT0(tm);
                        addDa( answerInfoData.getOrigin()+"："+answerInfoData.getAnswer());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerDao answerDao = AnswerDao.getInstance();
                        try {
                            AnswerInfoData answerInfoData = answerDao.apiSeekTT3(tm);
                            addDa( answerInfoData.getOrigin()+"："+answerInfoData.getAnswer());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                new Thread(()->{
                    AnswerDao answerDao = AnswerDao.getInstance();
                    try {
                        AnswerInfoData answerInfoData = answerDao.apiSeekTT4(tm);
                        addDa( answerInfoData.getOrigin()+"："+answerInfoData.getAnswer());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerDao answerDao = AnswerDao.getInstance();
                        try {
                            AnswerInfoData answerInfoData = answerDao.apiSeekTT5(tm);
                            addDa( answerInfoData.getOrigin()+"："+answerInfoData.getAnswer());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        // Acts as a toggle. If a window is already showing, it is destroyed and the newly built
        // view is discarded, so nothing is shown.
        if (FloatWindow.get() != null && FloatWindow.get().isShowing() ) {
            Log.d(TAG, "onFloat: 销毁");
            FloatWindow.destroy();                                    //关闭当前的浮悬窗
        }else{
            FloatWindow.B builder = FloatWindow
                    .with(getApplicationContext())
                    .setView(view)
                    .setWidth(0, 0.55f)                               //设置悬浮窗宽为屏幕宽度的55%
                    .setFlags(WindowManager.LayoutParams.FLAG_SECURE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
                    .setHeight(1, 0.28f)                               //设置悬浮窗高为屏幕高度的28%
                    .setDesktopShow(true)
                    .setMoveType(3, 30, 30)
                    .setMoveStyle(500, new AccelerateInterpolator());

            // With no saved position, the panel starts at 40% of screen width and 60% of screen
            // height. Otherwise it returns to where it was last collapsed.
            if (vX == 30 && vY == 30){  //定义x ，y
                builder.setX(0, 0.4f)
                        .setY(1, 0.6f)
                        .build();
            }else
                builder.setX(vX).setY(vY).build();

            FloatWindow.get().show();                                                             //显示悬浮窗
            }
    }

    /*
    * 配置界面
    * */
    private void onSetupAuxiliary(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_set_auxiliary);
        // Docks the dialog to the bottom at full width. After show(), a transparent background
        // lets the layout's own shape show through.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Button btnCancel = dialog.findViewById(R.id.dialog_aux_button_cancel);
        Button btnSave = dialog.findViewById(R.id.dialog_aux_button_save);
        SeekBar mBarSeek = dialog.findViewById(R.id.dialog_aux_bar_seek);
        TextView mBarSeekText = dialog.findViewById(R.id.dialog_aux_bar_seek_text);
        LinearLayout mBtnButton= dialog.findViewById(R.id.dialog_aux_btn_button);
        TextView mBtnButtonText = dialog.findViewById(R.id.dialog_aux_btn_button_text);

        // Loads the stored values into the fields. A missing key throws, and any field not read
        // yet keeps its earlier value. pressKey is read first, so if it is missing, delayMs is not
        // read either.
        JSONObject ls = getSetupAuxiliaryConf();
        if (ls != null){
            try {
                dPressKey =  ls.getString("pressKey");
                dDelayMs =  ls.getInt("delayMs");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The delay range is 0 to 2500 ms. The progress callback below raises anything of 10 or
        // less to 10.
        mBarSeek.setMax(2500);
        mBarSeek.setProgress(dDelayMs);
        mBarSeekText.setText(""+dDelayMs);
        if (mBtnButtonText != null){
            String str="";
            // Maps the stored key name to its on-screen label. Any other value, including the
            // empty default, shows as not set.
            switch (dPressKey){
                case "HomeKey":
                    str="Home 键";
                break;
                case "VolumeReduction":
                    str= "音量 -";
                break;
                case "VolumeIncrease":
                    str= "音量 +";
                break;
                default:
                    str="无（未设置）";
            }
            mBtnButtonText.setText(str);
        }

        mBarSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //监听进度条变化
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
                //系统最小值
                if (i <= 10){
                    dDelayMs = 10;
                }else {
                    dDelayMs = i;
                }
                seekBar.setProgress(dDelayMs);
                mBarSeekText.setText(""+dDelayMs);
            }

            //正在拖动进度条的事件(触动时调用)
            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }
            //停止触摸进度条的事件(放开时调用)
            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });
        mBtnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel does not undo dDelayMs in memory. Reopening the dialog reloads it from
                // the stored settings.
                dialog.cancel();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stores the current field values, which the seek bar has been updating during the
                // drag.
                setSetupAuxiliaryConf(dDelayMs,dPressKey); //保存设置
                dialog.cancel();
                toast( "设置成功！");
            }
        });
    }

    /**
     * 设置配置
     * @param delayMs　延迟时间
     * @param btnKey　模拟的按键
     */
    public void setSetupAuxiliaryConf(int delayMs,String btnKey){
        // Starts from the current stored object, so any other keys in it are kept and only these
        // two are overwritten.
        JSONObject ls = getSetupAuxiliaryConf();
        try {
            ls.put("delayMs",delayMs);
            ls.put("pressKey",btnKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences preferences = getSharedPreferences("setupConf",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply() writes to disk in the background. A following getSetupAuxiliaryConf still sees
        // the new value through the in-memory preferences.
        editor.putString("setupAuxiliary", ls.toString());
        editor.apply();
    }

    /**
     * 获取配置
     * @return
     */
    public JSONObject getSetupAuxiliaryConf(){
        JSONObject ls = null;
        try {
            // Defaults used when nothing is stored: no key and 300 ms.
            ls = new JSONObject("{\"pressKey\": \"\", \"delayMs\": 300 }");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences preferences = getSharedPreferences("setupConf",MODE_PRIVATE);
        String setup=preferences.getString("setupAuxiliary","{}");
        // A stored object replaces the defaults entirely rather than merging with them, so a
        // stored object without a key lacks that key. A string that fails to parse leaves the
        // defaults in place.
        if (setup!=null && !setup.equals("{}")){
            try {
                ls = new JSONObject(setup);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ls;
    }

    /*  function:弹出文本 */
    public void  toast(final String text){
        // Posts to the UI thread, so this can be called from worker threads. Using the application
        // context lets the toast outlive the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),text,Toast.LENGTH_SHORT).show();
            }
        });
    }

}
