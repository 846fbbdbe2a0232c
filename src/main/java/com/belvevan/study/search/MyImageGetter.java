/*
 * Supplies Drawables for img tags when HTML answer text is rendered into a TextView. Each source
 * gets an empty LevelListDrawable at once, and Glide loads the bitmap asynchronously. When the
 * load finishes, the bitmap is added as level 1, the bounds are sized to it, and the TextView's
 * text is set again so it lays out with the image.
 */
package com.belvevan.study.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 处理 html 中的 img：先返回一个空的 Drawable，Glide 加载完图片后填入并让 TextView 重新排版
 */
public class MyImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Starts with no levels and empty bounds, so it takes no space in the text until the
        // bitmap arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                // Bounds are in raw bitmap pixels, e.g. a 300x120 bitmap occupies 300x120 px
                // whatever the screen density.
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.setLevel(1);
                // 重新设置文本，让 TextView 按图片的新尺寸排版
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
