/*
 * Robolectric tests of AnswerActivity, with answers served by the stub server. open() calls
 * actionStart, takes the intent it started from the application and builds the activity with it.
 * Stub.rows waits for the adapter and binds each row so its texts can be read. The tests cover a
 * question several sources find, an answer holding an image, a question no source finds, and an
 * intent with no question.
 */
package com.belvevan.study.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevan.study.Stub;
import com.sellaria.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Before
    public void setUp() {
        Stub.start();
    }

    private AnswerActivity open(String question) {
        AnswerActivity.actionStart(question);
        // actionStart launches the activity itself, so the started intent is taken from the
        // application shadow and built into a real activity here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
    }

    private static List<android.view.View> rows(AnswerActivity activity) {
        return Stub.rows(activity.findViewById(R.id.a_answer_list_answers));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bankQuestionListsOneRowPerSourceThatFindsIt() {
        AnswerActivity activity = open("光在真空中的传播速度");
        List<android.view.View> rows = rows(activity);
        List<String> origins = new ArrayList<>();
        for (android.view.View row : rows) {
            assertEquals("光在真空中的传播速度约为多少", text(row, R.id.i_answer_text_question));
            assertEquals("约 3×10^8 m/s", text(row, R.id.i_answer_text_answer));
            origins.add(text(row, R.id.i_answer_text_origin));
        }
        // One row per source that has the question, in this source order.
        assertEquals(java.util.Arrays.asList("搜索来源于：网课题库", "搜索来源于：学习题库", "搜索来源于：试题大全",
                "搜索来源于：考试题库", "搜索来源于：慕课题库"), origins);
        // The ad stand-in has no ad: the list keeps only the answers.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the five answer rows remain after the looper runs.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.a_answer_list_answers)).getAdapter().getItemCount());
    }

    @Test
    public void answerImageIsLoadedIntoTheRow() {
        AnswerActivity activity = open("勾股定理的公式");
        TextView answer = rows(activity).get(0).findViewById(R.id.i_answer_text_answer);
        Spanned spanned = (Spanned) answer.getText();
        // The answer text is HTML with an image, so the row holds an ImageSpan whose source is the
        // image URL.
        ImageSpan image = spanned.getSpans(0, spanned.length(), ImageSpan.class)[0];
        assertEquals("http://img.example/formula.png", image.getSource());
        // The drawable's bounds change once the image has loaded; 64 × 32 is the loaded size this
        // test expects.
        Stub.waitFor("the image", () -> image.getDrawable().getBounds().width() == 64);
        assertEquals(32, image.getDrawable().getBounds().height());
    }

    @Test
    public void questionThatNoSourceFindsShowsNoList() throws InterruptedException {
        AnswerActivity activity = open("一道题库里没有的题目");
        // Source 4 is the last one asked.
        Stub.waitFor("every source", () -> Stub.log().contains("search4.example/api/ask {title=一道题库里没有的题目}"));
        // After the last request is logged, a short real pause and a looper idle give its response
        // time to be handled before the list is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A null adapter means no list was ever set, because no source returned an answer.
        assertNull(((RecyclerView) activity.findViewById(R.id.a_answer_list_answers)).getAdapter());
    }

    @Test
    public void noQuestionToastsAndCloses() {
        // An intent with no question extra makes the activity show its toast and finish at once.
        AnswerActivity activity = Robolectric.buildActivity(AnswerActivity.class, new Intent()).setup().get();
        Stub.waitFor("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("问题不见啦，请重新输入试试？", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
