/*
 * Shows answers to a search question. actionStart launches the screen with the question as an
 * extra, onCreate reads it back, and getAnswer queries five AnswerDao sources one after another on
 * a worker thread, gathering the results into one list. loadAnswerView then moves to the UI
 * thread, builds AnswerAdapter over that same list object and, when ads are enabled, requests
 * express ads. onADLoaded inserts the ads into the shared list between answers, so the list holds
 * both AnswerInfoData and NativeExpressADView items, and the adapter picks each row's kind by
 * instance type.
 */
package com.belvevan.study.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.sellaria.app.databinding.ItemSearchAnswerBinding;
import com.sellaria.app.databinding.SearchActivityAnswerBinding;
import com.belvevan.study.BaseApplication;
import com.belvevan.study.utils.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.XMLReader;

public class AnswerActivity extends AppCompatActivity {
    private String TAG = "answer_dev";
    private SearchActivityAnswerBinding binding;
    private String question;
    /**
     * Filled by the worker thread in getAnswer, then handed to AnswerAdapter by reference, so ads
     * inserted through the adapter also make this list grow.
     */
    List<AnswerInfoData> lists;
    private AnswerAdapter adapter;
    /**
     * Static and overwritten in onADLoaded on every ad load, so the initial value only lasts until
     * the first ads arrive.
     */
    public static int FIRST_AD_POSITION = 1;// 第一个广告是从第几条出现
    public static int ITEMS_PER_AD = 2;// 每隔几条消息出现一个广告
    public static final int AD_COUNT = 3;// 一次拉取多少条广告

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is required. A null or empty question returns without launching
     * anything.
     */
    public static void actionStart(String question) {
        if (question == null || question.equals("")) {
            return;
        }
        Context context = BaseApplication.context;
        Intent intent = new Intent().setClass(context, AnswerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("question", question);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchActivityAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        question = getIntent().getStringExtra("question");
        // The back button is wired before the question is checked, so it still works on the path
        // that shows the toast and closes the screen.
        initView();
        if (question == null || question.equals("")) {
            toast("问题不见啦，请重新输入试试？");
            goBack();
        } else {
            getAnswer(question);
        }
    }

    private List<NativeExpressADView> mAdViewList = new ArrayList<>();// 广告列表
    private NativeExpressAD mADManager;
    /**
     * Maps each ad view to its latest list index. It is written when ads are inserted and again on
     * every bind, so it follows the index at which the ad was last shown.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();

    /**
     * 使用全宽、自适应高度的模版样式拉取广告，广告在列表中的位置由本类自行安排
     */
    private void initNativeExpressAD() {
        ADSize adSize = new ADSize(-1, -2);
        mADManager = new NativeExpressAD(this,
                adSize,
                AppConfig.tx_ad_code_id_express,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> ads) {
                        // The first ad goes about a third of the way down the answers, then one ad
                        // after every ITEMS_PER_AD answers. With 6 answers the first position is
                        // 2, and the candidates are 2, 5 and 8. After two inserts the size is 8,
                        // so 8 fails the bound check and the third ad is not shown.
                        FIRST_AD_POSITION = adapter.getItemCount() / 3;
                        for (int i = 0; i < ads.size(); i++) {
                            int position = FIRST_AD_POSITION + ITEMS_PER_AD * i + i;
                            // The list grows by one with each insert, so later positions are
                            // checked against the enlarged size. Because an index equal to the
                            // size is rejected, an ad is never appended after the last item.
                            if (position < lists.size()) {
                                NativeExpressADView ad = ads.get(i);
                                mAdViewPositionMap.put(ad, position); // 把每个广告在列表中位置记录下来
                                adapter.addADViewToPosition(position, ads.get(i));
                                adapter.notifyItemInserted(position);// 在指定位置加入一个广告
                                Log.d(TAG, i + ": eCPMLevel = " + ad.getBoundData().getECPMLevel()
                                        + " , videoDuration = " + ad.getBoundData().getVideoDuration());
                            }
                        }
                        // Every received ad is kept, including those not placed, so that onDestroy
                        // can release all of them.
                        mAdViewList.addAll(ads);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {
                        Log.d(TAG, "onRenderFail: ");
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView adView) {
                        Log.d(TAG, "onRenderSuccess: ");
                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                        Log.d(TAG, "onADExposure: ");
                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {
                        Log.d(TAG, "onADClicked: ");
                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                        Log.d(TAG, "onADClosed: ");
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {
                        Log.d(TAG, "onADLeftApplication: ");
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {
                        Log.d(TAG, "onADOpenOverlay: ");
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {
                        Log.d(TAG, "onADCloseOverlay: ");
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        Log.d(TAG, "onNoAD: " + error.getErrorMsg());
                    }


                });

        mADManager.loadAD(AD_COUNT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ad views hold SDK resources, so each one is destroyed with the screen, whether it was
        // ever shown or not.
        if (mAdViewList != null) {
            for (NativeExpressADView ad : mAdViewList) {
                ad.destroy();
            }
        }
    }

    private void initView() {
        binding.aAnswerBtnGoback.setOnClickListener(view -> {
            goBack();
        });
    }

    private void getAnswer(String question) {
        binding.aAnswerTextQuestion.setText(question);
        lists = new ArrayList<>();
        AnswerDao answerDao = AnswerDao.getInstance();
        // Network lookups run off the main thread. Each source is in its own try, so an
        // IOException or JSONException drops only that source and the others still contribute. Any
        // other exception ends the thread before loadAnswerView is reached.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AnswerInfoData data = answerDao.apiSeekTT0(question);
                    lists.add(data);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    AnswerInfoData data = answerDao.apiSeekTT1(question);
                    lists.add(data);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // This source returns several hits. Each object's content and answer become
                    // one entry with a fixed origin label. The local question inside the loop
                    // shadows the searched question.
                    JSONArray array_data = answerDao.apiSeekTT2(question);
                    for (int i = 0; i < array_data.size(); i++) {
                        JSONObject obj = array_data.getJSONObject(i);
                        String question = obj.getString("content");
                        String answer = obj.getString("answer");
                        AnswerInfoData data = new AnswerInfoData(question, answer, "试题大全");
                        lists.add(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    AnswerInfoData data = answerDao.apiSeekTT3(question);
                    lists.add(data);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    AnswerInfoData data = answerDao.apiSeekTT4(question);
                    lists.add(data);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called from the worker thread. The view work inside loadAnswerView is posted to
                // the UI thread.
                loadAnswerView(lists);
            }
        }).start();

    }

    private void loadAnswerView(List<AnswerInfoData> lists) {
        // With no results at all, no adapter is set and no ads are requested, so the list simply
        // stays blank.
        if (lists == null || lists.size() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
                binding.aAnswerListAnswers.setLayoutManager(manager);
                adapter = new AnswerAdapter(lists);
                binding.aAnswerListAnswers.setAdapter(adapter);
                // Ads are requested only after the adapter exists, since onADLoaded reads adapter
                // and its item count, and not once the screen is gone.
                if (AppConfig.is_show_ad && !isDestroyed()) {
                    initNativeExpressAD();
                }
            }
        });
    }

    /**
     * Serves a mixed list of answers and ad views. Both kinds inflate the same item layout, and
     * getItemViewType tells them apart by the object's class.
     */
    class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewControl> {

        List<Object> lists;
        static final int TYPE_DATA = 0;
        static final int TYPE_AD = 1;

        public AnswerAdapter(List lists) {
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewControl onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType is not used: ad rows and answer rows share ItemSearchAnswerBinding, and
            // onBindViewHolder decides how to fill it.
            ItemSearchAnswerBinding binding = ItemSearchAnswerBinding.inflate(getLayoutInflater());
            return new ViewControl(binding);
        }

        @Override
        public int getItemViewType(int position) {
            if (lists.get(position) instanceof NativeExpressADView) {
                return TYPE_AD;
            }
            return TYPE_DATA;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewControl holder, int position) {
            ItemSearchAnswerBinding binding = holder.binding;
            if (this.getItemViewType(position) == TYPE_AD) {
                NativeExpressADView ad = (NativeExpressADView) lists.get(position);
                mAdViewPositionMap.put(ad, position); // 把每个广告在列表中位置记录下来
                // The first child of the item's root is used as the container for the ad view.
                ViewGroup parent = (ViewGroup) binding.getRoot().getChildAt(0);
                // If this container already holds the same ad, the row is left as is, so the ad is
                // not rendered a second time on a rebind.
                if (parent.getChildCount() > 0 && parent.getChildAt(0) == ad) {
                    return;
                }
                if (parent.getChildCount() > 0) {
                    parent.removeAllViews();
                }
                // An Android view can have only one parent, and addView throws if the ad is still
                // attached to a previously recycled row, so it is detached first.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                parent.addView(ad);
                ad.render();
            } else {
                AnswerInfoData data = (AnswerInfoData) lists.get(position);
                // The row is filled only when question, answer and origin are all present.
                // Otherwise it is left untouched.
                if (data.getAnswer() != null && data.getQuestion() != null && data.getOrigin() != null) {
                    binding.iAnswerTextQuestion.setText(data.getQuestion());
                    TextView tv = binding.iAnswerTextAnswer;
                    MyImageGetter myImageGetter = new MyImageGetter(getApplicationContext(), tv);// 处理html中的图片
                    // The answer is HTML. Images are handed to MyImageGetter together with the
                    // target TextView, and the empty tag handler makes unknown tags be ignored.
                    Spanned spanned = Html.fromHtml(data.getAnswer(), myImageGetter, new Html.TagHandler() {
                        @Override
                        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        }
                    });

                    tv.setText(spanned);
                    binding.iAnswerTextOrigin.setText("搜索来源于：" + data.getOrigin());
                }
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public void addADViewToPosition(int position, NativeExpressADView nativeExpressADView) {
            // Bad positions and null views are ignored. Index 0 is allowed, so an ad can appear
            // above the first answer.
            if (position >= 0 && position < lists.size() && null != nativeExpressADView) {
                lists.add(position, nativeExpressADView);
            }
        }


        class ViewControl extends RecyclerView.ViewHolder {
            ItemSearchAnswerBinding binding;

            public ViewControl(@NonNull ItemSearchAnswerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private void goBack() {
        // finishAfterTransition exists only from API 21, so older devices finish immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    void toast(String msg) {
        // Posting to the UI thread lets this method be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
